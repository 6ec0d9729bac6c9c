/*
 * Shows one booking offer and lets the driver accept it. newInstance stores the BookModel in the
 * arguments, and onViewCreated reads it back through checkArguments before filling the drop and
 * pickup areas, price and distance, so the fragment must be built with those arguments. Tapping
 * accept shows a spinner and posts the app token and booking id with Ion. A "success" answer is
 * parsed from book.all_trip into DriverAllTripFeed objects, and the first one goes into the shared
 * Common.driverAllTripFeed. The shared Common.timer is then cancelled and DriverTripActivity is
 * opened; any other answer shows a toast.
 */
package ir.norvera.driver.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import ir.norvera.driver.DriverTripActivity;
import ir.norvera.driver.R;
import ir.norvera.driver.Url;
import ir.norvera.driver.databinding.FragmentHomeBookBinding;
import ir.norvera.driver.model.BookModel;
import ir.norvera.driver.utils.AllTripFeed;
import ir.norvera.driver.utils.Common;
import ir.norvera.driver.utils.DriverAllTripFeed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeBookFragment extends BaseFragment {

    private static final String TAG = "HomeBookFragmentTAG";

    /**
     * Filled by checkArguments from the BOOK_MODEL argument, and onViewCreated reads its fields
     * right after that call.
     */
    private BookModel book;

    FragmentHomeBookBinding binding;
    private final AllTripFeed allTripFeed = new AllTripFeed();

    /**
     * Reads the booking that newInstance put under the same BOOK_MODEL key; with no arguments the
     * field keeps its current value.
     */
    private void checkArguments() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            book = (BookModel) bundle.getSerializable("BOOK_MODEL");
        }

    }

    /**
     * The framework recreates fragments through this public no-argument constructor, so the
     * booking travels in the arguments Bundle rather than through a constructor parameter.
     */
    public HomeBookFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHomeBookBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        checkArguments();

        binding.txtDrop.setText(book.drop_area);
        binding.txtPickup.setText(book.pickup_area);
        // The amount string goes through Common.splitPrice and is followed by a space and the
        // toman currency label.
        binding.txtPrice.setText(Common.splitPrice(book.amount) + " " + getString(R.string.toman));
        // km is a float joined as text, so 12.5 becomes "12.5 " followed by the km label.
        binding.txtDistance.setText(book.km + " " + getString(R.string.km));

        binding.txtAccept.setOnClickListener(v -> {
            // The button is disabled before the request starts, so repeated taps cannot send a
            // second accept while one is pending.
            showAcceptProgress(binding.txtAccept, binding.progressAccept);
            // The booking id is sent as a decimal string, so id 42 is posted as "42" beside the
            // app token.
            Ion.with(requireContext()).load(Url.DriverAcceptTripUrl)
                    .setBodyParameter("app_token", Common.AppToken)
                    .setBodyParameter("booking_id", String.valueOf(book.id))
                    .asString()
                    .setCallback(new FutureCallback<String>() {
                        @Override
                        public void onCompleted(Exception e, String result) {
                            // A page removed before the answer (the screen turned, a new poll)
                            // has no screen to show it on.
                            if (!isAdded()) {
                                return;
                            }
                            // The button is restored on every answer that reaches this point,
                            // whether it succeeded or not, so the driver can tap again.
                            hideAcceptProgress(binding.txtAccept, binding.progressAccept);
                            // Only an answer with no exception and a non-null body is parsed;
                            // otherwise the error is just logged and no toast is shown.
                            if (e == null && result != null) {
                                try {
                                    Log.e("resObj", String.valueOf(result));
                                    JSONObject resObj = new JSONObject(result);
                                    // Any status other than "success" shows the same toast as a
                                    // JSON parse error in the catch below.
                                    if (resObj.getString("status").equals("success")) {


                                        ArrayList<DriverAllTripFeed> feedArrayList = new ArrayList<>();

                                        JSONObject object = resObj.getJSONObject("book");
                                        JSONArray jsonArray = object.getJSONArray("all_trip");
                                        // Each all_trip entry becomes one DriverAllTripFeed.
                                        // getString throws JSONException for a missing key, and
                                        // that exception goes to the catch below.
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject resultObj = jsonArray.getJSONObject(i);

                                            DriverAllTripFeed feedApp = new DriverAllTripFeed();
                                            feedApp.setId(resultObj.getString("id"));
                                            feedApp.setDriverFlag(resultObj.getString("driver_flag"));
                                            feedApp.setDropArea(resultObj.getString("drop_area"));
                                            feedApp.setPickupArea(resultObj.getString("pickup_area"));
                                            feedApp.setCarType(resultObj.getString("car_type"));
                                            feedApp.setPickupDateTime(resultObj.getString("pickup_date_time"));
                                            feedApp.setAmount(resultObj.getString("amount"));
                                            feedApp.setCarIcon(resultObj.getString("icon"));
                                            feedApp.setKm(resultObj.getString("km"));
                                            feedApp.setUserDetail(resultObj.getString("user_detail"));
                                            feedApp.setStatus(resultObj.getString("status"));
                                            feedApp.setStartTime(resultObj.getString("start_time"));
                                            feedApp.setEndTime(resultObj.getString("end_time"));
                                            feedApp.setServerTime(resultObj.getString("server_time"));
                                            feedApp.setApproxTime(resultObj.getString("approx_time"));
                                            feedApp.setPerMinuteRate(resultObj.getString("per_minute_rate"));
                                            feedApp.setPickupLat(resultObj.getString("pickup_lat"));
                                            feedApp.setPickupLongs(resultObj.getString("pickup_longs"));
                                            feedApp.setComment(resultObj.getString("comment"));
                                            feedApp.setDropLat(resultObj.getString("drop_lat"));
                                            feedApp.setDropLongs(resultObj.getString("drop_longs"));
                                            feedApp.setPaymentType(resultObj.getString("payment_type"));
                                            feedApp.setUserDetail(resultObj.getString("user_detail"));
                                            // The second drop point is copied only when both
                                            // droplat2 and droplong2 are present, and drop_area2
                                            // is then read as well.
                                            if (resultObj.has("droplat2") & resultObj.has("droplong2")) {
                                                feedApp.setDropLat2(resultObj.getString("droplat2"));
                                                feedApp.setDropLng2(resultObj.getString("droplong2"));
                                                feedApp.setDropArea2(resultObj.getString("drop_area2"));
                                            }

                                            // The value is written again for every entry, so after
                                            // the loop Common.book_id holds the id of the last
                                            // entry.
                                            Common.book_id = resultObj.getString("id");
                                            // payment_status is optional and becomes an empty
                                            // string when absent.
                                            feedApp.setPaymentStatus(resultObj.has("payment_status") ? resultObj.getString("payment_status") : "");

                                            feedArrayList.add(feedApp);
                                        }


                                        // The shared timer is cancelled and set to null before
                                        // leaving, so later checks of Common.timer find no running
                                        // timer.
                                        if (Common.timer != null) {
                                            Common.timer.cancel();
                                            Common.timer = null;
                                        }

                                        // The trip screen reads its trip from this shared field,
                                        // and position 0 in the intent refers to the same first
                                        // entry.
                                        Common.driverAllTripFeed = feedArrayList.get(0);

                                        Intent i = new Intent(requireContext(), DriverTripActivity.class);
                                        i.putExtra("position", 0);

                                        startActivity(i);

                                    } else {
                                        toast("درخواست شما توسط راننده دیگری قبول شده است");
                                    }
                                } catch (JSONException e1) {
                                    Log.i(TAG, "accept book _error 1 : " + e1.getMessage());
                                    e1.printStackTrace();
                                    toast("درخواست شما توسط راننده دیگری قبول شده است");
                                }
                            } else {
                                Log.i(TAG, "accept book _error: " + e.getMessage());
                            }
                        }
                    });
        });
    }

    /**
     * The booking is stored as a Serializable argument, so it survives when the framework
     * recreates the fragment.
     */
    public static HomeBookFragment newInstance(BookModel book) {
        HomeBookFragment f = new HomeBookFragment();
        Bundle args = new Bundle();
        args.putSerializable("BOOK_MODEL", book);
        f.setArguments(args);
        return f;
    }

    /**
     * The label is cleared and the button disabled, leaving the visible spinner in its place until
     * hideAcceptProgress reverses all three changes.
     */
    private void showAcceptProgress(TextView btnAccept, ProgressBar acceptProgress) {
        btnAccept.setText("");
        btnAccept.setEnabled(false);
        acceptProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Puts back the accept label, enables the button and removes the spinner's space with GONE.
     */
    final void hideAcceptProgress(TextView btnAccept, ProgressBar acceptProgress) {
        btnAccept.setText(getString(R.string.accept_travel));
        btnAccept.setEnabled(true);
        acceptProgress.setVisibility(View.GONE);
    }
}

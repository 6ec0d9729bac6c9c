/*
 * Fills a detail screen from the shared trip object, with no network call: the status decides
 * which progress layouts and the cancel button appear, the trip fields fill the labels, and the
 * JSON user_detail fills the customer part and the number used by the call button. Map buttons
 * pass the pickup, drop and optional second drop coordinates to Google Maps or Waze through
 * open(), which only logs when no app can handle them.
 */
package ir.norvera.driver;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.norvera.driver.databinding.ActivityDriverTripDetailBinding;
import ir.norvera.driver.utils.Common;
import ir.norvera.driver.utils.DriverAllTripFeed;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

/**
 * Detail of the trip in Common.driverAllTripFeed, which DriverTripActivity (and
 * TrackTruckActivity) set before opening this screen. The footer shows the trip's next step as
 * TrackTruckActivity's does, and a trip in progress (3, 7, 8) can be cancelled here too.
 */
public class DriverTripDetailActivity extends AppCompatActivity {

    private ActivityDriverTripDetailBinding binding;
    private DriverAllTripFeed trip;
    /**
     * Stays empty unless user_detail parses and has a mobile, so until then the call button does
     * nothing.
     */
    private String userMobile = "";

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDriverTripDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        trip = Common.driverAllTripFeed;
        // Nothing to show, for example after the process was restarted on this screen.
        if (trip == null) {
            finish();
            return;
        }

        String status = trip.getStatus();
        // Only statuses 3, 7 and 8 count as running, and each has its own layout; any other status
        // hides them all, along with cancel.
        boolean running = status.equals("3") || status.equals("7") || status.equals("8");
        binding.layoutAccepted.setVisibility(running ? View.VISIBLE : View.GONE);
        binding.layoutArrived.setVisibility(status.equals("3") ? View.VISIBLE : View.GONE);
        binding.layoutBeginTrip.setVisibility(status.equals("7") ? View.VISIBLE : View.GONE);
        binding.layoutFinished.setVisibility(status.equals("8") ? View.VISIBLE : View.GONE);
        binding.cancelTrip.setVisibility(running ? View.VISIBLE : View.GONE);
        // Cancelling goes to TrackTruckActivity's shared helper, given this activity and the trip
        // id.
        binding.cancelTrip.setOnClickListener(v -> TrackTruckActivity.cancelTrip(this, trip.getId()));

        binding.txtBookingIdVal.setText(trip.getId());
        binding.txtBookingDate.setText(persianDate(trip.getPickupDateTime()));
        binding.txtPickupPointVal.setText(trip.getPickupArea());
        binding.txtDropPointVal.setText(trip.getDropArea());
        // The second drop row appears only when hasSecondDrop finds both an area and a usable
        // latitude.
        if (hasSecondDrop()) {
            binding.drop2.setVisibility(View.VISIBLE);
            binding.txtDrop2PointVal.setText(trip.getDropArea2());
        } else {
            binding.drop2.setVisibility(View.GONE);
        }
        binding.txtTotalPriceVal.setText(Common.splitPrice(trip.getAmount()));
        binding.txtTotalPriceDol.setText("تومان");
        binding.txtDistanceVal.setText(trip.getKm());
        binding.txtDistanceKm.setText("کیلومتر");
        binding.txtApproxTimeVal.setText(trip.getApproxTime());
        // Any payment type other than exactly 'cash', null included, is labelled as online.
        binding.txtPaymentTypeVal.setText("cash".equals(trip.getPaymentType()) ? "نقدی" : "آنلاین");
        binding.txtCommentVal.setText(trip.getComment());

        // user_detail is JSON text; a malformed or empty one leaves the user part blank.
        try {
            if (trip.getuserDetail() != null && !trip.getuserDetail().equals("")) {
                JSONObject userDetail = new JSONObject(trip.getuserDetail());
                String name = userDetail.optString("name", "");
                // An empty or missing name falls back to the username field.
                binding.txtUserName.setText(name.equals("") ? userDetail.optString("username", "") : name);
                userMobile = userDetail.optString("mobile", "");
                binding.txtMobileNum.setText(userMobile);
                binding.txtUserEmail.setText(userDetail.optString("email", ""));
                // The placeholder shows while the photo loads, and the loaded image is cropped
                // round.
                Picasso.with(this)
                        .load(Uri.parse(Url.userImageUrl + userDetail.optString("image", "")))
                        .placeholder(R.drawable.user_photo)
                        .transform(new CircleTransformation(this))
                        .into(binding.imgUserImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.layoutUserCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills in the dialer, so no phone permission is needed and the
                // user still confirms the call.
                if (!userMobile.equals("")) {
                    open(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + userMobile)));
                }
            }
        });

        binding.googleopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGoogle(trip.getPickupLat(), trip.getPickupLongs());
            }
        });
        binding.wazeopen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWaze(trip.getPickupLat(), trip.getPickupLongs());
            }
        });
        binding.googleopendrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGoogle(trip.getDropLat(), trip.getDropLongs());
            }
        });
        binding.wazeopendrop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWaze(trip.getDropLat(), trip.getDropLongs());
            }
        });
        binding.googleopendrop2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked again because the drop2 button exists even when the second drop has no
                // usable coordinates.
                if (hasSecondDrop()) {
                    openGoogle(trip.getDropLat2(), trip.getDropLng2());
                }
            }
        });
    }

    private boolean hasSecondDrop() {
        // An empty area or latitude, or a latitude of '0', '0.0' or the text 'null', all count as
        // no second drop; the longitude is not checked.
        return trip.getDropArea2() != null && !trip.getDropArea2().isEmpty()
                && trip.getDropLat2() != null && !trip.getDropLat2().isEmpty()
                && !trip.getDropLat2().equals("0") && !trip.getDropLat2().equals("0.0") && !trip.getDropLat2().equals("null");
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" as a Persian date, like the trip list; the text as it came if it
     * does not parse.
     */
    private String persianDate(String dateTime) {
        try {
            // Parsing uses the device's default locale and time zone; a null or malformed input
            // throws and is caught below.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(dateTime);
            return new PersianDateFormat("Y/m/d H:i:s").format(new PersianDate(date));
        } catch (Exception e) {
            return dateTime == null ? "" : dateTime;
        }
    }

    private void openGoogle(String lat, String lng) {
        // The coordinates go into the URL exactly as stored; travelmode=driving asks for a driving
        // route to them.
        Uri uri = Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + lat + "," + lng + "&travelmode=driving");
        open(new Intent(Intent.ACTION_VIEW, uri));
    }

    private void openWaze(String lat, String lng) {
        // navigate=yes asks Waze to start navigating to the point right away.
        Uri uri = Uri.parse("https://waze.com/ul?ll=" + lat + "," + lng + "&navigate=yes");
        open(new Intent(Intent.ACTION_VIEW, uri));
    }

    private void open(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so the application's visibility state follows this screen.
        OkswissApplication.markActivityVisible();
    }

    @Override
    protected void onPause() {
        super.onPause();
        OkswissApplication.markActivityHidden();
    }
}

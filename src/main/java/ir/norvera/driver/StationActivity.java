/*
 * Lets a driver join or leave a station. onCreate sets up the side menu and list, hides the
 * current-station card, then calls getStations. Each GetStation answer refills the shared stations
 * list, updates Common.Station_id when the server sends one, refreshes the adapter and reruns
 * showCurrentStation. Tapping a row or the leave button calls setStation, which on success records
 * the new id and reloads the list. One LoaderView covers both requests, and the adapter and the
 * current-station card both read the same stations list.
 */
package ir.norvera.driver;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;
import com.special.ResideMenu.ResideMenu;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.norvera.driver.Adapter.StationModel;
import ir.norvera.driver.databinding.ActivityStationBinding;
import ir.norvera.driver.databinding.StationListBinding;
import ir.norvera.driver.utils.Common;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stations: the list of stations with their number of drivers (GetStation). A tap on a station
 * puts the driver in it and "station_inactive" takes them out (SetStation); the driver's current
 * station is shown on top and kept in Common.Station_id.
 */
public class StationActivity extends AppCompatActivity {

    private ActivityStationBinding binding;
    private ResideMenu resideMenu;
    /**
     * One loader is reused for every request; LoaderView restarts its spinner on each show().
     */
    private LoaderView loader;
    /**
     * This list is shared by the adapter, the row click listener and showCurrentStation. Each
     * successful GetStation answer replaces its contents.
     */
    private final ArrayList<StationModel> stations = new ArrayList<>();
    private StationAdapter adapter;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loader = new LoaderView(this);

        // The side menu can't be swiped open from the left; it opens to the right from the menu
        // button.
        resideMenu = new ResideMenu(this, R.layout.left_menu, R.layout.left_menu);
        resideMenu.setBackground(R.drawable.background);
        resideMenu.attachToActivity(this);
        resideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_LEFT);
        resideMenu.setUse3D(true);
        Common.SlideMenuDesign(resideMenu, this, "station");
        binding.layoutSlidemenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resideMenu.isOpened()) {
                    resideMenu.closeMenu();
                } else {
                    resideMenu.openMenu(ResideMenu.DIRECTION_RIGHT);
                }
            }
        });
        binding.layoutBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        adapter = new StationAdapter();
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list rows map one-to-one onto stations, so the clicked position indexes it
                // directly.
                setStation(stations.get(position).getId());
            }
        });

        binding.stationInactive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A station id of "0" takes the driver out of their current station.
                setStation("0");
            }
        });

        // Before the first answer the stations list is empty, so this call hides the card and the
        // leave button.
        showCurrentStation();
        getStations();
    }

    /**
     * Loads the stations; the answer also tells the driver's current station ("station_id",
     * 0 for none).
     */
    private void getStations() {
        // Without a network connection, only the internet notice is shown: no loader appears and
        // no request is made.
        if (!Common.isNetworkAvailable(this)) {
            Common.showInternetInfo(this, "");
            return;
        }
        loader.show();
        Ion.with(this)
                .load(Url.GetStation)
                .setBodyParameter("app_token", Common.AppToken)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        Log.d("GetStation", "GetStation = " + result + "==" + e);
                        // The loader is closed before parsing, so it goes away even when the body
                        // can't be read.
                        loader.loaderDismiss();
                        if (e != null || result == null) {
                            Common.ShowHttpErrorMessage(StationActivity.this, e == null ? "" : e.getMessage());
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // Station_id is only overwritten when the answer includes
                            // "station_id"; otherwise the last known value stays.
                            if (jsonObject.has("station_id")) {
                                Common.Station_id = jsonObject.optInt("station_id", 0);
                            }
                            // Clearing before refilling stops a reload from duplicating rows.
                            stations.clear();
                            JSONArray jsonArray = jsonObject.optJSONArray("stations");
                            if (jsonArray != null) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    StationModel station = new StationModel();
                                    station.setId(object.getString("id"));
                                    station.setName(object.optString("name", ""));
                                    station.setdriver(object.optString("driver", ""));
                                    stations.add(station);
                                }
                            }
                            // The adapter is refreshed first, and then showCurrentStation runs, so
                            // the name lookup sees the new list.
                            adapter.notifyDataSetChanged();
                            showCurrentStation();
                            if (stations.isEmpty()) {
                                Toast.makeText(StationActivity.this, getResources().getString(R.string.data_not_found), Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Puts the driver in the station with this id, or takes them out of theirs with "0", then
     * reloads the list.
     */
    private void setStation(final String stationId) {
        // Without a network connection, nothing is sent and the driver's station stays as it was.
        if (!Common.isNetworkAvailable(this)) {
            Common.showInternetInfo(this, "");
            return;
        }
        loader.show();
        Ion.with(this)
                .load(Url.SetStation)
                .setBodyParameter("app_token", Common.AppToken)
                .setBodyParameter("station_id", stationId)
                .asString()
                .setCallback(new FutureCallback<String>() {
                    @Override
                    public void onCompleted(Exception e, String result) {
                        Log.d("SetStation", "SetStation = " + result + "==" + e);
                        loader.loaderDismiss();
                        if (e != null || result == null) {
                            Common.ShowHttpErrorMessage(StationActivity.this, e == null ? "" : e.getMessage());
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.optString("status").equals("success")) {
                                try {
                                    // The id is stored as an int: "0" gives 0 (no station), and
                                    // anything that isn't a number also falls back to 0.
                                    // getStations then reloads the list, which shows the loader
                                    // again and redraws the card.
                                    Common.Station_id = Integer.parseInt(stationId);
                                } catch (NumberFormatException e2) {
                                    Common.Station_id = 0;
                                }
                                getStations();
                            } else if (jsonObject.has("message")) {
                                Common.showMkError(StationActivity.this, jsonObject.getString("message"));
                            } else if (jsonObject.has("error code")) {
                                Common.showMkError(StationActivity.this, jsonObject.getString("error code"));
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Shows the current station's card and the leave button only while the driver is in one.
     */
    private void showCurrentStation() {
        // The int id is turned into a string and compared with each station's id. For example,
        // Station_id 7 matches "7" but not "07". If several stations match, the last one in the
        // list wins.
        String name = null;
        for (StationModel station : stations) {
            if (String.valueOf(Common.Station_id).equals(station.getId())) {
                name = station.getName();
            }
        }
        // The card shows only when the driver has a nonzero station that is also in the loaded
        // list; an id the list doesn't contain hides it.
        if (Common.Station_id != 0 && name != null) {
            binding.stationName.setVisibility(View.VISIBLE);
            binding.stationInactive.setVisibility(View.VISIBLE);
            binding.txtTravelNumberTitle.setText(name);
        } else {
            binding.stationName.setVisibility(View.GONE);
            binding.stationInactive.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter has no data of its own: it reads the activity's stations list, so changes show
     * up after notifyDataSetChanged.
     */
    private class StationAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return stations.size();
        }

        @Override
        public StationModel getItem(int position) {
            return stations.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position is used as the row id, because station ids are strings.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            StationListBinding row;
            if (convertView == null) {
                row = StationListBinding.inflate(getLayoutInflater(), parent, false);
                // The binding is stored as the row's tag, so a recycled row reuses it instead of
                // inflating the layout again.
                row.getRoot().setTag(row);
            } else {
                row = (StationListBinding) convertView.getTag();
            }
            StationModel station = stations.get(position);
            row.name.setText(station.getName());
            row.driver.setText(station.getdriver());
            return row.getRoot();
        }
    }

    @Override
    public void onBackPressed() {
        // While the side menu is open, the back key only closes it; otherwise it leaves the screen
        // as usual.
        if (resideMenu != null && resideMenu.isOpened()) {
            resideMenu.closeMenu();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        OkswissApplication.markActivityVisible();
    }

    @Override
    protected void onPause() {
        super.onPause();
        OkswissApplication.markActivityHidden();
    }
}

package ir.norvera.driver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.norvera.driver.databinding.ActivityNewRegisterBinding;
import ir.norvera.driver.utils.Common;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Sign-up form, opened by RegisterSmsActivationActivity once the mobile number is confirmed.
 * For now it shows the form with the confirmed number and the car types from the splash
 * screen; sending it to the server is still to be written.
 */
public class NewRegisterActivity extends AppCompatActivity {

    private ActivityNewRegisterBinding binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.edtRegMobile.setText(Common.Mobile);

        ArrayList<String> carTypes = new ArrayList<>();
        for (HashMap<String, String> carType : Utility.arrayCarTypeList) {
            carTypes.add(carType.get("car_type"));
        }
        ArrayAdapter<String> carTypeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, carTypes);
        carTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinnerCarType.setAdapter(carTypeAdapter);

        //Text get Term
        binding.tvAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(Url.term));
                startActivity(i);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        OkswissApplication.isOnline();
    }

    @Override
    protected void onPause() {
        super.onPause();
        OkswissApplication.isOffline();
    }
}

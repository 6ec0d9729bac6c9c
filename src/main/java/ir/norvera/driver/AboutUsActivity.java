/*
 * Builds the about screen: a slide-in side menu, a back icon, buttons that open a dialog of about
 * text or the help and terms pages in a browser, and contact texts that start a dialer or mail
 * app. Every outside app is started through open(), so on a device with no matching app the tap
 * only logs an error. Back first closes an open menu, and resume and pause report this screen's
 * visibility to the application class.
 */
package ir.norvera.driver;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.special.ResideMenu.ResideMenu;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ir.norvera.driver.databinding.ActivityAboutUsBinding;
import ir.norvera.driver.databinding.ActivityAboutUsContentBinding;
import ir.norvera.driver.utils.Common;

/**
 * About us: the company's contact details (texts of the layout), the about text, help and terms.
 */
public class AboutUsActivity extends AppCompatActivity {

    private ActivityAboutUsBinding binding;
    private ResideMenu resideMenu;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this screen; it has
        // to happen here, before onCreate inflates anything.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The same layout is passed for both sides; left swipes are disabled below and the toggle
        // always opens from the right, so only the right-hand menu is ever used.
        resideMenu = new ResideMenu(this, R.layout.left_menu, R.layout.left_menu);
        resideMenu.setBackground(R.drawable.background);
        resideMenu.attachToActivity(this);
        resideMenu.setSwipeDirectionDisable(ResideMenu.DIRECTION_LEFT);
        resideMenu.setUse3D(true);
        Common.SlideMenuDesign(resideMenu, this, "about us");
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

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.aboutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh content view is inflated on every tap, since a view can belong to only
                // one dialog; the null listener on OK just dismisses it.
                ActivityAboutUsContentBinding contentBinding = ActivityAboutUsContentBinding.inflate(getLayoutInflater());
                new AlertDialog.Builder(AboutUsActivity.this)
                        .setView(contentBinding.getRoot())
                        .setPositiveButton(R.string.dialog_ok, null)
                        .show();
            }
        });

        binding.helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(new Intent(Intent.ACTION_VIEW, Uri.parse(Url.help)));
            }
        });

        binding.termsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(new Intent(Intent.ACTION_VIEW, Uri.parse(Url.term)));
            }
        });

        View.OnClickListener dial = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps only the digits, Persian ones turned into ASCII.
                StringBuilder number = new StringBuilder();
                // The cast holds because this listener is set only on the two contact TextViews
                // below. Character.isDigit accepts Persian digits too, and digit followed by
                // forDigit maps each one to ASCII, so '۰۹۱۲' becomes '0912', while spaces, dashes
                // and labels are dropped.
                for (char c : ((TextView) v).getText().toString().toCharArray()) {
                    if (Character.isDigit(c)) {
                        number.append(Character.forDigit(Character.digit(c, 10), 10));
                    }
                }
                // A text with no digits at all starts nothing.
                if (number.length() > 0) {
                    open(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
                }
            }
        };
        binding.txtAboutUsPhone.setOnClickListener(dial);
        binding.txtAboutUsTel.setOnClickListener(dial);

        binding.txtAboutUsEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The line is "label: address".
                String line = binding.txtAboutUsEmail.getText().toString();
                String email = line.substring(line.indexOf(':') + 1).trim();
                if (email.contains("@")) {
                    open(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
                }
            }
        });
    }

    /**
     * Catches only the missing-app case, so a tap with no handler on the device does nothing
     * visible.
     */
    private void open(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // An open menu takes the first back press; only the next one leaves the screen.
        if (resideMenu != null && resideMenu.isOpened()) {
            resideMenu.closeMenu();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the call in onPause, so the application's visibility state follows this
        // screen.
        OkswissApplication.markActivityVisible();
    }

    @Override
    protected void onPause() {
        super.onPause();
        OkswissApplication.markActivityHidden();
    }
}

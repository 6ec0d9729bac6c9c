/*
 * Shared helpers for map screens: building animated Neshan/Carto markers from drawable resources,
 * requesting runtime permissions, checking whether system location is on, and showing short
 * toasts. Subclasses must implement handleActivityResult, which onActivityResult calls for every
 * returning result.
 */
package ir.norvera.driver;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.carto.styles.AnimationStyle;
import com.carto.styles.AnimationStyleBuilder;
import com.carto.styles.AnimationType;
import com.carto.styles.MarkerStyle;
import com.carto.styles.MarkerStyleBuilder;
import com.carto.utils.BitmapUtils;

import org.neshan.common.model.LatLng;
import org.neshan.mapsdk.model.Marker;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Returns a Marker that fades with smoothstep easing and resizes with a spring animation, each
     * phase lasting 0.5 seconds. The scale argument sets the marker size, and the bitmap is
     * decoded from imageResId. The marker is only constructed here and is not added to any layer.
     */
    protected Marker addMarker(LatLng loc, int imageResId, float scale) {
        AnimationStyleBuilder animationStyleBuilder = new AnimationStyleBuilder();
        animationStyleBuilder.setFadeAnimationType(AnimationType.ANIMATION_TYPE_SMOOTHSTEP);
        animationStyleBuilder.setSizeAnimationType(AnimationType.ANIMATION_TYPE_SPRING);
        animationStyleBuilder.setPhaseInDuration(0.5f);
        animationStyleBuilder.setPhaseOutDuration(0.5f);
        AnimationStyle animationStyle = animationStyleBuilder.buildStyle();
        MarkerStyleBuilder markerStyleBuilder = new MarkerStyleBuilder();
        markerStyleBuilder.setSize(scale);
        markerStyleBuilder.setBitmap(BitmapUtils.createBitmapFromAndroidBitmap(BitmapFactory.decodeResource(getResources(), imageResId)));
        markerStyleBuilder.setAnimationStyle(animationStyle);
        MarkerStyle markerStyle = markerStyleBuilder.buildStyle();
        return new Marker(loc, markerStyle);
    }

    /**
     * Below API 23, permissions are granted at install, so this returns true without checking.
     * Otherwise the first missing permission triggers a request for the whole array and returns
     * false, and the user's answer arrives later under requestCode.
     */
    protected boolean ensurePermissions(String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, requestCode);
                return false;
            }
        }

        return true;
    }

    /**
     * Receives only the request code, because resultCode and data are dropped, so implementations
     * cannot tell success from cancellation through this call.
     */
    abstract void handleActivityResult(int requestCode);

    /**
     * From KitKat on, any LOCATION_MODE other than off counts as enabled, and a missing setting
     * counts as disabled. On older releases, a non-empty list of allowed providers counts as
     * enabled.
     */
    public boolean isLocationEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                int locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            String locationProviders = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handleActivityResult(requestCode);
    }

    /**
     * Resolves the string resource and shows it through the String overload.
     */
    public void toast(int resString) {
        toast(getString(resString));
    }

    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Runs the app as a launch would, from SplashActivity to whatever screen its first started intent
 * names, and looks that class up by name so the destination need not be known beforehand. It
 * prints each screen's texts and renders the final window into a 1080 by 1920 PNG.
 */
package ir.norvera.driver;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: the server replacement, then the app from its LAUNCHER activity.
 * Prints the screen the app reaches with its texts, and saves it to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Host.start();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("Screen: SplashActivity\n" + Host.texts(screen.getWindow().getDecorView()));
        Intent next = Host.waitForNext(screen);
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        screen = Host.open(next, type);
        // The condition holds at once; the call is there for the settling its label names, not for
        // a check.
        Host.waitUntil("the screen to settle", () -> true);
        View root = screen.getWindow().getDecorView();
        // Exact measure and layout give the decor view the bitmap's size, so the draw fills the
        // whole image.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or opening the file throws.
        try (FileOutputStream png = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Screen: " + type.getSimpleName() + "\n" + Host.texts(root));
    }
}

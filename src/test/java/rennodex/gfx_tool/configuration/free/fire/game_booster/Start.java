/*
 * Renders the app's first screen to images: Robolectric builds the manifest's application, the
 * test starts whatever activity the launcher intent names and drains every queued and delayed
 * main-looper task. It then draws the activity's window and each still-showing dialog into
 * bitmaps, saved as PNG files under target/.
 */
package rennodex.gfx_tool.configuration.free.fire.game_booster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The host's part, as Android does it: Robolectric creates the manifest's application, this starts
 * the activity of the launcher intent, lets its delayed tasks pass and saves each window that
 * shows as a PNG under target/. Run it with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs delayed tasks too, so timed steps such as a splash delay have happened before
        // drawing.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();

        save(activity.getWindow().getDecorView(), launcher.getSimpleName());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dismissed dialogs stay in the shown list, so only those still open are saved.
            if (dialog.isShowing()) {
                save(dialog.getWindow().getDecorView(), dialog.getClass().getSimpleName());
            }
        }
    }

    private static void save(View window, String name) throws Exception {
        // The view must already be laid out; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The file is named by simple class name, so two dialogs of one class overwrite each
        // other.
        File file = new File("target", name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }
}

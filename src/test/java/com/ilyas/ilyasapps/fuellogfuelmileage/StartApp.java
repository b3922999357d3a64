/*
 * Helpers for launching the app: settle waits out AsyncTask work and the main-looper tasks it
 * posts, and texts flattens a view tree into its visible text, one line per view. start uses both
 * to print the main screen and draw it to a PNG. The UI tests import settle and texts statically,
 * so a change to either one's output changes every assertion built on it.
 */
package com.ilyas.ilyasapps.fuellogfuelmileage;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric as Android would (README: mvn -B test -Dtest=StartApp): prints
 * the texts on the screen and saves a picture of it to target/screen.png. Not run with the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    /** Lets the app's AsyncTasks finish and the main thread run what they posted. */
    public static void settle() throws Exception {
        // Three rounds are run because work posted to the main thread can start further
        // AsyncTasks. A chain deeper than three rounds is not waited for.
        for (int i = 0; i < 3; i++) {
            FutureTask<Void> marker = new FutureTask<>(() -> null);
            // SERIAL_EXECUTOR runs one task at a time, in order, so the marker completes only
            // after every task queued before it.
            AsyncTask.SERIAL_EXECUTOR.execute(marker);
            marker.get(20, TimeUnit.SECONDS);
            // Runs what the finished tasks posted to the main thread, including delayed tasks,
            // before the next round checks for new background work.
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        }
    }

    /** The texts of the shown views, in layout order, one a line. */
    public static String texts(View view) {
        // A hidden view adds nothing, and neither do its children.
        if (!view.isShown()) {
            return "";
        }
        // Buttons and EditTexts are TextViews too, so their text is included. An empty text adds
        // no line, not even a blank one.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text.length() == 0 ? "" : text + "\n";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    @Test
    public void start() throws Exception {
        // setup runs create, start and resume, and visible attaches the window, so the views are
        // measured and laid out before they are read and drawn.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        settle();
        View screen = activity.getWindow().getDecorView();
        System.out.println("== The screen shows:\n" + texts(screen));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // The bitmap takes the decor view's laid-out size, which the w360dp-h640dp qualifiers
            // fix.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            System.out.println("== Saved a picture of it: target/screen.png");
        } catch (RuntimeException | UnsatisfiedLinkError e) {
            System.out.println("== No picture: Robolectric cannot draw here (" + e + ")");
        }
    }
}

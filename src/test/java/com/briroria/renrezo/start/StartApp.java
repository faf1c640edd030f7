/*
 * Walks the app from its launcher intent to the main screen under Robolectric with native graphics
 * on a 411x891dp xxhdpi screen, saving a PNG at each step. start builds an activity from an intent
 * and idles the main looper. findDialog and click handle the privacy prompt when one is showing.
 * save settles pending work before drawing a decor view into a bitmap. The shot counter numbers
 * the files in the order they are taken, so a sorted listing follows the walk.
 */
package com.briroria.renrezo.start;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.briroria.renrezo.testing.AppTestEnv;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

/**
 * The README start command: {@code mvn -B test -Dtest=StartApp}. Starts the stand-in server, runs
 * the app under Robolectric from its launcher activity (privacy prompt: agree) through the splash to
 * the main screen and its three tabs, and writes a PNG of each screen reached into target/start/.
 * (Named without "Test" so a plain {@code mvn test} does not run it.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {
    /**
     * Starts the test server and shared setup before the test and tears them down after it.
     */
    @Rule
    public final AppTestEnv env = new AppTestEnv();

    /**
     * The screenshot.dir system property picks the parent folder; without it, files go to
     * target/start.
     */
    private final File outDir = new File(System.getProperty("screenshot.dir", "target"), "start");
    /**
     * Incremented before each file name is built, so the first file is 01-launch.png.
     */
    private int shot = 0;

    @Test
    public void startFromLauncherToMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // getLaunchIntentForPackage gives null when the manifest declares no launcher activity.
        assertNotNull("no launcher activity in the manifest", launch);
        Activity activity = start(launch);
        save(activity, "launch");

        // first run: the privacy prompt
        DialogFragment prompt = findDialog(activity);
        // Null when no dialog fragment with a created dialog is showing; the prompt steps are then
        // skipped.
        if (prompt != null) {
            save(prompt.getDialog(), "privacy-prompt");
            click(prompt.getDialog().getWindow().getDecorView(), "btn_agree");
            idle();
        }

        // the splash (no ad here) goes on to the main screen
        Intent next = null;
        // Up to ten one-second steps of looper time; the loop stops at the first started intent.
        for (int i = 0; i < 10 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            next = shadowOf(activity).getNextStartedActivity();
        }
        // Reached when ten simulated seconds passed with nothing started.
        assertNotNull("the launcher started no next screen", next);
        Activity main = start(next);
        save(main, "main-home");
        // tabs and names are parallel: index i of one goes with index i of the other, and the last
        // tap returns to the home tab.
        String[] tabs = {"view_second_tab", "view_third_tab", "view_first_tab"};
        String[] names = {"main-diy", "main-mine", "main-home-again"};
        for (int i = 0; i < tabs.length; i++) {
            click(main.getWindow().getDecorView(), tabs[i]);
            idle();
            Intent started = shadowOf(main).getNextStartedActivity();
            // A tab may start another activity instead of switching in place; that screen is saved
            // with its class name appended.
            if (started != null) {
                Activity other = start(started);
                save(other, names[i] + "-" + other.getClass().getSimpleName());
                // Finished and idled so main is on top again before the next tab is tapped.
                other.finish();
                idle();
            } else {
                save(main, names[i]);
            }
        }
        System.out.println("Screens written to " + outDir.getAbsolutePath());
    }

    private Activity start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start, resume and makes the window visible, so the views are laid
        // out.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Runs only the tasks already due; the looper clock does not move on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static DialogFragment findDialog(Activity activity) {
        // Only a FragmentActivity has a support fragment manager to hold dialog fragments.
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Returns the first dialog fragment in the manager's order whose dialog has been
            // created.
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    private void click(View root, String idName) {
        // The rule looks the view up by its id name and taps it as a finger would.
        env.click(root, idName);
    }

    private void save(Activity activity, String name) throws Exception {
        save(activity.getWindow().getDecorView(), name);
    }

    private void save(Dialog dialog, String name) throws Exception {
        save(dialog.getWindow().getDecorView(), name);
    }

    private void save(View view, String name) throws Exception {
        // images (Glide, on its own threads) land on the main looper a moment later
        for (int i = 0; i < 20; i++) {
            // Twenty rounds of idle plus a 50 ms real sleep, about one second, let background
            // threads post their results to the main looper.
            idle();
            Thread.sleep(50);
        }
        idle();
        outDir.mkdirs();
        // An unlaid-out view reports 0, so the bitmap falls back to 1080x1920.
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // For example the third shot, "main-diy", becomes 03-main-diy.png.
        File out = new File(outDir, String.format("%02d-%s.png", ++shot, name));
        try (OutputStream os = new FileOutputStream(out)) {
            // PNG is lossless; Android ignores the quality argument for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screen: " + out.getPath());
    }
}

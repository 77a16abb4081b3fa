/*
 * Resolves an activity from the launcher or a property, builds it through its full start, accepts
 * a consent dialog if one is showing, and optionally navigates and dismisses tap-target prompts.
 * It then advances both simulated and real time, draws the decor view into a bitmap and writes it
 * as a PNG.
 */
package com.synorio.lte4g;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.navigation.Navigation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric, its host (README): creates MyApplication from the manifest,
 * opens the launcher activity (or -Dstart.activity=ui.settings.SettingsActivity, or
 * -Dstart.destination=navigation_speed_test in the main window), lets the main looper run and writes
 * the window as target/start.png. Not a test that asserts; surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        } else {
            // Short names go under the app package. ".MainActivity" loses its dot and
            // "MainActivity" has none, so both become com.synorio.lte4g.MainActivity.
            // ui.settings.SettingsActivity becomes com.synorio.lte4g.ui.settings.SettingsActivity.
            // Any other dotted name is taken as a full class name.
            String cls = name.startsWith(".") || !name.contains(".") || name.startsWith("ui.") ? "com.synorio.lte4g." + name.replaceFirst("^\\.", "") : name;
            intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), cls));
        }
        // Loads the named class so Robolectric builds that exact activity type; a class that is
        // not an Activity throws ClassCastException here.
        Class<? extends Activity> activityClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the activity through create, start and resume and makes it visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent).setup();
        Activity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // A first start shows the consent form (stand-in): accept it, as a person would.
        android.app.Dialog consent = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Both the platform and the AppCompat dialog classes are checked, because each has its own
        // getButton.
        if (consent instanceof android.app.AlertDialog && consent.isShowing()) {
            ((android.app.AlertDialog) consent).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        } else if (consent instanceof androidx.appcompat.app.AlertDialog && consent.isShowing()) {
            ((androidx.appcompat.app.AlertDialog) consent).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        }
        String destination = System.getProperty("start.destination", "");
        if (!destination.isEmpty()) {
            // The destination property is a resource name, looked up to an id in the app package
            // before navigating.
            int id = activity.getResources().getIdentifier(destination, "id", activity.getPackageName());
            Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(id);
            // Leaving the start screen: tap its help prompt away, as a person would.
            android.view.ViewGroup decor = (android.view.ViewGroup) activity.getWindow().getDecorView();
            // Counting down keeps the indexes of children not yet visited valid if a dismissal
            // removes its view.
            for (int i = decor.getChildCount() - 1; i >= 0; i--) {
                if (decor.getChildAt(i) instanceof com.getkeepsafe.taptargetview.TapTargetView) {
                    ((com.getkeepsafe.taptargetview.TapTargetView) decor.getChildAt(i)).dismiss(false);
                }
            }
        }
        long seconds = Long.getLong("start.seconds", 2);
        // Each round advances the simulated clock 100 ms and sleeps 100 ms of real time so
        // background threads progress too; the default of 2 seconds gives 20 rounds.
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView().getRootView();
        // Bitmap.createBitmap rejects a zero width or height, so an unmeasured window still yields
        // a 1 by 1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The output path can be changed with -Dstart.png.
        File out = new File(System.getProperty("start.png", "target/start.png"));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("start: " + activity.getClass().getName() + " -> " + out.getAbsolutePath());
    }
}

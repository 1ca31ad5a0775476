/*
 * launch walks the chain of starts. Each pass builds the activity named by the current intent,
 * lets the main looper run, then asks nextOwnActivity for the next intent, which drains
 * Robolectric's record of started activities. The last activity built is the one drawn, and
 * printTexts walks its view tree depth first.
 */
package com.privatix.danzicallerapp.block;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): does what Android's launcher does under Robolectric. It starts the
 * manifest's MAIN/LAUNCHER activity, follows each activity the app starts in turn, then saves the
 * screen shown as target/start/screen.png and prints its visible texts. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    /**
     * Caps the chain so activities that keep starting each other cannot loop forever; once the cap
     * is reached, the tenth activity is the one drawn.
     */
    private static final int MAX_ACTIVITIES = 10;

    @Test
    public void launch() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertNotNull("The manifest names no MAIN/LAUNCHER activity", intent);

        Activity activity = null;
        for (int started = 0; intent != null && started < MAX_ACTIVITIES; started++) {
            String name = intent.getComponent().getClassName();
            Class<? extends Activity> activityClass;
            try {
                activityClass = Class.forName(name).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                fail(name + " is not in the build, so the app cannot start");
                // fail always throws; the return only lets the compiler see activityClass as
                // assigned.
                return;
            }
            System.out.println("START " + name + (intent.getAction() == null ? "" : " action=" + intent.getAction()));
            // setup drives the activity through create, start and resume and makes it visible;
            // passing the intent hands its extras to the activity.
            activity = Robolectric.buildActivity(activityClass, intent).setup().get();
            // Runs work posted to the main thread, such as a start made from a handler, before the
            // started intents are read.
            shadowOf(Looper.getMainLooper()).idle();
            intent = nextOwnActivity(application);
        }

        View root = activity.getWindow().getDecorView();
        File png = new File("target/start/screen.png");
        png.getParentFile().mkdirs();
        // Math.max keeps both sides at least 1, since createBitmap throws on a zero width or
        // height, as an unmeasured view would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SCREEN " + activity.getClass().getName() + " saved as " + png.getPath());
        printTexts(root);
    }

    private static Intent nextOwnActivity(Application application) {
        Intent next;
        // The first intent for this package wins; implicit intents and ones for other packages are
        // logged and dropped, and any later ones stay queued for the next call.
        while ((next = shadowOf(application).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(application.getPackageName())) {
                return next;
            }
            System.out.println("LEAVES THE APP " + next);
        }
        return null;
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("TEXT " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

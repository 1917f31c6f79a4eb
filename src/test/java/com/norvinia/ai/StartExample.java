/*
 * Walks the app's screen chain on the host under Robolectric with native graphics and writes each
 * screen to a PNG. The walk starts from a launcher intent aimed at SpringActivity. Each screen's
 * activity is built from the intent the previous one started, the main looper is advanced until
 * that screen starts another or about five device seconds pass, and its window is drawn to
 * target/screens. The walk stops when a screen starts nothing or after ten screens.
 */
package com.norvinia.ai;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.norvinia.ai.View.activity.SpringActivity;
import com.norvinia.ai.support.ApiStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * The start, run on the host: the launcher is started as Android starts it, each screen that it
 * opens is started in turn, and each is drawn to target/screens/. Run with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws IOException, ClassNotFoundException {
        // Called before any activity is built, so whatever it sets up is in place for the first
        // screen.
        ApiStub.server();
        File screens = new File("target/screens");
        screens.mkdirs();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SpringActivity.class.getName());
        // Each intent must name its component class, because the screen class is loaded from it by
        // name.
        for (int n = 1; intent != null && n <= 10; n++) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ApiStub.topActivity(screen);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // time passes on the device: answers arrive, countdowns run out
            for (int i = 0; i < 50 && Shadows.shadowOf(activity).peekNextStartedActivity() == null; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                // The short real pause gives background threads time to progress between looper
                // steps.
                sleep();
            }
            // Files are numbered by their step, for example 1-SpringActivity.png, so they sort in
            // the order they were visited.
            File png = new File(screens, n + "-" + screen.getSimpleName() + ".png");
            draw(activity.getWindow().getDecorView(), png);
            System.out.println("screen " + n + ": " + screen.getSimpleName() + " -> " + png);
            // This call removes the queued intent. A null result ends the loop.
            intent = Shadows.shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void draw(View view, File png) throws IOException {
        // Width and height are raised to at least 1 because Bitmap.createBitmap refuses a zero
        // size, which an unlaid-out view would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // An interrupt is rethrown unchecked, which fails the test instead of being swallowed.
            throw new IllegalStateException(e);
        }
    }
}

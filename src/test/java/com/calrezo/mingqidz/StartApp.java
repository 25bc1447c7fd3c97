package com.calrezo.mingqidz;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calrezo.mingqidz.activity.AdvertisingPageActivity;
import com.calrezo.mingqidz.activity.HomeActivity;
import com.calrezo.mingqidz.activity.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start example (README): starts the backend stand-in, builds LauncherActivity as Android does
 * on a first start, and lets the app go on (the advertising page, then "跳过", tapped until the page lets the
 * app go on, to the home screen),
 * printing what each screen shows and writing a PNG of it under target/.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // As on a device, a screen is laid out before the replies to its first requests come in.
        System.setProperty("backend.latency", "300");
        System.out.println("backend stand-in on port " + TestBackend.start());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity screen = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        show(screen, "launcher");
        screen = next(screen);
        pass(2);
        show(screen, "advertising");
        if (screen instanceof AdvertisingPageActivity) {
            // The page lets 跳过 go home only once it is ready; like a user, tap again after a moment (up to 20 times).
            for (int tap = 0; tap < 20 && shadowOf(screen).peekNextStartedActivity() == null; tap++) {
                System.out.println("tapping 跳过");
                screen.findViewById(R.id.advertising_page_txt).performClick();
                pass(1);
            }
            screen = next(screen);
        }
        pass(3);
        show(screen, "home");
        if (!(screen instanceof HomeActivity)) {
            throw new AssertionError("the home screen did not open");
        }
    }

    /** Lets the seconds pass on the main looper's clock, the replies from the stand-in coming in meanwhile. */
    private static void pass(int seconds) throws Exception {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Builds the activity that the given one started, as Android would. */
    private static Activity next(Activity from) throws Exception {
        TestBackend.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 10000);
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void show(Activity screen, String name) throws Exception {
        View root = screen.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + screen.getClass().getSimpleName() + ":" + texts);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target", "start-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + png.getPath());
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

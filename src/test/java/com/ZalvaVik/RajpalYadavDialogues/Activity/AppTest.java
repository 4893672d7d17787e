/*
 * Helpers that reach each screen the way a user does. launch resolves the launcher activity
 * through the package manager, next builds the activity named by the last intent the previous
 * screen started, and idle advances the main looper so delayed posts run. home, list and dialogue
 * chain these, so each test goes through the splash delay, the home tap and the list tap.
 */
package com.ZalvaVik.RajpalYadavDialogues.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.ZalvaVik.RajpalYadavDialogues.R;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Walks the app as a user does: from the manifest's launcher activity, each screen started with
 * the intent that the screen before it sent.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first resolved activity; if none resolves, get(0) throws and the test fails.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, main).setup().get();
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checks the intent's target before building, so a wrong screen fails here rather than
        // later as a cast error.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static MainZalvaVikActivity home() throws Exception {
        Activity splash = launch();
        // 3000 ms is the splash delay that the home tests measure: nothing has started at 2900 ms,
        // and the home screen has started by 3000 ms.
        idle(3000);
        return next(splash, MainZalvaVikActivity.class);
    }

    static IndexZalvaVikActivity list() throws Exception {
        MainZalvaVikActivity home = home();
        home.findViewById(R.id.tvLyrics).performClick();
        return next(home, IndexZalvaVikActivity.class);
    }

    static ZalvaVikLyricsActivity dialogue(IndexZalvaVikActivity list, int row) {
        // Builds the row view directly and clicks it, because the adapter puts its listener on the
        // row itself; row is zero-based.
        list.lv_Lyrics_List.getAdapter().getView(row, null, list.lv_Lyrics_List).performClick();
        return next(list, ZalvaVikLyricsActivity.class);
    }
}

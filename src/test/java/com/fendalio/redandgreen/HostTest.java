package com.fendalio.redandgreen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Host set-up shared by the screen tests: media info, as a device has it, and the game's statics as
 * a fresh start leaves them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTest {

    @Before
    public void freshStart() {
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Pley.run = null;
        Pley.add = 1;
        Level.levelme = 0;
        Win.timer = 0;
        My.audioa = new MediaPlayer();
        My.audiom = new MediaPlayer();
        My.audiow = new MediaPlayer();
    }

    /** Clicks the view that shows this text, as the player does. */
    static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<View>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** The class name of the screen this activity started last. */
    static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }
}

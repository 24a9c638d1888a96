/*
 * Checks the win screen after level one. It shows the finish time next to the best time, stores
 * that best time, and picks a badge image. Winning opens the next level on the level list. The
 * Replay, Next and Menu buttons start their screens, and Next is hidden on the last level.
 * Win.timer must hold the frame count before the screen is built, which win() takes care of.
 */
package com.fendalio.redandgreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

public class WinTest extends HostTest {

    @Before
    public void finishedLevelOne() {
        // Building the menu writes the first-start flags; levelme 1 marks the level that was just
        // finished.
        Robolectric.buildActivity(MainActivity.class).setup();
        Level.levelme = 1;
        Pley.add = 1;
    }

    /**
     * Win reads Win.timer when it is created, so the frame count is set before the activity is
     * built.
     */
    Win win(int frames) {
        Win.timer = frames;
        return Robolectric.buildActivity(Win.class).setup().get();
    }

    static String text(Win win, int id) {
        return ((TextView) win.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTimeOpensNextLevelAndKeepsFirstRecord() {
        My.audioOpenm(RuntimeEnvironment.getApplication());
        Win win = win(455);
        // 455 frames show as 15 in both views, because with no record yet this time is also stored
        // as timer1.
        assertEquals(" 15", text(win, R.id.winTextView1));
        assertEquals(" 15", text(win, R.id.winTextView2));
        assertEquals(15, Save.getInt(win, "timer1"));
        assertEquals(R.drawable.win_3, background(win.findViewById(R.id.winButton2)));
        assertEquals(R.raw.w, shadowOf(My.audiow).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(My.audiom).getState());
        assertEquals(View.VISIBLE, win.findViewById(R.id.winButton1).getVisibility());

        // Winning level 1 opens level 2 on the level list but leaves level 3 locked.
        Level level = Robolectric.buildActivity(Level.class).setup().get();
        assertEquals(R.drawable.level_but_yes, background(level.findViewById(R.id.levelImageView2)));
        assertEquals(R.drawable.level_but_no, background(level.findViewById(R.id.levelImageView3)));
    }

    @Test
    public void fasterFinishReplacesTheRecordAndSlowerKeepsIt() {
        // With a stored record of 20, a finish in 300 frames shows as 10, replaces the record and
        // earns the win_3 image.
        Save.setInt(RuntimeEnvironment.getApplication(), "timer1", 20);
        Win faster = win(300);
        assertEquals(10, Save.getInt(faster, "timer1"));
        assertEquals(" 10", text(faster, R.id.winTextView2));
        assertEquals(R.drawable.win_3, background(faster.findViewById(R.id.winButton2)));

        // 600 frames is slower than the record of 10, so timer1 stays 10, the record view loses
        // its leading space and the image drops to win_2.
        Win slower = win(600);
        assertEquals(10, Save.getInt(slower, "timer1"));
        assertEquals("10", text(slower, R.id.winTextView2));
        assertEquals(R.drawable.win_2, background(slower.findViewById(R.id.winButton2)));
    }

    @Test
    public void lastLevelHidesNext() {
        Level.levelme = 30;
        assertEquals(View.INVISIBLE, win(455).findViewById(R.id.winButton1).getVisibility());
    }

    @Test
    public void buttonsReplayGoOnOrGoToMenuAndBackDoesNothing() {
        Win win = win(455);
        // add is first set to 0 so the check after Replay shows that Replay sets it back to 1.
        Pley.add = 0;
        click(win, "Replay");
        assertEquals(Game.class.getName(), started(win));
        assertEquals(1, Pley.add);

        // Next raises levelme from 1 to 2 and sets add to match.
        click(win, "Next");
        assertEquals(Game.class.getName(), started(win));
        assertEquals(2, Level.levelme);
        assertEquals(2, Pley.add);

        click(win, "Menu");
        assertEquals(MainActivity.class.getName(), started(win));

        // The back key is ignored on this screen.
        win.onBackPressed();
        assertFalse(win.isFinishing());
    }
}

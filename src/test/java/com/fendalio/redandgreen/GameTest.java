/*
 * Drives the game screen through Robolectric at level one, after the statics HostTest resets and
 * the menu's first start. Tests reach the Game activity's Pley view and step its loop by hand, so
 * ball movement, the frame counter and the win check run only when a test calls frame(). place()
 * sets ball positions before a frame, and answer() clicks a dialog button and drains the main
 * looper. Lifecycle tests go through the kept controller, and the last test checks single Ball
 * objects on their own canvas.
 */
package com.fendalio.redandgreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

public class GameTest extends HostTest {
    ActivityController<Game> controller;
    Game game;
    Pley pley;

    @Before
    public void openLevelOne() {
        // Building the menu once writes the first-start flags, such as music being on, before the
        // game opens.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Both statics must be set before Game is built; at level one the first test expects two
        // pairs of balls.
        Level.levelme = 1;
        Pley.add = 1;
        controller = Robolectric.buildActivity(Game.class).setup();
        game = controller.get();
        ViewGroup content = (ViewGroup) game.findViewById(android.R.id.content);
        // The Pley view is the first child of the content frame's first child; this cast breaks if
        // the game layout nests it differently.
        pley = (Pley) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    /** One frame of the loop on the 1280 x 720 design grid. */
    void frame() {
        // Each draw runs one step of the loop: the first call takes pley.timer from 0 to 1 and
        // moves the balls.
        pley.layout(0, 0, 1280, 720);
        pley.draw(new Canvas(Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888)));
    }

    /**
     * Sets only the x of both balls in one pair; which side each colour is on decides the win
     * check, as the tests below show.
     */
    void place(int pair, float redX, float blueX) {
        pley.pley_ballr.get(pair).bmpx = redX;
        pley.pley_ballb.get(pair).bmpx = blueX;
    }

    AlertDialog answer(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        // Idling the main looper lets work posted by the click, such as starting another screen,
        // run before the caller asserts.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void opensWithMusicAndPairsThatEachFrameMoves() {
        assertEquals(R.raw.m, shadowOf(My.audiom).getSourceResId());
        assertEquals(2, pley.pley_ballr.size());
        assertEquals(2, pley.pley_ballb.size());
        float x = pley.pley_ballr.get(0).bmpx;
        float y = pley.pley_ballb.get(1).bmpy;
        frame();
        assertEquals(1, pley.timer);
        assertTrue(pley.pley_ballr.get(0).bmpx > x);
        assertNotEquals(y, pley.pley_ballb.get(1).bmpy, 0.001f);
        assertTrue(Pley.run);
    }

    @Test
    public void dragMovesTheGapAndRestartsAStoppedLoop() {
        Pley.run = false;
        // A move at y = 200 puts the gap at that y, sets run from false back to true, and the
        // event is consumed.
        assertTrue(pley.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 200, 0)));
        assertEquals(200, pley.gapY);
        assertTrue(Pley.run);
    }

    @Test
    public void everyPairSplitTheSameWayStopsTheLoopAndOpensWin() {
        // Both pairs have red to the right of blue (800 against 300, 700 against 200), so a single
        // frame ends the level.
        place(0, 800, 300);
        place(1, 700, 200);
        frame();
        assertFalse(Pley.run);
        // Win.timer takes the frame count at the end: one frame here, two in the next test.
        assertEquals(1, Win.timer);
        assertEquals(Win.class.getName(), started(game));
    }

    @Test
    public void redLeftAlsoWinsButAMixedSplitGoesOn() {
        // Pair 0 has red left and pair 1 red right, so this mixed split keeps the loop running and
        // starts nothing.
        place(0, 300, 800);
        place(1, 700, 200);
        frame();
        assertTrue(Pley.run);
        assertNull(shadowOf(game).getNextStartedActivity());

        // Now both pairs have red left, which wins just as all red right does.
        place(1, 200, 700);
        frame();
        assertFalse(Pley.run);
        assertEquals(2, Win.timer);
    }

    @Test
    public void backButtonAsksNoStaysYesOpensLevel() {
        click(game, "Back");
        assertEquals("Do you want to get out of game",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The positive button only closes the dialog and leaves the player in the game; the
        // negative one opens the level list.
        assertFalse(answer(AlertDialog.BUTTON_POSITIVE).isShowing());
        assertNull(shadowOf(game).getNextStartedActivity());

        click(game, "Back");
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(Level.class.getName(), started(game));
    }

    @Test
    public void pauseStopsLoopAndMusicAndReturnAsksMainOrPlay() {
        controller.pause();
        assertFalse(Pley.run);
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(My.audiom).getState());

        // Returning after a stop asks with a dialog: its negative button closes it and starts
        // nothing, its positive one opens the level list.
        controller.stop().restart().resume();
        assertEquals("game play", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(answer(AlertDialog.BUTTON_NEGATIVE).isShowing());
        assertNull(shadowOf(game).getNextStartedActivity());

        // A full pause and stop cycle is needed again so that a new dialog appears.
        controller.pause().stop().restart().resume();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Level.class.getName(), started(game));

        // The system back key is ignored; only the on-screen Back button asks to leave.
        game.onBackPressed();
        assertFalse(game.isFinishing());
    }

    @Test
    public void ballBouncesOffBoxAndWallButPassesThroughTheGap() {
        Context context = RuntimeEnvironment.getApplication();
        Canvas canvas = new Canvas(Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888));
        // Near the lower right corner with the gap at 300, the ball bounces off both sides: it
        // goes from 1090, 590 to 1073, 575 and both speeds become -4.
        Ball edge = new Ball(context, R.drawable.pley_ball_r, 1090, 590);
        edge.draw(canvas, 300);
        assertEquals(1073, edge.bmpx, 0.01f);
        assertEquals(575, edge.bmpy, 0.01f);
        assertEquals(-4, edge.speedx, 0);
        assertEquals(-4, edge.speedy, 0);

        // At y = 100 the ball is away from the gap at 500 and meets the wall, so it ends at 575
        // with its x speed turned to -4.
        Ball wall = new Ball(context, R.drawable.pley_ball_b, 570, 100);
        wall.draw(canvas, 500);
        assertEquals(575, wall.bmpx, 0.01f);
        assertEquals(-4, wall.speedx, 0);

        // With the gap at its own height of 300 the same start passes through: x stays 570 and the
        // speed stays 4.
        Ball gap = new Ball(context, R.drawable.pley_ball_b, 570, 300);
        gap.draw(canvas, 300);
        assertEquals(570, gap.bmpx, 0.01f);
        assertEquals(4, gap.speedx, 0);
    }
}

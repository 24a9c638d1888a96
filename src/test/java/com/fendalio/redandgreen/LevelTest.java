/*
 * Checks the level list: which buttons show as open or locked from the saved levelrun flags, that
 * an open button starts the game at its level while a locked one does nothing, and that back
 * returns to the menu. Each test first builds the menu so the first-start flags exist.
 */
package com.fendalio.redandgreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

public class LevelTest extends HostTest {

    @Before
    public void installed() {
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void freshInstallShowsOnlyLevelOneOpenAndStopsMusic() {
        My.audioOpenm(RuntimeEnvironment.getApplication());
        assertEquals(R.raw.m, shadowOf(My.audiom).getSourceResId());
        Level level = Robolectric.buildActivity(Level.class).setup().get();
        assertEquals(R.drawable.level_but_yes, background(level.findViewById(R.id.levelImageView1)));
        // Buttons 2 to 30 are looked up by id name; each shows its number and the locked image,
        // because after a first start only levelrun0 is true.
        for (int n = 2; n <= 30; n++) {
            Button button = (Button) level.findViewById(level.getResources()
                    .getIdentifier("levelImageView" + n, "id", level.getPackageName()));
            assertEquals("" + n, button.getText().toString());
            assertEquals(R.drawable.level_but_no, background(button));
        }
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(My.audiom).getState());
    }

    @Test
    public void openLevelStartsGameAndLockedLevelDoesNothing() {
        Level level = Robolectric.buildActivity(Level.class).setup().get();
        // Level 2 needs levelrun1, which is still false, so the click leaves levelme at 0 and
        // starts nothing.
        level.findViewById(R.id.levelImageView2).performClick();
        assertNull(shadowOf(level).getNextStartedActivity());
        assertEquals(0, Level.levelme);

        // Once levelrun1 is set, button 2 starts the game with both levelme and add set to 2.
        Save.setBoolean(level, "levelrun1", true);
        level.findViewById(R.id.levelImageView2).performClick();
        assertEquals(Game.class.getName(), started(level));
        assertEquals(2, Level.levelme);
        assertEquals(2, Pley.add);
    }

    @Test
    public void backOpensMainMenu() {
        Level level = Robolectric.buildActivity(Level.class).setup().get();
        level.onBackPressed();
        assertEquals(MainActivity.class.getName(), started(level));
    }
}

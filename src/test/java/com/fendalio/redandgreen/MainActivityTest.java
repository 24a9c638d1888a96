/*
 * Checks the main menu: what its first start saves and that a later start keeps the player's
 * changes, that each menu button starts its screen or an outside page or share intent, and that
 * the back key is ignored. Buttons are found by their shown text through HostTest.click.
 */
package com.fendalio.redandgreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class MainActivityTest extends HostTest {

    @Test
    public void firstStartSavesSetupAndLaterStartKeepsIt() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(menu.findViewById(R.id.mainAdView1) instanceof AdView);
        // A first start writes setup, turns music and sounds on, and of levelrun0 to levelrun30
        // sets only levelrun0 to true.
        assertEquals("false4", Save.getString(menu, "setup"));
        assertTrue(Save.getBoolean(menu, "music"));
        assertTrue(Save.getBoolean(menu, "sounds"));
        assertTrue(Save.getBoolean(menu, "levelrun0"));
        for (int i = 1; i <= 30; i++) {
            assertFalse(Save.getBoolean(menu, "levelrun" + i));
        }

        // Values changed after that survive a second start, so a later start does not write the
        // defaults over them.
        Save.setBoolean(menu, "music", false);
        Save.setBoolean(menu, "levelrun5", true);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(Save.getBoolean(menu, "music"));
        assertTrue(Save.getBoolean(menu, "levelrun5"));
    }

    @Test
    public void menuButtonsOpenTheirScreensAndPages() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(menu);

        click(menu, "Play");
        assertEquals(Level.class.getName(), started(menu));
        click(menu, "Settings");
        assertEquals(Setting.class.getName(), started(menu));

        // The outside-page buttons start view intents; only each intent's data string is checked.
        click(menu, "More games");
        Intent more = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDev", more.getDataString());
        click(menu, "Facebook");
        assertEquals("https://m.facebook.com/ExampleDev?_rdr", shadow.getNextStartedActivity().getDataString());
        click(menu, "Twitter");
        assertEquals("https://mobile.twitter.com/exampledev", shadow.getNextStartedActivity().getDataString());

        // Share sends plain text whose end names the app's package id.
        click(menu, "Share");
        Intent share = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("pname:com.fendalio.redandgreen"));
    }

    @Test
    public void backKeyDoesNothing() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.onBackPressed();
        assertFalse(menu.isFinishing());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }
}

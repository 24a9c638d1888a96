/*
 * Checks the settings screen and the sound helper. The screen shows the music and sounds flags as
 * images, and its buttons flip both the flag and the image. The My helper loads a player only
 * while its flag is on, and the music player loops. Each test builds the menu first so both flags
 * start out on.
 */
package com.fendalio.redandgreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

public class SettingTest extends HostTest {
    /**
     * Flags are read and written through the application context, and the asserts show that the
     * activities see the same values.
     */
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void installed() {
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void showsTheStoredFlags() {
        // Only music is turned off, so the music image shows off while sounds keeps its on image.
        Save.setBoolean(context, "music", false);
        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
        assertEquals(R.drawable.setting_mosic_off, background(setting.findViewById(R.id.settingImageView1)));
        assertEquals(R.drawable.setting_souds_on, background(setting.findViewById(R.id.settingImageView2)));
    }

    @Test
    public void buttonsFlipFlagAndImageAndReopeningKeepsThem() {
        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
        click(setting, "Music");
        click(setting, "Sounds");
        assertFalse(Save.getBoolean(context, "music"));
        assertFalse(Save.getBoolean(context, "sounds"));
        assertEquals(R.drawable.setting_mosic_off, background(setting.findViewById(R.id.settingImageView1)));

        // A new screen reads the stored flags, so it shows both as off without any state from the
        // first screen.
        Setting again = Robolectric.buildActivity(Setting.class).setup().get();
        assertEquals(R.drawable.setting_mosic_off, background(again.findViewById(R.id.settingImageView1)));
        assertEquals(R.drawable.setting_souds_off, background(again.findViewById(R.id.settingImageView2)));
        click(again, "Music");
        assertTrue(Save.getBoolean(context, "music"));
        assertEquals(R.drawable.setting_mosic_on, background(again.findViewById(R.id.settingImageView1)));
    }

    @Test
    public void soundsAndMusicPlayOnlyWhileTheirSettingIsOn() {
        My.audioOpena(context);
        My.audioOpenm(context);
        assertEquals(R.raw.a, shadowOf(My.audioa).getSourceResId());
        assertEquals(R.raw.m, shadowOf(My.audiom).getSourceResId());
        assertTrue(My.audiom.isLooping());
        MediaPlayer first = My.audioa;
        // Opening the click sound again ends the earlier player, as the END state of the first one
        // shows.
        My.audioOpena(context);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

        // With both flags off, each open call leaves the players as they were, and the win player
        // keeps the unloaded one from HostTest, whose source id is 0.
        Save.setBoolean(context, "sounds", false);
        Save.setBoolean(context, "music", false);
        MediaPlayer click = My.audioa;
        MediaPlayer music = My.audiom;
        My.audioOpena(context);
        My.audioOpenm(context);
        My.audioOpenw(context);
        assertSame(click, My.audioa);
        assertSame(music, My.audiom);
        assertEquals(0, shadowOf(My.audiow).getSourceResId());
    }
}

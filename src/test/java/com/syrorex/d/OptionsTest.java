/*
 * Checks the options scene: its music and sound labels, that a toggle acts at most once per engine
 * update, and that the volumes set there still hold when a new options scene is made.
 */
package com.syrorex.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syrorex.d.manager.SceneManager;

import device.Device;

import org.andengine.engine.Engine;
import org.junit.Test;

public class OptionsTest {

    @Test
    public void switchesOncePerTickAndSettingsSurvive() throws Exception {
        Device device = new Device("com.syrorex.d.GameActivity");
        Engine engine = device.getActivity().getEngine();
        device.run("wait 3");
        device.run("tap 400 180");
        device.run("wait 1");
        String shown = device.run("show");
        // The music and sound labels sit at y 340 and y 140, with two arrows on either side of x
        // 400 at y 300.
        assertTrue(shown, shown.contains("Text 400 340 \"Turn Music Off\"\nText 400 140 \"Turn SoundFX Off\"\nSprite 352 300\nSprite 448 300\n"));
        device.run("tap 400 340"); //before the first tick
        // The tap before any update left the music volume at 1.
        assertEquals(1, engine.getMusicManager().getMasterVolume(), 0);
        device.run("wait 0.5");
        device.run("tap 400 340");
        device.run("tap 400 140"); //the same tick
        // Only the first of the two taps in one update took effect, so music is off and sound is
        // still on.
        assertEquals(0, engine.getMusicManager().getMasterVolume(), 0);
        assertEquals(1, engine.getSoundManager().getMasterVolume(), 0);
        device.run("wait 0.5");
        device.run("tap 400 140");
        assertEquals(0, engine.getSoundManager().getMasterVolume(), 0);

        device.run("back");
        assertEquals("scene: MainMenuScene", device.run("wait 1"));
        // A new options scene built directly takes its labels from the volumes now set, both off,
        // so the labels read On.
        SceneManager.getInstance().createOptionsScene();
        shown = device.run("show");
        assertTrue(shown, shown.contains("\"Turn Music On\"\nText 400 140 \"Turn SoundFX On\""));
        device.run("wait 0.5");
        device.run("tap 400 140");
        // Sound returns to full volume after a tap in a later update.
        assertEquals(1, engine.getSoundManager().getMasterVolume(), 0);
    }
}

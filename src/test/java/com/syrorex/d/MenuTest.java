/*
 * Drives one launch through the splash, the menu, the game and the options with scripted waits,
 * taps and back presses, checking the scene name reported after each step.
 */
package com.syrorex.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syrorex.d.manager.ResourcesManager;

import device.Device;

import org.andengine.entity.scene.Scene;
import org.junit.Test;

// The start, then the menu's buttons and back key.
public class MenuTest {

    @Test
    public void splashThenMenuWhoseButtonsLeadOnAndBackEnds() throws Exception {
        Device device = new Device("com.syrorex.d.GameActivity");
        Scene splash = device.getActivity().getEngine().getScene();
        assertEquals("Sprite 400 240\nscene: SplashScene", device.run("show"));
        // The splash lasts just under 2 s of updates and is gone 0.2 s later, matching
        // GameActivity's 2-second timer.
        assertEquals("scene: SplashScene", device.run("wait 1.9"));
        device.run("wait 0.2");
        assertEquals("Sprite 400 240\nSprite 400 300\nSprite 400 180\nscene: MainMenuScene", device.run("show"));
        // Switching to the menu disposed the splash, leaving its scene with no children.
        assertEquals(0, splash.getChildCount());
        assertTrue(ResourcesManager.getInstance().music.isPlaying() && ResourcesManager.getInstance().music.isLooping());

        // The point 100, 100 hits neither button, so nothing changes.
        assertEquals("scene: MainMenuScene", device.run("tap 100 100"));
        assertEquals("scene: LoadingScene", device.run("tap 400 300"));
        // The loading scene stays between 0.85 and 0.95 s before the game appears.
        assertEquals("scene: LoadingScene", device.run("wait 0.85"));
        assertEquals("scene: GameScene", device.run("wait 0.1"));
        device.run("back");
        assertEquals("scene: MainMenuScene", device.run("wait 1"));
        assertEquals("scene: LoadingScene", device.run("tap 400 180"));
        assertEquals("scene: OptionsScene", device.run("wait 1"));
        device.run("back");
        assertEquals("scene: MainMenuScene", device.run("wait 1"));
        // Back on the menu finishes the activity.
        device.run("back");
        assertTrue(device.getActivity().isFinishing());
    }
}

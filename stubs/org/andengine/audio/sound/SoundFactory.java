package org.andengine.audio.sound;

import java.io.IOException;

import org.andengine.ui.activity.BaseGameActivity;

// Stand-in for AndEngine's SoundFactory.
public class SoundFactory {
    /**
     * Never opens the asset, so a missing file raises no IOException here, unlike AndEngine.
     */
    public static Sound createSoundFromAsset(SoundManager pSoundManager, BaseGameActivity pContext, String pAssetPath) throws IOException {
        return new Sound(pSoundManager);
    }
}

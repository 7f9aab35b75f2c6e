package org.andengine.audio.music;

import java.io.IOException;

import org.andengine.ui.activity.BaseGameActivity;

// Stand-in for AndEngine's MusicFactory.
public class MusicFactory {
    /**
     * Never opens the asset, so a missing file raises no IOException here, unlike AndEngine.
     */
    public static Music createMusicFromAsset(MusicManager pMusicManager, BaseGameActivity pContext, String pAssetPath) throws IOException {
        return new Music(pMusicManager);
    }
}

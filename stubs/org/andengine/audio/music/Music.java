package org.andengine.audio.music;

import org.andengine.audio.BaseAudioEntity;

// Stand-in for AndEngine's Music.
public class Music extends BaseAudioEntity {
    private boolean mLooping;

    /**
     * Loads nothing here, unlike AndEngine's Music, which wraps a MediaPlayer.
     */
    public Music(MusicManager pMusicManager) {
    }

    public void setLooping(boolean pLooping) {mLooping = pLooping;}
    public boolean isLooping() {return mLooping;}
}

package org.andengine.audio.sound;

import org.andengine.audio.BaseAudioEntity;

// Stand-in for AndEngine's Sound.
public class Sound extends BaseAudioEntity {
    /**
     * Loads no sample here, unlike AndEngine's Sound.
     */
    public Sound(SoundManager pSoundManager) {
    }
}

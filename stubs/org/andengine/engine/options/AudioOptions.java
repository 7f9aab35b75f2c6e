/*
 * Both flags start false; each setter returns the options for chaining.
 */
package org.andengine.engine.options;

// Stand-in for AndEngine's AudioOptions.
public class AudioOptions {
    private boolean mNeedsMusic, mNeedsSound;

    public AudioOptions setNeedsMusic(boolean pNeedsMusic) {
        mNeedsMusic = pNeedsMusic;
        return this;
    }

    public AudioOptions setNeedsSound(boolean pNeedsSound) {
        mNeedsSound = pNeedsSound;
        return this;
    }

    public boolean needsMusic() {return mNeedsMusic;}
    public boolean needsSound() {return mNeedsSound;}
}

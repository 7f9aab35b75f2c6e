package org.andengine.audio;

// Stand-in for AndEngine's BaseAudioEntity: the play state; its manager keeps the master volume.
public class BaseAudioEntity {
    private boolean mPlaying;

    /**
     * Ignores the volume in this stub; AndEngine stores it as the left and right volume.
     */
    public void setVolume(float pVolume) {}
    public boolean isPlaying() {return mPlaying;}
    public void play() {mPlaying = true;}
}

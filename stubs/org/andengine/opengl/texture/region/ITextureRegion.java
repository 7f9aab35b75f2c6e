package org.andengine.opengl.texture.region;

// Stand-in for AndEngine's ITextureRegion: its size.
public interface ITextureRegion {
    float getWidth();

    float getHeight();
}

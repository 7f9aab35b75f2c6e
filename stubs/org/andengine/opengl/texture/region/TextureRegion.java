/*
 * Keeps just a size; AndEngine's TextureRegion also takes a texture and a position in it.
 */
package org.andengine.opengl.texture.region;

// Stand-in for AndEngine's TextureRegion: its size.
public class TextureRegion implements ITextureRegion {
    private final float mWidth, mHeight;

    public TextureRegion(float pWidth, float pHeight) {
        mWidth = pWidth;
        mHeight = pHeight;
    }

    @Override public float getWidth() {return mWidth;}
    @Override public float getHeight() {return mHeight;}
}

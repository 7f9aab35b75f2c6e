package org.andengine.opengl.font;

// Stand-in for AndEngine's Font: its line height, which sizes a Text.
public class Font {
    private final float mLineHeight;

    public Font(float pSize) {
        mLineHeight = pSize;
    }

    public float getLineHeight() {return mLineHeight;}
}

package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

// Stand-in for AndEngine's Text: its text, each character half the line height wide.
public class Text extends Entity {
    private final Font mFont;
    private CharSequence mText;

    public Text(float pX, float pY, Font pFont, CharSequence pText, TextOptions pTextOptions, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, 0, pFont.getLineHeight());
        mFont = pFont;
        setText(pText);
    }

    public CharSequence getText() {return mText;}

    /**
     * Accepts any length here; AndEngine throws OutOfCharactersException past the capacity that
     * the first text sets.
     */
    public void setText(CharSequence pText) {
        mText = pText;
        mWidth = pText.length() * mFont.getLineHeight() / 2;
    }
}

package org.andengine.opengl.font;

import org.andengine.opengl.texture.TextureManager;

// Stand-in for AndEngine's FontFactory; the Typeface parameter is left out.
public class FontFactory {
    public static Font create(FontManager pFontManager, TextureManager pTextureManager, int pTextureWidth, int pTextureHeight, float pSize) {
        return new Font(pSize);
    }
}

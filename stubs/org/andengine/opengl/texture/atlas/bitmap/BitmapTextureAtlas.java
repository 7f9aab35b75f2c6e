package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;

// Stand-in for AndEngine's BitmapTextureAtlas; the stand-in draws nothing.
public class BitmapTextureAtlas {
    public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight) {
    }

    public void load() {}
    public void unload() {}
}

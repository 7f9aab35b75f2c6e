package org.andengine.opengl.texture;

// Stand-in for AndEngine's TextureManager; the stand-in draws nothing.
public class TextureManager {
}

package org.andengine.opengl.font;

// Stand-in for AndEngine's FontManager; the stand-in draws nothing.
public class FontManager {
}

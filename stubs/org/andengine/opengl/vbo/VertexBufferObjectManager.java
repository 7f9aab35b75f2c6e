package org.andengine.opengl.vbo;

// Stand-in for AndEngine's VertexBufferObjectManager; the stand-in draws nothing.
public class VertexBufferObjectManager {
}

package org.andengine.entity.sprite.batch;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

// Stand-in for AndEngine's SpriteGroup: an entity holding sprites of one texture.
public class SpriteGroup extends Entity {
    /**
     * Ignores the atlas and capacity, which AndEngine uses to batch-draw its children.
     */
    public SpriteGroup(BitmapTextureAtlas pTexture, int pCapacity, VertexBufferObjectManager pVertexBufferObjectManager) {
    }
}

/*
 * A plain sprite with no behaviour of its own; Enemy subclasses it inline to add per-frame
 * collision checks and cleanup.
 */
package com.syrorex.d.object;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Fireball extends Sprite {

    public Fireball(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super (pX, pY, pTextureRegion, pVertexBufferObjectManager);
    }
}

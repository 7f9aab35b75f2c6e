/*
 * A physics connector that moves its entity to the body's position, converted to pixels, minus a
 * fixed pixel offset on each axis.
 */
package com.syrorex.d.extras;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.entity.Entity;
import org.andengine.extension.physics.box2d.PhysicsConnector;

/**
 * PhysicsConnector that keeps its entity at the body's position less two offsets.
 */
public class xPhysicsConnector extends PhysicsConnector {

    private final float offsetX;
    private final float offsetY;

    public xPhysicsConnector(Entity pEntity, Body pBody, boolean pUdatePosition, boolean pUpdateRotation, float pOffsetX, float pOffsetY) {
        super(pEntity, pBody, pUdatePosition, pUpdateRotation);
        offsetX = pOffsetX;
        offsetY = pOffsetY;
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        if (mUpdatePosition) {
            Vector2 position = mBody.getPosition();
            // Meters become pixels at the default ratio of 32: a body at (2, 3) with offsets 16
            // and 8 puts the entity at (48, 88). This update sets no rotation, since
            // super.onUpdate is not called.
            mEntity.setPosition(position.x * PIXEL_TO_METER_RATIO_DEFAULT - offsetX, position.y * PIXEL_TO_METER_RATIO_DEFAULT - offsetY);
        }
    }
}

package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.Entity;

// Stand-in for AndEngine's PhysicsConnector: keeps an entity at its Box2D body's position.
public class PhysicsConnector implements IUpdateHandler, PhysicsConstants {
    protected final Entity mEntity;
    protected final Body mBody;
    protected final boolean mUpdatePosition;

    /**
     * Ignores pUpdateRotation, so the entity never turns with its body, unlike AndEngine, which
     * copies the body's angle.
     */
    public PhysicsConnector(Entity pEntity, Body pBody, boolean pUdatePosition, boolean pUpdateRotation) {
        mEntity = pEntity;
        mBody = pBody;
        mUpdatePosition = pUdatePosition;
    }

    public Entity getEntity() {return mEntity;}
    public Body getBody() {return mBody;}

    @Override
    public void onUpdate(float pSecondsElapsed) {
        if (mUpdatePosition) mEntity.setPosition(mBody.getPosition().x * PIXEL_TO_METER_RATIO_DEFAULT, mBody.getPosition().y * PIXEL_TO_METER_RATIO_DEFAULT);
    }
}

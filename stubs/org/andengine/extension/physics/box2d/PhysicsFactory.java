/*
 * Builds Box2D fixtures and boxes, dividing pixels by 32: an entity at 100,50 sized 64×32 gets
 * center 4.125,2.0625 m and half extents 1,0.5 m.
 */
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import org.andengine.entity.Entity;

// Stand-in for AndEngine's PhysicsFactory: fixture definitions and box bodies in a real Box2D world.
public class PhysicsFactory implements PhysicsConstants {
    public static FixtureDef createFixtureDef(float pDensity, float pElasticity, float pFriction) {
        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.density = pDensity;
        fixtureDef.restitution = pElasticity;
        fixtureDef.friction = pFriction;
        return fixtureDef;
    }

    public static Body createBoxBody(PhysicsWorld pPhysicsWorld, Entity pEntity, BodyDef.BodyType pBodyType, FixtureDef pFixtureDef) {
        float width = pEntity.getWidthScaled(), height = pEntity.getHeightScaled();
        return createBoxBody(pPhysicsWorld, pEntity.getSceneX() + width / 2, pEntity.getSceneY() + height / 2, width, height, pBodyType, pFixtureDef);
    }

    public static Body createBoxBody(PhysicsWorld pPhysicsWorld, float pCenterX, float pCenterY, float pWidth, float pHeight, BodyDef.BodyType pBodyType, FixtureDef pFixtureDef) {
        BodyDef bodyDef = new BodyDef();
        bodyDef.type = pBodyType;
        bodyDef.position.set(pCenterX / PIXEL_TO_METER_RATIO_DEFAULT, pCenterY / PIXEL_TO_METER_RATIO_DEFAULT);
        Body body = pPhysicsWorld.createBody(bodyDef);
        PolygonShape shape = new PolygonShape();
        shape.setAsBox(pWidth / 2 / PIXEL_TO_METER_RATIO_DEFAULT, pHeight / 2 / PIXEL_TO_METER_RATIO_DEFAULT);
        pFixtureDef.shape = shape;
        body.createFixture(pFixtureDef);
        shape.dispose();
        return body;
    }
}

/*
 * Steps Box2D with 8 velocity and 8 position iterations, then each connector, iterating a copy so
 * one may unregister itself mid-pass.
 */
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;

// Stand-in for AndEngine's PhysicsWorld: steps a real Box2D world, then its connectors.
public class PhysicsWorld implements IUpdateHandler {
    protected final World mWorld;
    private final PhysicsConnectorManager mPhysicsConnectorManager = new PhysicsConnectorManager();

    public PhysicsWorld(Vector2 pGravity, boolean pAllowSleep) {
        mWorld = new World(pGravity, pAllowSleep);
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        mWorld.step(pSecondsElapsed, 8, 8);
        for (PhysicsConnector physicsConnector : new ArrayList<>(mPhysicsConnectorManager)) physicsConnector.onUpdate(pSecondsElapsed);
    }

    public PhysicsConnectorManager getPhysicsConnectorManager() {return mPhysicsConnectorManager;}
    public void registerPhysicsConnector(PhysicsConnector pPhysicsConnector) {mPhysicsConnectorManager.add(pPhysicsConnector);}
    public void unregisterPhysicsConnector(PhysicsConnector pPhysicsConnector) {mPhysicsConnectorManager.remove(pPhysicsConnector);}
    public void setContactListener(ContactListener pListener) {mWorld.setContactListener(pListener);}
    public Body createBody(BodyDef pDef) {return mWorld.createBody(pDef);}
    public void destroyBody(Body pBody) {mWorld.destroyBody(pBody);}
}

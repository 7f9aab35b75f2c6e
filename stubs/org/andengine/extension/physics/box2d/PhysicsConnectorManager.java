package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;

import java.util.ArrayList;

import org.andengine.entity.Entity;

// Stand-in for AndEngine's PhysicsConnectorManager: the connectors of a physics world.
public class PhysicsConnectorManager extends ArrayList<PhysicsConnector> {
    public Entity findShapeByBody(Body pBody) {
        for (PhysicsConnector physicsConnector : this) if (physicsConnector.getBody() == pBody) return physicsConnector.getEntity();
        return null;
    }
}

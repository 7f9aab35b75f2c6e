/*
 * A running character with a dynamic box body. On each physics step it copies the body's position
 * to the sprite, pushes it right at a fixed speed, and calls onDie once it is at or below the
 * bottom of the screen. GameScene counts the player's contacts with platforms, and jump only acts
 * while that count is positive.
 */
package com.syrorex.d.object;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.syrorex.d.manager.ResourcesManager;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Player that runs right by itself and jumps while it stands; the scene says what its death does.
 */
public abstract class Player extends AnimatedSprite {

    private Body body;

    /**
     * Raised and lowered by the scene's contact listener through the two methods below.
     */
    private int footContacts = 0;

    public Player(float pX, float pY, VertexBufferObjectManager vbo, PhysicsWorld physicsWorld)
    {
        super(pX, pY, ResourcesManager.getInstance().player_region, vbo);
        createPhysics(physicsWorld);
        animate(new long[] {100, 100, 100, 100, 100, 100, 100, 100}, 0, 7, true);
    }

    private void createPhysics(PhysicsWorld physicsWorld)
    {
        // The body has density 1, no bounce and no friction; fixed rotation keeps the box upright.
        body = PhysicsFactory.createBoxBody(physicsWorld, this, BodyDef.BodyType.DynamicBody, PhysicsFactory.createFixtureDef(1f, 0.0f, 0.0f));
        body.setUserData("player");
        body.setFixedRotation(true);
        physicsWorld.registerPhysicsConnector(new PhysicsConnector(this, body, true, false)
        {
            @Override
            public void onUpdate(float pSecondsElapsed)
            {
                super.onUpdate(pSecondsElapsed);

                // Here y grows upward, since gravity in GameScene is negative. This check runs on
                // every step while the player is below, so onDie must cope with repeated calls.
                if(getY() <= 0)
                {
                    onDie();
                }
                // The horizontal speed of 5 m/s is 160 pixels per second at 32 pixels per meter.
                // It is set again each step, and the vertical speed is kept.
                body.setLinearVelocity(new Vector2(5, body.getLinearVelocity().y));
            }
        });
    }

    public void jump()
    {
        if(footContacts >= 1)
        {
            body.setLinearVelocity(new Vector2(body.getLinearVelocity().x, 12));
        }
    }

    public void increaseFootContacts()
    {
        footContacts++;
    }

    public void decreaseFootContacts()
    {
        footContacts--;
    }

    public abstract void onDie();
}

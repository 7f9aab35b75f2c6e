/*
 * An animated enemy tied to a dynamic Box2D body that moves left at a fixed speed, hops at random
 * intervals when standing on something, and keeps firing fireballs leftwards. The constructor
 * builds the body, then starts the jump and shoot timers and the run animation. The physics
 * connector's update removes the enemy once it reaches y 0 or falls 500 px behind the camera
 * centre. footContacts is changed from outside through increaseFootContacts and
 * decreaseFootContacts and decides whether jump has any effect. Each fireball tests against
 * GameScene.player every frame, removing the shield if there is one and otherwise killing the
 * player.
 */
package com.syrorex.d.object;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.syrorex.d.manager.ResourcesManager;
import com.syrorex.d.scene.GameScene;

import java.util.Random;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Enemy extends AnimatedSprite {

    private  Body body;
    private PhysicsConnector connector;

    private  boolean canRun = false;

    /**
     * Count of contacts currently under the enemy's feet; jump acts only while it is at least 1.
     */
    private int footContacts = 0;

    protected Fireball fireball;

    protected VertexBufferObjectManager vbo;
    Camera camera;
    Scene scene;


    public Enemy(float pX, float pY, VertexBufferObjectManager vbo, Camera pCam, PhysicsWorld physicsWorld, Scene scene)
    {
        super(pX, pY, ResourcesManager.getInstance().enemy_region, vbo);
        this.vbo = vbo;
        camera = pCam;
        this.scene = scene;
        // The body is created before the timers start, so jump always finds a body to push.
        createPhysics(pCam, physicsWorld);
        jumpTimer();
        shoot();
        setRunning();

    }

    private void createPhysics(final Camera pCam, PhysicsWorld physicsWorld)
    {
        // Density 100, no elasticity and no friction; fixed rotation keeps the box upright, and
        // the body is tagged "enemy" in its user data.
        body = PhysicsFactory.createBoxBody(physicsWorld, this, BodyDef.BodyType.DynamicBody, PhysicsFactory.createFixtureDef(100f, 0.0f, 0.0f));
        body.setUserData("enemy");
        body.setFixedRotation(true);
        // Syncs sprite position from the body but not rotation; the connector is kept so onDie can
        // unregister it.
        physicsWorld.registerPhysicsConnector(connector = new PhysicsConnector(this, body, true, false)
        {
            @Override
            public void onUpdate(float pSecondsElapsed)
            {
                super.onUpdate(pSecondsElapsed);

                // Example: with the camera centre at x 1000 the enemy dies once its x is 500 or
                // less, or as soon as its y reaches 0.
                if(getY() <= 0)
                {
                    onDie();
                }

                else if(getX() <= pCam.getCenterX()-500)
                {
                    onDie();
                }
                // Horizontal speed is forced to -3 on every step while the vertical speed is kept,
                // so gravity and jumps still act.
                body.setLinearVelocity(new Vector2(-3,body.getLinearVelocity().y));
            }
        });

    }

    public void jumpTimer(){
        // Repeating timer whose period, 1 to 3 seconds, is picked once when the enemy is created.
        registerUpdateHandler(new TimerHandler(new Random().nextInt(3)+1, true, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {

                jump();

            }
        }));
    }

    public void shoot() {
        // nextInt(1) is always 0, so the first shot comes after 1 second; each firing then resets
        // the period to 1 to 8 seconds.
        registerUpdateHandler(new TimerHandler(new Random().nextInt(1)+1, true, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                pTimerHandler.setTimerSeconds(new Random().nextInt(8)+1);
                ResourcesManager.fireballSound.setVolume(0.5f);
                ResourcesManager.fireballSound.play();
                // Spawned 32 px to the left of the enemy's position.
                fireball = new Fireball( Enemy.this.getX()- 32, Enemy.this.getY(), ResourcesManager.fireball_region, vbo){
                    @Override
                    public void onManagedUpdate(float pSecondsElapsed) {
                        super.onManagedUpdate(pSecondsElapsed);

                        if(GameScene.player.collidesWith(this)){
                            if(GameScene.hasShield){
                                // the shield absorbs the hit and is removed
                                ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        System.out.println("Shield HIT");
                                        GameScene.player.detachChild(GameScene.shieldring);
                                        GameScene.hasShield = false;
                                        detachSelf();
                                    }
                                });
                            }
                            else {
                                GameScene.player.onDie();
                            }
                        }


                        // Removed once it is a full width past the camera's left edge; for
                        // example, centre 400 and width 800 give a limit of -mWidth.
                        if(getX() < camera.getCenterX() - camera.getWidth()/2 - mWidth){
                            ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {
                                @Override
                                public void run() {
                                    detachSelf();
                                }
                            });
                        }
                    }
                };

                fireball.setScale(0.7f);
                scene.attachChild(fireball);

                // Slides one camera width to the left over 5 seconds, starting from the spawn
                // point.
                fireball.registerEntityModifier(new MoveModifier(5,fireball.getX(),fireball.getY(),fireball.getX()-camera.getWidth(),fireball.getY()));

            }
        }));

    }
    public void setRunning()
    {
        final long[] ENEMY_ANIMATE = new long[] {100, 100, 100, 100, 100, 100, 100, 100};
        // Loops frames 0 to 7, each shown for 100 ms.
        animate(ENEMY_ANIMATE, 0, 7, true);
    }

    public void jump()
    {
        if(footContacts >= 1)
        {
            // Upward speed 8 with the current horizontal speed kept.
            body.setLinearVelocity(new Vector2(body.getLinearVelocity().x, 8));
        }
    }

    public void increaseFootContacts()
    {
        footContacts++;
        // The thump plays only on the first contact, and only when the enemy is to the right of
        // the camera's left edge.
        if(footContacts == 1 && this.getX() > camera.getCenterX()-camera.getWidth()/2){
            ResourcesManager.thumpSound.play();
        }
    }
    public void decreaseFootContacts()
    {
        footContacts--;
    }

    protected void onDie()
    {
        // Body removal is queued to the update thread because onDie is called from inside the
        // physics connector's update.
        ResourcesManager.getInstance().engine.runOnUpdateThread(new Runnable() {
            @Override
            public void run() {
                GameScene.getPhysicsWorld().unregisterPhysicsConnector(connector);
                GameScene.getPhysicsWorld().destroyBody(body);
                detachSelf();
            }
        });
    }

}

/*
 * Runs one game. A Box2D world with downward gravity steps along with the scene, a LevelBuilder
 * lays out platform segments ahead of the player, a timer spawns enemies at the right edge of the
 * camera, and touches make the player jump. The scene is its own contact listener and turns
 * platform contacts into foot counts for the player and the enemies. The run ends when the player
 * falls to the bottom or back is pressed, and endRun then has SceneManager load the menu. The
 * player, hasShield, shieldring and the physics world are static so that other classes and the
 * tests can reach the current game.
 */
package com.syrorex.d.scene;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.syrorex.d.base.BaseScene;
import com.syrorex.d.manager.SceneManager;
import com.syrorex.d.object.Enemy;
import com.syrorex.d.object.LevelBuilder;
import com.syrorex.d.object.Player;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.batch.SpriteGroup;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;

/**
 * The run. Instance fields have no initializers, since createScene runs before them.
 */
public class GameScene extends BaseScene implements IOnSceneTouchListener, ContactListener {

    public static Player player;
    public static boolean hasShield;
    public static Sprite shieldring;
    private static PhysicsWorld physicsWorld;

    private LevelBuilder levelBuilder;
    private ArrayList<Sprite> lastSegment;
    private SpriteGroup unbuiltGroup; //never attached, so groupMakeTester builds
    private boolean runOver;

    @Override
    public void createScene() {
        // Gravity of -17 m/s² pulls bodies toward y 0, and false keeps bodies from sleeping.
        // Registering the world makes it step with the scene. It must exist before the level, the
        // player and the enemies create their bodies.
        physicsWorld = new PhysicsWorld(new Vector2(0, -17), false);
        physicsWorld.setContactListener(this);
        registerUpdateHandler(physicsWorld);
        createLevel();
        createPlayer();
        createEnemyTimer();
        setOnSceneTouchListener(this);
    }

    // Each frame the camera follows the player; a new segment gets bodies.
    private void createLevel() {
        levelBuilder = new LevelBuilder();
        attachChild(levelBuilder);
        // The first segment is built, grouped under the LevelBuilder and given bodies before the
        // player is made, because createPlayer places the player on its first tile.
        lastSegment = levelBuilder.makeRect(0, 100, vbom);
        levelBuilder.attachChild(levelBuilder.sG(lastSegment));
        createBodies(lastSegment);
        unbuiltGroup = new SpriteGroup(resourcesManager.gameTextureAtlas, 1, vbom);
        registerUpdateHandler(new IUpdateHandler() {
            @Override
            public void onUpdate(float pSecondsElapsed) {
                // After endRun the camera stays where endRun put it.
                if (runOver) return;
                // This keeps the player 150 pixels right of the left edge: with an 800-wide camera
                // centred at x + 250, the left edge is at x - 150.
                camera.setCenter(player.getX() + 250, 240);
                ArrayList<Sprite> segment = new ArrayList<>();
                // groupMakeTester fills segment only when it produces a new segment after
                // lastSegment; an empty list means nothing new was made this frame.
                levelBuilder.groupMakeTester(lastSegment, unbuiltGroup, segment);
                if (!segment.isEmpty()) {
                    createBodies(segment);
                    lastSegment = segment;
                }
            }
        });
    }

    private void createBodies(ArrayList<Sprite> tiles) {
        for (int i = 0; i < tiles.size(); i++) {
            levelBuilder.testPhys(tiles.get(i), i, vbom);
        }
    }

    private void createPlayer() {
        Sprite first = lastSegment.get(0);
        // The player is centred on the first tile and placed above its top, so it drops onto it;
        // GameTest expects it to settle 48 pixels above the tile's centre.
        player = new Player(first.getX() + first.getWidth() / 2, first.getY() + first.getHeight() + 16, vbom, physicsWorld) {
            @Override
            public void onDie() {
                endRun();
            }
        };
        // Half the player's size is its centre in its own coordinates, so the ring sits centred on
        // the player.
        shieldring = new Sprite(player.getWidth() / 2, player.getHeight() / 2, resourcesManager.shieldring_region, vbom);
        player.attachChild(shieldring);
        // This is reset for each new game, since the field is static.
        hasShield = true;
        attachChild(player);
    }

    // The delay is drawn again for each enemy.
    private void createEnemyTimer() {
        // With autoReset true the timer keeps running. The first delay is drawn here and each
        // later one in the callback.
        registerUpdateHandler(new TimerHandler(levelBuilder.rEnemyTimer(), true, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                pTimerHandler.setTimerSeconds(levelBuilder.rEnemyTimer());
                // The x value is the camera's right edge, its centre plus 400, so enemies appear
                // at the edge of the screen ahead of the player.
                attachChild(new Enemy(camera.getCenterX() + camera.getWidth() / 2, levelBuilder.rEnemyY(), vbom, camera, physicsWorld, GameScene.this));
            }
        }));
    }

    @Override
    public void beginContact(Contact contact) {
        countFootContact(contact, true);
    }

    @Override
    public void endContact(Contact contact) {
        countFootContact(contact, false);
    }

    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {
    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {
    }

    // A platform's contact is a foot contact of the player or the very enemy touching it.
    private void countFootContact(Contact contact, boolean begins) {
        Body a = contact.getFixtureA().getBody();
        Body b = contact.getFixtureB().getBody();
        // If neither body is a platform, nothing is counted; if both are, b is treated as the
        // feet.
        Body feet = isPlatform(a) ? b : isPlatform(b) ? a : null;
        if (feet == null) return;
        // A body without a connector gives no owner and is ignored.
        Entity owner = physicsWorld.getPhysicsConnectorManager().findShapeByBody(feet);
        if (owner instanceof Enemy) {
            if (begins) ((Enemy) owner).increaseFootContacts();
            else ((Enemy) owner).decreaseFootContacts();
        } else if (owner == player) {
            if (begins) player.increaseFootContacts();
            else player.decreaseFootContacts();
        }
    }

    private static boolean isPlatform(Body body) {
        // Null user data counts as no platform.
        return "platform".equals(body.getUserData()) || "platform2".equals(body.getUserData());
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        // A press anywhere on the screen makes the player jump, and returning false leaves the
        // event unhandled.
        if (pSceneTouchEvent.isActionDown()) player.jump();
        return false;
    }

    // Once only, however many frames report a death.
    private void endRun() {
        if (runOver) return;
        runOver = true;
        // Recentring on (400, 240) puts the menu's full-screen sprites back in view. runOver, set
        // just above, stops the follow handler from moving the camera again.
        camera.setCenter(400, 240);
        SceneManager.getInstance().loadMenuScene(engine);
    }

    public static PhysicsWorld getPhysicsWorld() {
        return physicsWorld;
    }

    @Override
    public void onBackKeyPressed() {
        // Back ends the run just as a fall does.
        endRun();
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_GAME;
    }

    @Override
    public void disposeScene() {
    }
}

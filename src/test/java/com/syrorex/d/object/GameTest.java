/*
 * Plays the game through one shared launch. Each test returns to the menu, taps Play and waits for
 * the game, then checks running, jumping, death, segment building, enemies, and the shield against
 * fireballs. Helpers read platform tiles from the LevelBuilder and move the player's body
 * directly, and some tests stop the physics world so that nothing moves on its own.
 */
package com.syrorex.d.object;

import static com.syrorex.d.scene.GameScene.player;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syrorex.d.manager.ResourcesManager;
import com.syrorex.d.scene.GameScene;

import device.Device;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.junit.Before;
import org.junit.Test;

// Each test plays a new game from the menu of one launch.
public class GameTest {

    /**
     * Static so that every test reuses one launch.
     */
    private static Device device;
    private Camera camera;
    private GameScene scene;
    private LevelBuilder level;

    @Before
    public void play() throws Exception {
        // The launch is created on the first test only; after that, back is pressed until three
        // seconds of updates end on the menu, whatever the previous test left showing.
        if (device == null) device = new Device("com.syrorex.d.GameActivity");
        while (!device.run("wait 3").endsWith("MainMenuScene")) device.run("back");
        device.run("tap 400 300");
        device.run("wait 1");
        scene = (GameScene) device.getActivity().getEngine().getScene();
        // The LevelBuilder is the scene's first child, and its own children are the segment
        // groups.
        level = (LevelBuilder) scene.getChildByIndex(0);
        camera = ResourcesManager.getInstance().camera;
    }

    private Sprite tile(int group, int index) {
        return (Sprite) level.getChildByIndex(group).getChildByIndex(index);
    }

    // Puts the player's body at x, y, at rest.
    private static void place(float x, float y) {
        for (PhysicsConnector connector : GameScene.getPhysicsWorld().getPhysicsConnectorManager()) {
            if (connector.getEntity() != player) continue;
            // Pixels become meters at 32 per meter, and the sprite follows the body on the next
            // physics step.
            connector.getBody().setTransform(x / 32, y / 32, 0);
            connector.getBody().setLinearVelocity(0, 0);
        }
    }

    private Enemy enemy(float x, float y) {
        // Enemies made here are attached to the running scene and use its physics world.
        Enemy enemy = new Enemy(x, y, null, camera, GameScene.getPhysicsWorld(), scene);
        scene.attachChild(enemy);
        return enemy;
    }

    @Test
    public void playerStartsShieldedRunsJumpsFromPlatformsOnlyAndDiesBelowTheScreen() {
        // Starting on the first tile, the player's centre settles 48 pixels above that tile's
        // centre.
        assertEquals(tile(0, 0).getY() + 48, player.getY(), 1);
        assertTrue(GameScene.hasShield && player.getChildByIndex(0) == GameScene.shieldring);
        float x = player.getX();
        device.run("wait 0.1");
        assertTrue(player.getX() > x);
        // The camera follows with the player 250 pixels left of its centre.
        assertEquals(player.getX() + 250, camera.getCenterX(), 0.1);
        device.run("tap 10 10");
        device.run("wait 0.1");
        assertTrue(player.getY() > tile(0, 0).getY() + 60);
        // At y 448 there is no platform underneath, so the tap that follows must not lift the
        // player.
        place(player.getX(), 448);
        device.run("wait 0.1");
        device.run("tap 10 10");
        device.run("wait 0.1");
        assertTrue(player.getY() < 448);
        place(player.getX(), -32); //below the screen
        // Dying brings up the loading scene within three updates and recentres the camera on x
        // 400.
        assertEquals("scene: LoadingScene", device.run("wait 0.05"));
        assertEquals(400, camera.getCenterX(), 0);
        assertEquals("scene: MainMenuScene", device.run("wait 1"));
        // Play still works after the run has ended.
        assertEquals("scene: LoadingScene", device.run("tap 400 300"));
    }

    @Test
    public void segmentsFollowOnceWithBodies() {
        Sprite last = tile(0, level.getChildByIndex(0).getChildCount() - 1);
        // 200 pixels before the end of the first segment is close enough for the next segment to
        // be made.
        place(last.getX() - 200, 448);
        device.run("wait 0.1");
        assertEquals(2, level.getChildCount());
        Sprite next = tile(1, 0);
        // The next segment starts 55 to 165 pixels after the last tile of the first one.
        assertTrue(next.getX() - last.getX() >= 55 && next.getX() - last.getX() <= 165);
        place(next.getX() + 16, next.getY() + 49);
        device.run("wait 0.2");
        // Landing on the new tile shows that its bodies were created.
        assertEquals(next.getY() + 48, player.getY(), 1);
    }

    @Test
    public void enemiesLandWithThumpRunLeftAndJumpOnlyWhileStanding() {
        // One enemy is placed on tile 3, one is dropped from high up, and one is placed below the
        // screen.
        Enemy standing = enemy(tile(0, 3).getX() + 16, tile(0, 3).getY() + 50);
        Enemy falling = enemy(tile(0, 3).getX() + 16, 470);
        Enemy gone = enemy(0, -40);
        assertFalse(ResourcesManager.thumpSound.isPlaying());
        device.run("wait 0.1");
        // Landing plays the thump sound.
        assertTrue(ResourcesManager.thumpSound.isPlaying());
        float x = standing.getX(), y = standing.getY(), fallingY = falling.getY();
        standing.jump();
        falling.jump();
        device.run("wait 0.1");
        // The standing enemy moves left and rises, while the falling one keeps dropping despite
        // its jump.
        assertTrue(standing.getX() < x && standing.getY() > y + 10 && falling.getY() < fallingY);
        // The enemy below the screen has been taken out of the physics world.
        assertFalse(GameScene.getPhysicsWorld().getPhysicsConnectorManager().stream().anyMatch(c -> c.getEntity() == gone));
    }

    @Test
    public void enemiesArriveOnTheTimerAhead() {
        // With physics stopped the player cannot fall, so the game lasts while this waits up to 21
        // s for the timer.
        scene.unregisterUpdateHandler(GameScene.getPhysicsWorld());
        for (int i = 0; i < 21 && !(scene.getChildByIndex(scene.getChildCount() - 1) instanceof Enemy); i++) device.run("wait 1");
        Enemy enemy = (Enemy) scene.getChildByIndex(scene.getChildCount() - 1);
        // The enemy spawned at the camera's right edge, its centre plus 400.
        assertEquals(camera.getCenterX() + 400, enemy.getX(), 1);
        assertTrue(enemy.getY() >= 0 && enemy.getY() < 480);
    }

    @Test
    public void fireballTakesTheShieldThenKillsOnce() {
        scene.unregisterUpdateHandler(GameScene.getPhysicsWorld()); //the player stays put
        Enemy enemy = enemy(player.getX() + 100, player.getY());
        device.run("wait 1.1");
        enemy.fireball = new Fireball(-1000, 0, ResourcesManager.fireball_region, null); //a newer shot, elsewhere
        device.run("wait 0.4");
        // The earlier fireball still hit: its sound played and the shield ring was removed.
        assertTrue(ResourcesManager.fireballSound.isPlaying());
        assertFalse(GameScene.hasShield || GameScene.shieldring.hasParent());
        // Waits up to 10 s, in 200 steps of 0.05 s, for a second hit to end the game.
        for (int i = 0; i < 200 && device.run("wait 0.05").endsWith("GameScene"); i++);
        device.run("wait 0.5");
        player.onDie(); //a late report
        device.run("wait 0.5");
        device.run("tap 400 300");
        // The late onDie started no second load, so Play still leads to the loading scene.
        assertEquals("scene: LoadingScene", device.run("wait 0.5"));
    }
}

/*
 * Holds the engine, activity, camera and vertex buffer manager for the whole app. It loads each
 * screen's images into texture atlases under the gfx/ folder, along with the menu font, the music
 * and the game sounds. prepareManager must be called first, because it fills the shared references
 * and sets the asset base path that every region load relies on. Scenes then read the public
 * region, font and sound fields directly, so a scene must only be built after its load method has
 * run.
 */
package com.syrorex.d.manager;

import com.syrorex.d.GameActivity;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Singleton that loads and unloads each scene's textures, font and sounds.
 */
public class ResourcesManager {

    /**
     * The instance is created eagerly, so getInstance never returns null, but its fields stay null
     * until prepareManager runs.
     */
    private static final ResourcesManager INSTANCE = new ResourcesManager();

    public Engine engine;
    public GameActivity activity;
    public Camera camera;
    public VertexBufferObjectManager vbom;

    /**
     * Set by loadSplashScreen and cleared again by unloadSplashScreen.
     */
    public ITextureRegion splash_region;
    private BitmapTextureAtlas splashTextureAtlas;

    public ITextureRegion menu_background_region, play_region, options_region;
    public Font font;
    public Music music;
    private BitmapTextureAtlas menuTextureAtlas;

    public ITextureRegion options_background_region, boxS_region, arrowLS_region, arrowRS_region, char1_region, char2_region, char3_region;

    public BitmapTextureAtlas gameTextureAtlas;
    public ITextureRegion brick_tile, p1L, p1M, p1R, shieldring_region;
    public TiledTextureRegion player_region, enemy_region;
    /**
     * These are static so they can be reached without the instance; every loadGameResources call
     * replaces them.
     */
    public static ITextureRegion fireball_region;
    public static Sound fireballSound, thumpSound;

    public void loadSplashScreen()
    {
        // The splash image is placed at the atlas origin, so it has to fit within 256 by 256
        // pixels.
        splashTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 256, 256);
        splash_region = region(splashTextureAtlas, "splash.png", 0, 0);
        splashTextureAtlas.load();
    }

    public void unloadSplashScreen()
    {
        splashTextureAtlas.unload();
        splash_region = null;
    }

    // The font serves the loading and options scenes too.
    public void loadMenuResources()
    {
        // The background sits at the top, Play at y 480 and Options at y 560, and the regions must
        // not overlap inside the 1024 square.
        menuTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1024, 1024);
        menu_background_region = region(menuTextureAtlas, "menu_background.png", 0, 0);
        play_region = region(menuTextureAtlas, "play.png", 0, 480);
        options_region = region(menuTextureAtlas, "options.png", 0, 560);
        menuTextureAtlas.load();
        // Each call creates a new 256 by 256 font of size 40 and a new music track, replacing the
        // previous ones.
        font = FontFactory.create(engine.getFontManager(), engine.getTextureManager(), 256, 256, 40);
        try {
            music = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "mfx/music.ogg");
        } catch (IOException e) {
            // A failed music load is only printed. In that case music keeps its earlier value,
            // which is null on the first call, and MainMenuScene.createScene calls methods on it.
            e.printStackTrace();
        }
    }

    /**
     * Reloads the atlas made by loadMenuResources, so that method must have run at least once.
     */
    public void loadMenuTextures()
    {
        menuTextureAtlas.load();
    }

    public void unloadMenuTextures()
    {
        menuTextureAtlas.unload();
    }

    public void loadOptionsResources()
    {
        // The small images sit in one row at y 480, 16 pixels apart, below the background.
        BitmapTextureAtlas optionsTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1024, 1024);
        options_background_region = region(optionsTextureAtlas, "options_background.png", 0, 0);
        boxS_region = region(optionsTextureAtlas, "boxS.png", 0, 480);
        arrowLS_region = region(optionsTextureAtlas, "arrowLS.png", 16, 480);
        arrowRS_region = region(optionsTextureAtlas, "arrowRS.png", 32, 480);
        char1_region = region(optionsTextureAtlas, "char1.png", 48, 480);
        char2_region = region(optionsTextureAtlas, "char2.png", 64, 480);
        char3_region = region(optionsTextureAtlas, "char3.png", 80, 480);
        optionsTextureAtlas.load();
    }

    public void loadGameResources() throws IOException
    {
        // Each call builds a new atlas and stores it in gameTextureAtlas; GameScene also uses this
        // field for its SpriteGroup.
        gameTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 512, 512);
        p1L = region(gameTextureAtlas, "p1L.png", 0, 0);
        p1M = region(gameTextureAtlas, "p1M.png", 32, 0);
        p1R = region(gameTextureAtlas, "p1R.png", 64, 0);
        brick_tile = region(gameTextureAtlas, "brick_tile.png", 96, 0);
        fireball_region = region(gameTextureAtlas, "fireball.png", 128, 0);
        shieldring_region = region(gameTextureAtlas, "shieldring.png", 160, 0);
        // The player and enemy strips take the rows at y 64 and y 96, each cut into 8 columns by 1
        // row, and Player animates frames 0 to 7.
        player_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "player.png", 0, 64, 8, 1);
        enemy_region = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameTextureAtlas, activity, "enemy.png", 0, 96, 8, 1);
        gameTextureAtlas.load();
        // An IOException from a sound is not caught here, unlike the music load in
        // loadMenuResources.
        fireballSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "mfx/fireball.ogg");
        thumpSound = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "mfx/thump.ogg");
    }

    private ITextureRegion region(BitmapTextureAtlas atlas, String file, int x, int y)
    {
        // The file name is resolved relative to the gfx/ base path that prepareManager sets.
        return BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, activity, file, x, y);
    }

    public void unloadGameTextures()
    {
        if (gameTextureAtlas != null) gameTextureAtlas.unload();
    }

    public static void prepareManager(Engine engine, GameActivity activity, Camera camera, VertexBufferObjectManager vbom)
    {
        // This must run before any load method or scene construction, because all of them read
        // these four references.
        getInstance().engine = engine;
        getInstance().activity = activity;
        getInstance().camera = camera;
        getInstance().vbom = vbom;
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
    }

    public static ResourcesManager getInstance()
    {
        return INSTANCE;
    }
}

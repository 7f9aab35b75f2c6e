/*
 * Keeps the game's scenes in one shared instance and switches the engine between them, recording
 * which scene is shown and its type. The splash scene is built first and handed to the engine's
 * creation callback. createMenuScene then loads menu assets, builds the menu and loading scenes,
 * shows the menu and frees the splash scene. Each load method shows the loading scene, unloads the
 * outgoing textures, and after a 0.9-second engine timer loads the next scene's resources and
 * switches to it. These switches reuse loadingScene, and loadMenuScene reuses menuScene, so those
 * fields must be filled by an earlier create call.
 */
package com.syrorex.d.manager;

import com.syrorex.d.base.BaseScene;
import com.syrorex.d.scene.GameScene;
import com.syrorex.d.scene.LoadingScene;
import com.syrorex.d.scene.MainMenuScene;
import com.syrorex.d.scene.OptionsScene;
import com.syrorex.d.scene.SplashScene;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.ui.IGameInterface;

public class SceneManager {

    //---------------------------------------------
    // SCENES
    //---------------------------------------------

    private BaseScene splashScene;
    private BaseScene menuScene;
    private BaseScene loadingScene;
    private BaseScene gameScene;
    /**
     * Scene last shown: setScene records it, and createSplashScene sets it before the engine has
     * any scene.
     */
    private BaseScene currentScene;
    private BaseScene optionsScene;

    //---------------------------------------------
    // SCENES ENUM
    //---------------------------------------------
    public enum SceneType
    {
        SCENE_SPLASH,
        SCENE_MENU,
        SCENE_GAME,
        SCENE_LOADING,
        SCENE_OPTIONS
    }
    
    /**
     * Starts as SCENE_SPLASH because createSplashScene sets currentScene but not this field;
     * setScene keeps the two in step afterwards.
     */
    private SceneType currentSceneType = SceneType.SCENE_SPLASH;
    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------

    private static final SceneManager INSTANCE = new SceneManager();

    private Engine engine = ResourcesManager.getInstance().engine;

    
    //---------------------------------------------
    // CLASS LOGIC
    //---------------------------------------------

    public void setScene(BaseScene scene)
    {
        // The engine is switched first, then the record is updated; scene must be non-null because
        // its type is read.
        engine.setScene(scene);
        currentScene = scene;
        currentSceneType = scene.getSceneType();
    }

    public void setScene(SceneType sceneType)
    {
        // Each case shows the scene already stored for that type, so that scene must have been
        // created beforehand.
        switch (sceneType)
        {
            case SCENE_SPLASH:
                setScene(splashScene);
                break;
            case SCENE_MENU:
                setScene(menuScene);
                break;
            case SCENE_GAME:
                setScene(gameScene);
                break;
            case SCENE_LOADING:
            	setScene(loadingScene);
            	break;
            case SCENE_OPTIONS:
            	setScene(optionsScene);
            default:
                break;
        }
    }
    
    public void createMenuScene()
    {
    	// Menu resources are loaded before the scenes are built, and the splash is disposed only
    	// after the menu is shown, so the engine always has a scene set.
    	ResourcesManager.getInstance().loadMenuResources();
        menuScene = new MainMenuScene();
    	loadingScene = new LoadingScene();
    	setScene(menuScene);
        disposeSplashScene();
    }
 
    public void createOptionsScene()
    {
    	ResourcesManager.getInstance().loadOptionsResources();
    	optionsScene = new OptionsScene();
    	loadingScene = new LoadingScene();
    	setScene(optionsScene);
    }
    
    public void loadOptionsScene(final Engine pEngine) {
    	setScene(loadingScene);
    	ResourcesManager.getInstance().unloadMenuTextures();
        // One-shot 0.9-second timer: the loading scene stays up for that long before the options
        // scene is built on the update thread.
        pEngine.registerUpdateHandler(new TimerHandler(0.9f, new ITimerCallback()
        {

            public void onTimePassed(final TimerHandler pTimerHandler)
            {
                // The handler removes itself so the engine stops ticking it after it fires.
                pEngine.unregisterUpdateHandler(pTimerHandler);
                ResourcesManager.getInstance().loadOptionsResources();
                optionsScene = new OptionsScene();
                setScene(optionsScene);
            }
        }));
    }


    public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
    {
        ResourcesManager.getInstance().loadSplashScreen();
        splashScene = new SplashScene();
        currentScene = splashScene;
        // This method doesn't call engine.setScene; the callback passes the splash scene to the
        // engine.
        pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
    }

    private void disposeSplashScene()
    {
        ResourcesManager.getInstance().unloadSplashScreen();
        splashScene.disposeScene();
        // After this, SCENE_SPLASH has no stored scene until createSplashScene runs again.
        splashScene = null;
    }

    public void loadGameScene(final Engine pEngine)
    {
        setScene(loadingScene);
        ResourcesManager.getInstance().unloadMenuTextures();
        pEngine.registerUpdateHandler(new TimerHandler(0.9f, new ITimerCallback()
        {

            public void onTimePassed(final TimerHandler pTimerHandler)
            {
                pEngine.unregisterUpdateHandler(pTimerHandler);
                try {
                    ResourcesManager.getInstance().loadGameResources();
                } catch (IOException e) {
                    // A failed resource load is only printed; the game scene is still built and
                    // shown.
                    e.printStackTrace();
                }
                gameScene = new GameScene();
                setScene(gameScene);
            }
        }));
    }
    
    public void loadMenuScene(final Engine pEngine)
    {
        setScene(loadingScene);
        ResourcesManager.getInstance().unloadGameTextures();
        pEngine.registerUpdateHandler(new TimerHandler(0.9f, new ITimerCallback()
        {
            public void onTimePassed(final TimerHandler pTimerHandler)
            {
                pEngine.unregisterUpdateHandler(pTimerHandler);
                ResourcesManager.getInstance().loadMenuTextures();
                // The menu scene object is kept across games; only its textures are reloaded here.
                setScene(menuScene);
            }
        }));
    }

    //---------------------------------------------
    // GETTERS AND SETTERS
    //---------------------------------------------

    public static SceneManager getInstance()
    {
        return INSTANCE;
    }

    public SceneType getCurrentSceneType()
    {
        return currentSceneType;
    }

    public BaseScene getCurrentScene()
    {

        return currentScene;
    }
}

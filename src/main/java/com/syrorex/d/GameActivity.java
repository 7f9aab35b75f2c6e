/*
 * Starts the game: it sets up a fixed-landscape 800x480 camera with music and sound, hands the
 * engine, activity, camera and buffer manager to ResourcesManager, and shows the splash scene. Two
 * seconds later it asks SceneManager for the menu, and from then on it passes the back key to
 * whichever scene is current.
 */
package com.syrorex.d;

import com.syrorex.d.manager.ResourcesManager;
import com.syrorex.d.manager.SceneManager;

import java.io.IOException;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * The activity that starts the game: an 800x480 camera, the splash, then the menu.
 */
public class GameActivity extends BaseGameActivity {

    private Camera camera;

    @Override
    public EngineOptions onCreateEngineOptions()
    {
        // The camera spans 0 to 800 by 0 to 480, so its centre is (400, 240), which is where the
        // scenes place their full-screen sprites.
        camera = new Camera(0, 0, 800, 480);
        EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(800, 480), camera);
        // MainMenuScene plays a Music and GameScene plays Sounds, and both are created through the
        // engine's music and sound managers, which these two flags switch on.
        engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
        return engineOptions;
    }

    // SceneManager reads the engine once, when first used.
    @Override
    public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws IOException
    {
        // This must come before any scene is built, because BaseScene's constructor copies these
        // four references out of ResourcesManager.
        ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    @Override
    public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws IOException
    {
        SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
    }

    @Override
    public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws IOException
    {
        mEngine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback()
        {
            public void onTimePassed(final TimerHandler pTimerHandler)
            {
                // Removing the spent handler means the engine no longer holds it after the single
                // switch to the menu; MenuTest expects the splash still at 1.9 s and the menu by
                // 2.1 s.
                mEngine.unregisterUpdateHandler(pTimerHandler);
                SceneManager.getInstance().createMenuScene();
            }
        }));
        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }

    @Override
    public void onBackPressed()
    {
        // This replaces the default back behaviour, so each scene decides what back does: the menu
        // finishes the activity, the game ends the run, and the splash and loading scenes do
        // nothing.
        SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
    }
}

package org.andengine.engine;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

// Stand-in for AndEngine's Engine: the scene, camera, update handlers, update-thread queue and audio managers.
public class Engine {
    private final Camera mCamera;
    private final MusicManager mMusicManager;
    private final SoundManager mSoundManager;
    private final TextureManager mTextureManager = new TextureManager();
    private final FontManager mFontManager = new FontManager();
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
    private final List<Runnable> mUpdateThreadRunnables = new ArrayList<>();
    private Scene mScene;

    public Engine(EngineOptions pEngineOptions) {
        mCamera = pEngineOptions.getCamera();
        mMusicManager = pEngineOptions.getAudioOptions().needsMusic() ? new MusicManager() : null;
        mSoundManager = pEngineOptions.getAudioOptions().needsSound() ? new SoundManager() : null;
    }

    /**
     * Returns null when the EngineOptions did not ask for music or sound, unlike AndEngine, which
     * throws an IllegalStateException.
     */
    public MusicManager getMusicManager() {return mMusicManager;}
    public SoundManager getSoundManager() {return mSoundManager;}
    public TextureManager getTextureManager() {return mTextureManager;}
    public FontManager getFontManager() {return mFontManager;}
    public VertexBufferObjectManager getVertexBufferObjectManager() {return mVertexBufferObjectManager;}
    public Scene getScene() {return mScene;}
    public void setScene(Scene pScene) {mScene = pScene;}
    public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {mUpdateHandlers.add(pUpdateHandler);}
    public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {mUpdateHandlers.remove(pUpdateHandler);}

    public void runOnUpdateThread(Runnable pRunnable) {
        mUpdateThreadRunnables.add(pRunnable);
    }

    public void onUpdate(float pSecondsElapsed) {
        List<Runnable> runnables = new ArrayList<>(mUpdateThreadRunnables);
        mUpdateThreadRunnables.clear();
        runnables.forEach(Runnable::run);
        for (IUpdateHandler updateHandler : new ArrayList<>(mUpdateHandlers)) updateHandler.onUpdate(pSecondsElapsed);
        // A missing scene throws here, unlike AndEngine, which skips the scene update when none is
        // set.
        mScene.onUpdate(pSecondsElapsed);
    }

    // A touch on the 800x480 surface.
    public boolean onTouchEvent(TouchEvent pSurfaceTouchEvent) {
        mCamera.convertSurfaceToSceneTouchEvent(pSurfaceTouchEvent, 800, 480);
        return mScene.onSceneTouchEvent(pSurfaceTouchEvent);
    }
}

package org.andengine.ui.activity;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

// Stand-in for AndEngine's BaseGameActivity and the Android activity under it: the start and the finish.
public abstract class BaseGameActivity implements IGameInterface {
    protected Engine mEngine;
    private Scene mScene;
    private boolean mFinishing;

    // The start, in order; the engine shows the scene that onCreateScene hands back.
    public void onCreate() throws IOException {
        mEngine = new Engine(onCreateEngineOptions());
        onCreateResources(() -> {});
        onCreateScene(pScene -> mScene = pScene);
        mEngine.setScene(mScene);
        onPopulateScene(mScene, () -> {});
    }

    public Engine getEngine() {return mEngine;}
    public VertexBufferObjectManager getVertexBufferObjectManager() {return mEngine.getVertexBufferObjectManager();}
    public void onBackPressed() {finish();}
    /**
     * Only sets a flag here, unlike Android, where finish also closes the activity.
     */
    public void finish() {mFinishing = true;}
    public boolean isFinishing() {return mFinishing;}
}

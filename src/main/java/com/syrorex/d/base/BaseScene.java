/*
 * Base for every scene. It pulls the shared engine, activity, camera and buffer manager from
 * ResourcesManager and then builds the scene's content at once by calling createScene. Back-key
 * handling, type reporting and disposal are left to the subclasses.
 */
package com.syrorex.d.base;

import com.syrorex.d.GameActivity;
import com.syrorex.d.manager.ResourcesManager;
import com.syrorex.d.manager.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Scene that builds itself through createScene when it is made.
 */
public abstract class BaseScene extends Scene {

    /**
     * These are copied when the scene is constructed, so ResourcesManager.prepareManager must have
     * run before the first scene is made, or they stay null.
     */
    protected Engine engine;
    protected GameActivity activity;
    protected ResourcesManager resourcesManager;
    protected VertexBufferObjectManager vbom;
    protected Camera camera;

    // createScene runs before the subclass's field initializers.
    public BaseScene()
    {
        resourcesManager = ResourcesManager.getInstance();
        engine = resourcesManager.engine;
        activity = resourcesManager.activity;
        vbom = resourcesManager.vbom;
        camera = resourcesManager.camera;
        createScene();
    }

    public abstract void createScene();

    public abstract void onBackKeyPressed();

    public abstract SceneManager.SceneType getSceneType();

    public abstract void disposeScene();
}

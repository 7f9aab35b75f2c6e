/*
 * Shows the splash image centred on the screen. disposeScene detaches and drops the sprite, while
 * the texture itself is freed by ResourcesManager.unloadSplashScreen.
 */
package com.syrorex.d.scene;

import com.syrorex.d.base.BaseScene;
import com.syrorex.d.manager.SceneManager;

import org.andengine.entity.sprite.Sprite;

public class SplashScene extends BaseScene {

    private Sprite splash;

    @Override
    public void createScene() {
        splash = new Sprite(400, 240, resourcesManager.splash_region, vbom);
        attachChild(splash);
    }

    @Override
    public void onBackKeyPressed() {
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_SPLASH;
    }

    @Override
    public void disposeScene() {
        splash.detachSelf();
        splash = null;
    }
}

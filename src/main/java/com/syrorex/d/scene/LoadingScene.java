/*
 * A scene that shows only the text Loading... at the screen centre in the menu font, so
 * loadMenuResources must have run first.
 */
package com.syrorex.d.scene;

import com.syrorex.d.base.BaseScene;
import com.syrorex.d.manager.SceneManager;

import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.adt.align.HorizontalAlign;

public class LoadingScene extends BaseScene {

    @Override
    public void createScene() {
        attachChild(new Text(400, 240, resourcesManager.font, "Loading...", new TextOptions(HorizontalAlign.CENTER), vbom));
    }

    /**
     * Back does nothing while loading.
     */
    @Override
    public void onBackKeyPressed() {
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_LOADING;
    }

    @Override
    public void disposeScene() {
    }
}

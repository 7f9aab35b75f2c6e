/*
 * The main menu: a full-screen background and two buttons that ask SceneManager to load the game
 * or the options scene. Back closes the activity.
 */
package com.syrorex.d.scene;

import com.syrorex.d.base.BaseScene;
import com.syrorex.d.manager.SceneManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;

/**
 * Background, Play and Options; the music starts, looping, when the menu is first made.
 */
public class MainMenuScene extends BaseScene {

    @Override
    public void createScene() {
        attachChild(new Sprite(400, 240, resourcesManager.menu_background_region, vbom));
        createButton(300, resourcesManager.play_region, true);
        createButton(180, resourcesManager.options_region, false);
        resourcesManager.music.setLooping(true);
        resourcesManager.music.play();
    }

    private void createButton(float pY, ITextureRegion pRegion, final boolean pPlay) {
        Sprite button = new Sprite(400, pY, pRegion, vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pAreaTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Only the press acts, so the release of a tap does not trigger a second load;
                // returning true reports the touch as handled either way.
                if (pAreaTouchEvent.isActionDown()) {
                    if (pPlay) SceneManager.getInstance().loadGameScene(engine);
                    else SceneManager.getInstance().loadOptionsScene(engine);
                }
                return true;
            }
        };
        // Without this registration, onAreaTouched is never called for this sprite.
        registerTouchArea(button);
        attachChild(button);
    }

    @Override
    public void onBackKeyPressed() {
        // MenuTest checks that the activity is finishing after this.
        activity.finish();
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_MENU;
    }

    @Override
    public void disposeScene() {
    }
}

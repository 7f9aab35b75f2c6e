/*
 * Builds an options screen where the player mutes or unmutes the engine's music and sound effects,
 * plus a character box flanked by two arrows. createScene sets up the background, then the two
 * toggle labels, then the selection sprites, all placed around the camera centre (400, 240). The
 * mute flags are static, so they outlive a scene instance and each new scene reads them to pick
 * its label text. A toggle acts only after a repeating half-second timer has set the shared touch
 * flag, and each accepted toggle clears that flag again.
 */
package com.syrorex.d.scene;

import com.syrorex.d.base.BaseScene;
import com.syrorex.d.manager.SceneManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.align.HorizontalAlign;

/**
 * Its two toggle handlers and the timer callback share the instance field touch, while the mute
 * flags are shared by every instance of the class.
 */
public class OptionsScene extends BaseScene {

    private Text sfxTog;                                                                            //sound effects toggle button variable
    private Text musicTog;                                                                          //music toggle button variable
    private static boolean musicOff = false;                                                        //toggle for music->On/Off
    /**
     * Protected rather than private, so subclasses and classes in the same package can read or
     * change the sound-effects mute state directly.
     */
    protected static boolean soundOff = false;                                                      //toggle for soundFX->On/Off
    /**
     * Starts false, so neither label reacts to a touch until the timer's first tick half a second
     * after volumes runs.
     */
    protected boolean touch = false;                                                                //re-enabled by the timer to debounce touches
    private Sprite char1;
    private Sprite char2;
    private Sprite char3;
    private Sprite arrowRS;
    private Sprite arrowLS;
    private Sprite boxS;

    @Override
    public void createScene() {
        createBG();
        volumes();
        createPlayerSelect();
    }

    public void createBG() {
        // The camera must be centred before volumes reads getCenterX and getCenterY, so the labels
        // land at y 340 for music and y 140 for sound effects.
        camera.setCenter(400, 240);
        setBackground(new SpriteBackground(new Sprite(400, 240,               //X,Y,region,VBO manager
                resourcesManager.options_background_region, vbom)));
    }

    public void volumes() {
        musicTog = new Text(camera.getCenterX(), camera.getCenterY() + 100,
                 resourcesManager.font, "Turn Music Off", new TextOptions(HorizontalAlign.CENTER), vbom){//if music on->off|off->on
            @Override
            public boolean onAreaTouched(TouchEvent pAreaTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // The loop body returns on its first pass, so it works as an if. When touch is
                // true, the flag flips, the label and master volume (0 or 1) follow, touch is
                // cleared and false is returned. When touch is false, nothing changes and true is
                // returned.
                while(touch) {
                    if (!musicOff) {                                                                //if musicOFF is false
                        musicTog.setText("Turn Music On");                                          //change text to Turn Music On
                        musicOff = true;                                                            //turn musicOFF to true
                        System.out.println("MUSIC OFF");
                        engine.getMusicManager().setMasterVolume(0f);                               //turn off volume
                        touch = false;
                        return false;
                    } else if (musicOff) {                                                          //if musicOFF is true
                        musicTog.setText("Turn Music Off");                                         //change text to Turn Music Off
                        engine.getMusicManager().setMasterVolume(1f);                               //turn on volume
                        System.out.println("MUSIC ON");
                        musicOff = false;                                                           //turn musicOFF to false
                        touch = false;
                        return false;
                    }
                }
                return true;
            }
        };
        // The constructor always starts with the "Off" wording, so a mute carried over from an
        // earlier visit has to be shown by replacing the text here.
        if (musicOff){
            musicTog.setText("Turn Music On");                                                      //if musicOFF is true, text= Turn Music On
        }


        sfxTog = new Text(camera.getCenterX(), camera.getCenterY() - 100,
                resourcesManager.font, "Turn SoundFX Off", new TextOptions(HorizontalAlign.CENTER), vbom) {//if off-> on, or on->off
            @Override
            public boolean onAreaTouched(TouchEvent pAreaTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Same single-pass pattern as the music label. It reads the static soundOff and
                // drives the engine's sound manager instead of the music manager.
                while (touch) {
                        if (!soundOff) {                                                            //if soundOFF is false
                            setText("Turn SoundFX On");                                             //change text to Turn SoundFX On
                            engine.getSoundManager().setMasterVolume(0f);                           //turn off volume
                            soundOff = true;                                                        //turn soundOFF to true
                            touch = false;
                            return false;
                        } else if (soundOff) {                                                      //if soundOFF is true
                            setText("Turn SoundFX Off");                                            //change text to Turn SoundFX Off
                            engine.getSoundManager().setMasterVolume(1f);                           //turn on volume
                            System.out.println("SFX ON");
                            soundOff = false;
                            touch = false;
                            return false;
                        }
                }
                // Reached only when the loop condition was false, so touch is already false at
                // this point.
                touch = false;
                return true;
            }
        };
        // soundOff is static too, so the label is brought in line with it the same way.
        if (soundOff){
            sfxTog.setText("Turn SoundFX On");                                                      //if soundOFF is true, text= Turn SoundFX On
        }
       // The repeating 0.5 s timer sets touch to true. After either label is toggled, both labels
       // ignore touches until the next tick.
       registerUpdateHandler(new TimerHandler(.5f, true, new ITimerCallback() {
            @Override
            public void onTimePassed(TimerHandler pTimerHandler) {
                touch = true;
            }
       }));

        // Registering the touch areas routes touches to the onAreaTouched overrides, and attaching
        // the labels makes them drawn.
        registerTouchArea(musicTog);//ontouch music turns on/off
        registerTouchArea(sfxTog);
        attachChild(musicTog);
        attachChild(sfxTog);
    }

    public static boolean isMusicOff() {return musicOff;}

    public void createPlayerSelect() {
        // The box is centred at (400, 300) and drawn four times larger. The arrows sit three times
        // its getWidth value to either side, so a width of 32 puts them at x 304 and 496.
        boxS = new Sprite(400,300, resourcesManager.boxS_region, vbom);
        boxS.setScale(4);
        arrowLS = new Sprite(400-boxS.getWidth()*3,300, resourcesManager.arrowLS_region, vbom) {
            // The arrow handlers report every touch as handled but change nothing.
            @Override
            public boolean onAreaTouched(TouchEvent pAreaTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                return true;
            }
        };
        arrowRS = new Sprite(400+boxS.getWidth()*3,300, resourcesManager.arrowRS_region, vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent pAreaTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                return true;
            }
        };
        arrowLS.setScale(4);
        arrowRS.setScale(4);
        // All three character sprites start at the box's position, but only char1 is scaled and
        // attached here.
        char1 = new Sprite(boxS.getX(),boxS.getY(), resourcesManager.char1_region, vbom);
        char2 = new Sprite(boxS.getX(),boxS.getY(), resourcesManager.char2_region, vbom);
        char3 = new Sprite(boxS.getX(),boxS.getY(), resourcesManager.char3_region, vbom);
        char1.setScale(4);
        attachChild(boxS);
        attachChild(arrowLS);
        attachChild(arrowRS);
        // sortChildren orders the scene's children by these z values, so char1 (10) draws over the
        // box (-10) whatever the attach order.
        char1.setZIndex(10);
        boxS.setZIndex(-10);//char1 above box

        attachChild(char1);
        sortChildren();
        boxS.sortChildren();
    }

    @Override
    public void onBackKeyPressed() {
        // disposeScene has an empty body in this class, so going back only asks SceneManager to
        // load the menu scene.
        disposeScene();
        SceneManager.getInstance().loadMenuScene(engine);

    }

    @Override
    public SceneManager.SceneType getSceneType() {
        // Tells SceneManager that this scene is the options scene.
        return SceneManager.SceneType.SCENE_OPTIONS;
    }

    @Override
    public void disposeScene() {

    }
}

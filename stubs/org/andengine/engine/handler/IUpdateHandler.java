package org.andengine.engine.handler;

// Stand-in for AndEngine's IUpdateHandler.
public interface IUpdateHandler {
    /**
     * This stub has no reset(), which AndEngine's IUpdateHandler also declares.
     */
    void onUpdate(float pSecondsElapsed);
}

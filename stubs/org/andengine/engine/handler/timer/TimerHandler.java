package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

// Stand-in for AndEngine's TimerHandler: calls back when the time has passed, again and again if it resets.
public class TimerHandler implements IUpdateHandler {
    private float mTimerSeconds, mTimerSecondsElapsed;
    private boolean mTimerCallbackTriggered;
    private final boolean mAutoReset;
    private final ITimerCallback mTimerCallback;

    public TimerHandler(float pTimerSeconds, ITimerCallback pTimerCallback) {
        this(pTimerSeconds, false, pTimerCallback);
    }

    public TimerHandler(float pTimerSeconds, boolean pAutoReset, ITimerCallback pTimerCallback) {
        mTimerSeconds = pTimerSeconds;
        mAutoReset = pAutoReset;
        mTimerCallback = pTimerCallback;
    }

    public void setTimerSeconds(float pTimerSeconds) {mTimerSeconds = pTimerSeconds;}

    @Override
    public void onUpdate(float pSecondsElapsed) {
        if (mTimerCallbackTriggered) return;
        mTimerSecondsElapsed += pSecondsElapsed;
        if (mTimerSecondsElapsed >= mTimerSeconds) {
            // Fires at most once per update here, unlike AndEngine, which loops: a 1 s timer given
            // 2.5 s calls back once and keeps 1.5 s.
            if (mAutoReset) mTimerSecondsElapsed -= mTimerSeconds;
            else mTimerCallbackTriggered = true;
            mTimerCallback.onTimePassed(this);
        }
    }
}

/*
 * Holds a touch's position, which set rewrites in place, and its fixed action.
 */
package org.andengine.input.touch;

// Stand-in for AndEngine's TouchEvent.
public class TouchEvent {
    public static final int ACTION_DOWN = 0;
    public static final int ACTION_UP = 1;
    private float mX, mY;
    private final int mAction;

    public TouchEvent(float pX, float pY, int pAction) {
        set(pX, pY);
        mAction = pAction;
    }

    public void set(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    public float getX() {return mX;}
    public float getY() {return mY;}
    public boolean isActionDown() {return mAction == ACTION_DOWN;}
}

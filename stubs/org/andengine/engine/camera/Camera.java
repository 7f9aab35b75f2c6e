/*
 * Maps surface touches to the scene: x 400 on an 800-wide surface, with the camera at 100 and 800
 * wide, gives 500.
 */
package org.andengine.engine.camera;

import org.andengine.input.touch.TouchEvent;

// Stand-in for AndEngine's Camera: the visible rectangle of the scene.
public class Camera {
    private float mXMin, mYMin;
    private final float mWidth, mHeight;

    public Camera(float pX, float pY, float pWidth, float pHeight) {
        mXMin = pX;
        mYMin = pY;
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public float getWidth() {return mWidth;}
    public float getCenterX() {return mXMin + mWidth / 2;}
    public float getCenterY() {return mYMin + mHeight / 2;}

    public void setCenter(float pCenterX, float pCenterY) {
        mXMin = pCenterX - mWidth / 2;
        mYMin = pCenterY - mHeight / 2;
    }

    public void convertSurfaceToSceneTouchEvent(TouchEvent pSurfaceTouchEvent, int pSurfaceWidth, int pSurfaceHeight) {
        pSurfaceTouchEvent.set(mXMin + pSurfaceTouchEvent.getX() * mWidth / pSurfaceWidth,
                mYMin + pSurfaceTouchEvent.getY() * mHeight / pSurfaceHeight);
    }
}

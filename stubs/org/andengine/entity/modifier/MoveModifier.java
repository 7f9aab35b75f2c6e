package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

// Stand-in for AndEngine's MoveModifier: moves an entity in a straight line over the duration.
public class MoveModifier {
    private final float mDuration, mFromX, mFromY, mToX, mToY;
    private float mSecondsElapsed;

    public MoveModifier(float pDuration, float pFromX, float pFromY, float pToX, float pToY) {
        mDuration = pDuration;
        mFromX = pFromX;
        mFromY = pFromY;
        mToX = pToX;
        mToY = pToY;
    }

    // Tells whether the move is finished.
    public boolean onUpdate(float pSecondsElapsed, Entity pEntity) {
        mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
        float progress = mSecondsElapsed / mDuration;
        pEntity.setPosition(mFromX + (mToX - mFromX) * progress, mFromY + (mToY - mFromY) * progress);
        return mSecondsElapsed >= mDuration;
    }
}

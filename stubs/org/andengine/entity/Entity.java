package org.andengine.entity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.input.touch.TouchEvent;

// Stand-in for AndEngine's Entity (GLES2-AnchorCenter) and its Shape: the entity tree, its updates, touch areas and box collisions.
public class Entity implements IEntity {
    protected float mX, mY, mWidth, mHeight;
    private float mAnchorCenterX = 0.5f, mAnchorCenterY = 0.5f, mScale = 1;
    private int mZIndex;
    private Object mUserData;
    private Entity mParent;
    private final List<Entity> mChildren = new ArrayList<>();
    private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
    private final List<MoveModifier> mEntityModifiers = new ArrayList<>();

    public Entity() {
    }

    public Entity(float pX, float pY, float pWidth, float pHeight) {
        setPosition(pX, pY);
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public float getX() {return mX;}
    public float getY() {return mY;}
    public void setY(float pY) {mY = pY;}
    public float getWidth() {return mWidth;}
    public float getHeight() {return mHeight;}
    public float getWidthScaled() {return mWidth * mScale;}
    public float getHeightScaled() {return mHeight * mScale;}
    public void setScale(float pScale) {mScale = pScale;}
    public void setZIndex(int pZIndex) {mZIndex = pZIndex;}
    public void setUserData(Object pUserData) {mUserData = pUserData;}
    public Object getUserData() {return mUserData;}
    public boolean hasParent() {return mParent != null;}
    public int getChildCount() {return mChildren.size();}
    public Entity getChildByIndex(int pIndex) {return mChildren.get(pIndex);}

    public void setPosition(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    public void setAnchorCenter(float pAnchorCenterX, float pAnchorCenterY) {
        mAnchorCenterX = pAnchorCenterX;
        mAnchorCenterY = pAnchorCenterY;
    }

    public void attachChild(IEntity pEntity) {
        Entity child = (Entity) pEntity;
        if (child.mParent != null) throw new IllegalStateException("pEntity already has a parent!");
        child.mParent = this;
        mChildren.add(child);
    }

    public boolean detachChild(IEntity pEntity) {
        boolean detached = mChildren.remove(pEntity);
        if (detached) ((Entity) pEntity).mParent = null;
        return detached;
    }

    public boolean detachSelf() {
        return mParent != null && mParent.detachChild(this);
    }

    // Keeps the order of equal z-indexes.
    public void sortChildren() {
        mChildren.sort(Comparator.comparingInt(pChild -> pChild.mZIndex));
    }

    public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {mUpdateHandlers.add(pUpdateHandler);}
    public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {mUpdateHandlers.remove(pUpdateHandler);}
    /**
     * Takes only MoveModifier here; AndEngine takes any IEntityModifier.
     */
    public void registerEntityModifier(MoveModifier pEntityModifier) {mEntityModifiers.add(pEntityModifier);}

    // The left edge in the scene; a child is placed from its parent's bottom left.
    public float getSceneX() {
        return (mParent == null ? 0 : mParent.getSceneX()) + mX - mAnchorCenterX * getWidthScaled();
    }

    public float getSceneY() {
        return (mParent == null ? 0 : mParent.getSceneY()) + mY - mAnchorCenterY * getHeightScaled();
    }

    public boolean contains(float pX, float pY) {
        return pX >= getSceneX() && pX <= getSceneX() + getWidthScaled() && pY >= getSceneY() && pY <= getSceneY() + getHeightScaled();
    }

    public boolean collidesWith(Entity pOther) {
        return getSceneX() < pOther.getSceneX() + pOther.getWidthScaled() && pOther.getSceneX() < getSceneX() + getWidthScaled()
                && getSceneY() < pOther.getSceneY() + pOther.getHeightScaled() && pOther.getSceneY() < getSceneY() + getHeightScaled();
    }

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        return false;
    }

    public final void onUpdate(float pSecondsElapsed) {
        onManagedUpdate(pSecondsElapsed);
    }

    protected void onManagedUpdate(float pSecondsElapsed) {
        mEntityModifiers.removeIf(pEntityModifier -> pEntityModifier.onUpdate(pSecondsElapsed, this));
        for (IUpdateHandler updateHandler : new ArrayList<>(mUpdateHandlers)) updateHandler.onUpdate(pSecondsElapsed);
        for (Entity child : new ArrayList<>(mChildren)) child.onUpdate(pSecondsElapsed);
    }
}

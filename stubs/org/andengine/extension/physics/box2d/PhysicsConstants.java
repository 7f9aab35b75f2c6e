package org.andengine.extension.physics.box2d;

// Stand-in for AndEngine's PhysicsConstants.
public interface PhysicsConstants {
    float PIXEL_TO_METER_RATIO_DEFAULT = 32;
}

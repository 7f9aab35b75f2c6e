package org.andengine.engine.options.resolutionpolicy;

// Stand-in for AndEngine's RatioResolutionPolicy; the device's view is always 800x480.
public class RatioResolutionPolicy {
    public RatioResolutionPolicy(float pWidth, float pHeight) {
    }
}

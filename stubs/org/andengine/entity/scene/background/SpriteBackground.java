package org.andengine.entity.scene.background;

import org.andengine.entity.sprite.Sprite;

// Stand-in for AndEngine's SpriteBackground; the stand-in draws nothing.
public class SpriteBackground {
    public SpriteBackground(Sprite pSprite) {
    }
}

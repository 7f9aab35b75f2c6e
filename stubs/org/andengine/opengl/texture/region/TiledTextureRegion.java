package org.andengine.opengl.texture.region;

// Stand-in for AndEngine's TiledTextureRegion: sized as one of its tiles.
public class TiledTextureRegion extends TextureRegion {
    public TiledTextureRegion(float pWidth, float pHeight, int pTileColumns, int pTileRows) {
        super(pWidth / pTileColumns, pHeight / pTileRows);
    }
}

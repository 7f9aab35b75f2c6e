package org.andengine.opengl.texture.atlas.bitmap;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: regions sized from their PNG files.
public class BitmapTextureAtlasTextureRegionFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    public static TextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, BaseGameActivity pContext, String pAssetPath, int pTextureX, int pTextureY) {
        return createTiledFromAsset(pBitmapTextureAtlas, pContext, pAssetPath, pTextureX, pTextureY, 1, 1);
    }

    /**
     * Reads the file from the classpath, not Android's assets, and ignores the atlas and position,
     * which AndEngine uses to place the region.
     */
    public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, BaseGameActivity pContext, String pAssetPath, int pTextureX, int pTextureY, int pTileColumns, int pTileRows) {
        // A PNG's width and height follow its 8-byte signature and 8-byte chunk head.
        try (DataInputStream in = new DataInputStream(pContext.getClass().getResourceAsStream("/" + sAssetBasePath + pAssetPath))) {
            in.skipBytes(16);
            return new TiledTextureRegion(in.readInt(), in.readInt(), pTileColumns, pTileRows);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

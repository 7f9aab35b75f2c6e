/*
 * Builds random platforms from tiles. Each platform is a left cap, up to 13 middle tiles and a
 * right cap placed edge to edge, and makeRect chains seven of them with random gaps and height
 * changes. testRect gives every tile a static Box2D body tagged "platform" or "platform2" and
 * attaches it to a given scene. sG batches tiles into one SpriteGroup instead, and groupMakeTester
 * appends a new run once the last tile's x drops below the camera centre plus one camera width. It
 * extends BaseScene, but its scene callbacks do nothing.
 */
package com.syrorex.d.object;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.syrorex.d.base.BaseScene;
import com.syrorex.d.extras.xPhysicsConnector;
import com.syrorex.d.manager.ResourcesManager;
import com.syrorex.d.manager.SceneManager;
import com.syrorex.d.scene.GameScene;

import java.util.ArrayList;
import java.util.Random;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.batch.SpriteGroup;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class LevelBuilder extends BaseScene {

    private Body body;

 private ITextureRegion bT = ResourcesManager.getInstance().brick_tile;

    private ITextureRegion pL = ResourcesManager.getInstance().p1L;

  private ITextureRegion pM = ResourcesManager.getInstance().p1M;

  private ITextureRegion pR = ResourcesManager.getInstance().p1R;

  private Enemy enemy;
 GameScene gameScene;

    @Override
    public void createScene() {
    }

    @Override
    public void onBackKeyPressed() {
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return null;
    }

    @Override
    public void disposeScene() {
    }

    public int rBox(){
        // 1 to 14; makeTiles uses it as the number of tiles placed after the left cap.
        return new Random().nextInt(14)+1;
    }

    public int rPlatformType(){
        // 1 to 5; only the value 3 marks a platform as type 2, so one in five on average.
        return new Random().nextInt(5)+1;
    }
    //pX, pY to be created by RECT
    public ArrayList<Sprite> makeTiles(float pX, float pY, ITextureRegion iTR, VertexBufferObjectManager vbm) {
      int randomB = rBox();

      ArrayList<Sprite> tiles = new ArrayList<>();
      // The first tile always uses the left-cap region pL.
      Sprite firstTile = new Sprite(pX, pY, pL, vbm);
      // re-roll the height until the first tile lies inside the playable band
      if (firstTile.getY() < 0f + firstTile.getHeight() || firstTile.getY() > 400f - firstTile.getHeight() - 32f) {
          // Keeps y within height to 400 - height - 32 (32 to 336 for a 32 px tile), re-rolling
          // with rY(110), which gives -80 to 139.
          while (firstTile.getY() < 0f + firstTile.getHeight() || firstTile.getY() > 400f - firstTile.getHeight() - 32f) {

              firstTile.setY(rY(110));
          }
      }

        // Bottom-left anchor so that x + width is the tile's right edge.
        firstTile.setAnchorCenter(0.0f, 0.0f);
      tiles.add(firstTile);

        int r = rPlatformType();


        // Each pass places tile i+1 after tile i and the last pass places the right cap, giving
        // randomB + 1 sprites; randomB 1 gives just the two caps.
        for (int i = 0; i < randomB; i++) {
            if (i == randomB - 1) {
                float x = tiles.get(i).getX();
                float width = tiles.get(i).getWidth();
                // Steps one pixel less than the width, so neighbouring tiles overlap by a pixel.
                float nextX = x + width - 1;
                float y = tiles.get(i).getY();
                Sprite rectP = new Sprite(nextX, y, pR, vbm);
                rectP.setAnchorCenter(0.0f, 0.0f);
                // The type-2 tag goes on every tile after the first, not on the left cap.
                if(r == 3){
                    rectP.setUserData("platform2");
                    System.out.println("Type 2 is set on sprites");
                }tiles.add(rectP);
            } else {
                float x = tiles.get(i).getX();
                float width = tiles.get(i).getWidth();
                float nextX = x + width - 1;
                float y = tiles.get(i).getY();
                Sprite rectP = new Sprite(nextX, y, pM, vbm);
                rectP.setAnchorCenter(0.0f, 0.0f);
                if(r == 3){
                    rectP.setUserData("platform2");
                    System.out.println("Type 2 is set on sprites");
                }
                tiles.add(rectP);
            }

        }
        return tiles;
    }
    public ArrayList<Sprite> makeRect(float pX, float pY, VertexBufferObjectManager vbm){
        ArrayList<Sprite> rect0 = new ArrayList<>();

        // The offset from rX(20, 130) is 55 to 165 px and the one from rY(60) is -30 to 89 px.
        ArrayList<Sprite> tile0 = makeTiles(pX + rX(20, 130), pY + rY(60), bT, vbm);
        for(int i = 0; i < tile0.size(); i++){
            rect0.add(tile0.get(i));

        }
        // Each platform starts from the left edge of the previous platform's right cap, so the gap
        // is measured from there.
        float x = tile0.get(tile0.size()-1).getX();
        ArrayList<Sprite> tile1 = makeTiles(x + rX(20, 130), tile0.get(tile0.size()-1).getY() + rY(60), bT, vbm);
        for(int i = 0; i < tile1.size(); i++){
            rect0.add(tile1.get(i));
        }

        float x1 = tile1.get(tile1.size()-1).getX();
        ArrayList<Sprite> tile2= makeTiles(x1 + rX(20, 130), tile1.get(tile1.size()-1).getY() + rY(60), bT, vbm);
        for(int i = 0; i < tile2.size(); i++){
            rect0.add(tile2.get(i));
        }

        float x2 = tile2.get(tile2.size()-1).getX();
        ArrayList<Sprite> tile3= makeTiles(x2 + rX(20, 130), tile2.get(tile2.size()-1).getY() + rY(60), bT, vbm);
        for(int i = 0; i < tile3.size(); i++){
            rect0.add(tile3.get(i));
        }

        float x3 = tile3.get(tile3.size()-1).getX();
        ArrayList<Sprite> tile4= makeTiles(x3 + rX(20, 130), tile3.get(tile3.size()-1).getY() + rY(60), bT, vbm);
        for(int i = 0; i < tile4.size(); i++){
            rect0.add(tile4.get(i));
        }

        float x4 = tile4.get(tile4.size()-1).getX();
        ArrayList<Sprite> tile5= makeTiles(x4 + rX(20, 130), tile4.get(tile4.size()-1).getY() + rY(60), bT, vbm);
        for(int i = 0; i < tile5.size(); i++){
            rect0.add(tile5.get(i));
        }

        float x5 = tile5.get(tile5.size()-1).getX();
        ArrayList<Sprite> tile6= makeTiles(x5 + rX(20, 130), tile5.get(tile5.size()-1).getY() + rY(60), bT, vbm);
        for(int i = 0; i < tile6.size(); i++){
            rect0.add(tile6.get(i));
        }


    return rect0;
    }
    public static int rX(int min, int max){
        // Gives min + 35 through max + 35; (20, 130) yields 55 to 165.
        return new Random().nextInt((max - min) + 1) + min + 35;
    }

    public static int rY(int max){
        // Gives 30 - max through 29 + max, for example -30 to 89 for 60; max must be positive or
        // nextInt throws.
        return new Random().nextInt(max * 2) - max + 30;
    }
    public SpriteGroup sG(ArrayList<Sprite> sAL1){
        // Capacity is one more than the sprite count.
        SpriteGroup sG1 = new SpriteGroup(resourcesManager.gameTextureAtlas, sAL1.size() + 1, vbom);
        sG1.setAnchorCenter(0.0f, 0.0f);

        for(int i = 0; i < sAL1.size(); i++){
            // Tiles outside y 0 to 480 are re-rolled with rY(100), which gives -70 to 129, until
            // they fall inside.
            if (sAL1.get(i).getY() < 0f || sAL1.get(i).getY() > 480f ) {
               while ( sAL1.get(i).getY() < 0f || sAL1.get(i).getY() > 480f) {

                    sAL1.get(i).setY(rY(100));
                }
            }
            // An entity can have only one parent, so each tile is detached before the group takes
            // it.
            sAL1.get(i).detachSelf();
            sG1.attachChild(sAL1.get(i));
        }

        return sG1;

    }
    public void testPhys(Entity pEntity, int i, VertexBufferObjectManager vbm){
        // Density 0, elasticity 0.01, friction 0.5.
        final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(0.0f, 0.01f, 0.5f);
        // Type-2 tiles get a body built from explicit sizes, raised 16 px and linked to the sprite
        // through xPhysicsConnector with a 16 px offset; other tiles get a body built from the
        // entity that is not linked to it.
        if(pEntity.getUserData() == "platform2") {
            final Body body = PhysicsFactory.createBoxBody(GameScene.getPhysicsWorld(), pEntity.getX(), pEntity.getY() + 16, pEntity.getWidth(),pEntity.getHeight(), BodyDef.BodyType.StaticBody, FIXTURE_DEF);
            body.setUserData("platform2");
            xPhysicsConnector c = new xPhysicsConnector(pEntity, body, true, false, 0f, 16f);
            GameScene.getPhysicsWorld().registerPhysicsConnector(c);
            System.out.println("Platform Type 2 Created");
        }else{
            final Body body = PhysicsFactory.createBoxBody(GameScene.getPhysicsWorld(), pEntity, BodyDef.BodyType.StaticBody, FIXTURE_DEF);
            body.setUserData("platform");
        }

    }

    public void testRect(float pX, float pY, Scene scene, VertexBufferObjectManager vbm){
        System.out.println("testRect is ON");
        ArrayList<Sprite> rectR = makeRect(pX, pY, vbm);

        for(int i = 0; i < rectR.size(); i++){
            System.out.println("testRect is ITERATING");
            // Each tile's body is created before the tile is attached to the scene.
            testPhys(rectR.get(i), i, vbm);
            scene.attachChild(rectR.get(i));
        }

    }




    public void attacher(Scene scene, IEntity pEntity){
        scene.attachChild(pEntity);
    }




    public void groupMakeTester(ArrayList<Sprite> sAL1, SpriteGroup newG1, ArrayList<Sprite> newA1){
        int s = sAL1.size();
        // Builds a new run only once the last tile's x is below the camera centre plus one camera
        // width, and only if newG1 isn't already attached.
        if(sAL1.get(s - 1).getX() < camera.getCenterX() + camera.getWidth() ){
            if(newG1.hasParent()){
                System.out.println("Already Has Parent");
            }else{
                // The new run starts from the last tile's position, and its tiles are added to
                // newA1 before being grouped.
                newA1.addAll(makeRect(sAL1.get(s - 1).getX(), sAL1.get(s - 1).getY(), vbom));
                attachChild(sG(newA1));
                System.out.println("GROUP  Attached");
            }
        }
    }

    public int rEnemyTimer(){
        // 1 to 20.
        return new Random().nextInt(20)+1;
    }

    // Enemy Y Position Randomizer
    public int rEnemyY(){
        // 0 to 479.
        return new Random().nextInt(480);
    }



}

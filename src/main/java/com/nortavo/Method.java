package com.nortavo;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Static factory helpers for the Ludo screens: each builds an image, configures it, attaches it
 * to the given group or stage and returns it.
 */
public class Method {

    public static Image getImage(String strName, float x, float y, float sizex, float sizey, float scalex, float scaley,
                                 boolean isVisible, Touchable touch, Group gp) {
        Image temp = new Image(getTexture(strName));
        setUp(temp, x, y, sizex, sizey, isVisible, touch);
        temp.setOrigin(temp.getWidth() / 2, temp.getHeight() / 2);
        temp.setScale(scalex, scaley);
        gp.addActor(temp);
        return temp;
    }

    /**
     * align is an Align value that places the origin; the scale applies to both axes.
     */
    public static Image getImage(String strName, float x, float y, float sizex, float sizey, float scale, int align,
                                 boolean isVisible, Touchable touch, Stage stage) {
        Image temp = new Image(getTexture(strName));
        setUp(temp, x, y, sizex, sizey, isVisible, touch);
        temp.setOrigin(align);
        temp.setScale(scale);
        stage.addActor(temp);
        return temp;
    }

    public static Image getImage(String strName, float x, float y, float sizex, float sizey, float scale, int align,
                                 boolean isVisible, Touchable touch, Group gp, String keyname) {
        Image temp = new Image(getTexture(strName));
        setUp(temp, x, y, sizex, sizey, isVisible, touch);
        temp.setOrigin(align);
        temp.setScale(scale);
        // The name is what the group listeners match to pick the button's action.
        temp.setName(keyname);
        gp.addActor(temp);
        return temp;
    }

    public static Image getImageRotate(Group gp, String strName, float x, float y, float sizex, float sizey,
                                       float scalex, float scaley, boolean isVisible, Touchable touch, int rotation) {
        Image temp = getImage(strName, x, y, sizex, sizey, scalex, scaley, isVisible, touch, gp);
        temp.setRotation(rotation);
        return temp;
    }

    /**
     * Builds a pawn of the given owner, with its id and path.
     */
    public static Image_screen getMyImage(Bot_Screen parent, String strName, float x, float y, float sizex, float sizey,
                                          float scalex, float scaley, int id, int path, boolean isVisible,
                                          Touchable touch, Group gp) {
        Image_screen temp = new Image_screen(getTexture(strName), id, path, parent, gp);
        setUp(temp, x, y, sizex, sizey, isVisible, touch);
        temp.setOrigin(temp.getWidth() / 2, temp.getHeight() / 2);
        temp.setScale(scalex, scaley);
        gp.addActor(temp);
        return temp;
    }

    private static void setUp(Image temp, float x, float y, float sizex, float sizey, boolean isVisible, Touchable touch) {
        temp.setPosition(x, y);
        temp.setSize(sizex, sizey);
        temp.setVisible(isVisible);
        temp.setTouchable(touch);
    }

    /**
     * The path is resolved as an internal file; the caller owns the texture.
     */
    public static Texture getTexture(String image) {
        Texture tx1 = new Texture(image);
        tx1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        return tx1;
    }
}

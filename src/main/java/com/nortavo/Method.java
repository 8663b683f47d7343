package com.nortavo;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.sysano.MethodClass;

/**
 * Static factory helpers for the Ludo screens, in the argument order they use: each builds an
 * image, configures it, attaches it to the given group or stage and returns it.
 */
public class Method {

    /**
     * This overload keeps separate x and y scales and sets no origin or name.
     */
    public static Image getImage(String strName, float x, float y, float sizex, float sizey, float scalex, float scaley,
                                 boolean isVisible, Touchable touch, Group gp) {
        return MethodClass.getImage(gp, strName, x, y, sizex, sizey, scalex, scaley, isVisible, touch);
    }

    /**
     * align is an Align value that places the origin; the scale applies to both axes.
     */
    public static Image getImage(String strName, float x, float y, float sizex, float sizey, float scale, int align,
                                 boolean isVisible, Touchable touch, Stage stage) {
        Image temp = MethodClass.getImage(stage, strName, x, y, sizex, sizey, scale, scale, isVisible, touch);
        // The origin is set after creation so that later scaling and rotation pivot on the align
        // point.
        temp.setOrigin(align);
        return temp;
    }

    public static Image getImage(String strName, float x, float y, float sizex, float sizey, float scale, int align,
                                 boolean isVisible, Touchable touch, Group gp, String keyname) {
        // Conclusion passes its button names, such as "lobby" and "replay", through keyname.
        Image temp = MethodClass.getImage(gp, strName, x, y, sizex, sizey, scale, isVisible, touch, keyname);
        temp.setOrigin(align);
        return temp;
    }

    public static Image getImageRotate(Group gp, String strName, float x, float y, float sizex, float sizey,
                                       float scalex, float scaley, boolean isVisible, Touchable touch, int rotation) {
        Image temp = getImage(strName, x, y, sizex, sizey, scalex, scaley, isVisible, touch, gp);
        // Rotation is in degrees about whatever origin the image has, because this overload sets
        // none.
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
        temp.setPosition(x, y);
        temp.setSize(sizex, sizey);
        // The origin is computed from the size, so it must follow setSize. A centre origin makes
        // later scaling shrink the pawn in place.
        temp.setOrigin(temp.getWidth() / 2, temp.getHeight() / 2);
        temp.setScale(scalex, scaley);
        temp.setVisible(isVisible);
        temp.setTouchable(touch);
        gp.addActor(temp);
        return temp;
    }

    public static Texture getTexture(String image) {
        return MethodClass.getTexture(image);
    }
}

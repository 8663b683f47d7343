/*
 * Static factories that build scene2d Images and Labels, set their position, size, centred origin,
 * scale, visibility and touch mode, attach them to a given group or stage and return them. Each
 * Image factory loads a fresh Texture through getTexture(), so every call creates a new GPU
 * texture that the caller owns and must dispose, as FlashClassLoading.hide() does. The Image
 * overloads differ only in uniform or per-axis scale, flipping, a lookup name, a tint colour, or a
 * Stage as the parent.
 */
package com.sysano;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class MethodClass {

    public static Image getImage(Group sn, String strName, float x, float y, float sizex, float sizey, float scalex,
                                 float scaley, boolean isVisible, Touchable touch) {
        Image temp;
        temp = new Image(getTexture(strName));
        temp.setPosition(x, y);
        temp.setSize(sizex, sizey);
        // The origin is set after setSize because it reads the new width and height. With a size
        // of 100 by 40 the origin becomes (50, 20), so scaling and rotation pivot on the centre.
        temp.setOrigin(temp.getWidth() / 2, temp.getHeight() / 2);
        temp.setScale(scalex, scaley);
        temp.setVisible(isVisible);
        temp.setTouchable(touch);
        sn.addActor(temp);
        return temp;
    }

    public static Image getImage(Group sn, String strName, float x, float y, float sizex, float sizey, float scale,
                                 boolean isVisible, Touchable touch) {
        Image temp;
        temp = new Image(getTexture(strName));
        temp.setPosition(x, y);
        temp.setSize(sizex, sizey);
        temp.setOrigin(temp.getWidth() / 2, temp.getHeight() / 2);
        temp.setScale(scale, scale);
        temp.setVisible(isVisible);
        temp.setTouchable(touch);
        sn.addActor(temp);
        return temp;
    }



    public static Image getImage(Group gp, String strName, float x, float y, float sizex, float sizey, float scalex, float scaley, boolean isVisible, Touchable touch, boolean isflipx, boolean isflipy) {
        Image temp;
        Texture texture = getTexture(strName);
        // The flip is stored in the Sprite's texture coordinates, and Image wraps the Sprite as a
        // texture region, so the image draws mirrored while its bounds stay unflipped.
        Sprite sp = new Sprite(texture);
        sp.setFlip(isflipx, isflipy);
        temp = new Image(sp);
        temp.setPosition(x, y);
        temp.setSize(sizex, sizey);
        temp.setOrigin(temp.getWidth() / 2, temp.getHeight() / 2);
        temp.setScale(scalex, scaley);
        temp.setVisible(isVisible);
        temp.setTouchable(touch);
        gp.addActor(temp);
        return temp;
    }

    public static Image getImage(Group sn, String strName, float x, float y, float sizex, float sizey, float scale, boolean isVisible, Touchable touch, String keyname) {
        Image temp;
        temp = new Image(getTexture(strName));
        temp.setPosition(x, y);
        temp.setSize(sizex, sizey);
        temp.setOrigin(temp.getWidth() / 2, temp.getHeight() / 2);
        temp.setScale(scale, scale);
        temp.setVisible(isVisible);
        temp.setTouchable(touch);
        // The name lets callers find this actor later with findActor on the parent group.
        temp.setName(keyname);
        sn.addActor(temp);
        return temp;
    }

    public static Image getImage(Group gp, String strName, float x, float y, float sizex, float sizey, float scalex, float scaley, boolean isVisible, Touchable touch, String keyname) {
        Image img;
        img = new Image(getTexture(strName));
        img.setPosition(x, y);
        img.setSize(sizex, sizey);
        img.setOrigin(img.getWidth() / 2, img.getHeight() / 2);
        img.setScale(scalex, scaley);
        img.setVisible(isVisible);
        img.setTouchable(touch);
        img.setName(keyname);
        gp.addActor(img);
        return img;
    }

    public static Image getImage(Group gp, String strName, Color color, float x, float y, float sizex, float sizey, float scalex, float scaley, boolean isVisible, Touchable touch, String keyname) {
        Image img;
        img = new Image(getTexture(strName));
        img.setPosition(x, y);
        // The tint multiplies the texture's colours when the image is drawn, and the alpha in it
        // fades the image.
        img.setColor(color);
        img.setSize(sizex, sizey);
        img.setOrigin(img.getWidth() / 2, img.getHeight() / 2);
        img.setScale(scalex, scaley);
        img.setVisible(isVisible);
        img.setTouchable(touch);
        img.setName(keyname);
        gp.addActor(img);
        return img;
    }

    public static Image getImage(Stage sn, String strName, float x, float y, float sizex, float sizey, float scalex,
                                 float scaley, boolean isVisible, Touchable touch) {
        Image temp;
        temp = new Image(getTexture(strName));
        temp.setPosition(x, y);
        temp.setSize(sizex, sizey);
        temp.setOrigin(temp.getWidth() / 2, temp.getHeight() / 2);
        temp.setScale(scalex, scaley);
        temp.setVisible(isVisible);
        temp.setTouchable(touch);
        // The image is added to the stage's root group, so it has no other parent above it.
        sn.addActor(temp);
        return temp;
    }

    public static Label getLabel(Group gp, String strText, BitmapFont font, Color c, float x, float y, float size, boolean isVisible, Touchable touch, boolean isWrap, int align) {
        Label lbl;
        // Each call makes a new LabelStyle, so changing one label's style does not affect other
        // labels built from the same font.
        lbl = new Label(strText, new Label.LabelStyle(font, c));
        lbl.setPosition(x, y);
        // Width and height both take size, which gives a square box for wrapping and alignment to
        // work within.
        lbl.setSize(size, size);
        lbl.setOrigin(lbl.getWidth() / 2, lbl.getHeight() / 2);
        lbl.setVisible(isVisible);
        lbl.setTouchable(touch);
        lbl.setWrap(isWrap);
        lbl.setAlignment(align);
        gp.addActor(lbl);
        return lbl;
    }

    public static Texture getTexture(String image) {
        // Texture(String) reads the path as an internal file, and linear min and mag filtering
        // smooths the image when it is scaled.
        Texture tx1 = new Texture(image);
        tx1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        return tx1;
    }


}

/*
 * An Image subclass that carries integer fields i, j, val and parent along with its picture. The
 * constructor sets position, size, centred origin, scale, visibility, touch mode and tint, then
 * adds the image to the given group. setij() changes only the stored indices and does not move the
 * image.
 */
package com.sysano;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class MySysano extends Image {
    public int parent, i, j, val;

    public MySysano(Texture txt, Group gp, Color c, int i, int j, int val, int p, float x, float y, float sizex, float sizey, float scale, boolean isvisible, Touchable touch) {
        super(txt);
        this.i = i;
        this.j = j;
        this.parent = p;
        this.val = val;
        setPosition(x, y);
        setSize(sizex, sizey);
        setOrigin(getWidth() / 2, getHeight() / 2);
        setScale(scale);
        setVisible(isvisible);
        setTouchable(touch);
        setColor(c);
        gp.addActor(this);
    }

    public void setij(int i, int j) {
        this.i = i;
        this.j = j;
    }

}

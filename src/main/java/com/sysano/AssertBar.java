/*
 * A progress-bar actor that draws a left-aligned slice of its texture, whose width follows how far
 * x has been pushed from its starting point. Callers move it with setxy(offset), and
 * setTextureSrc() turns that offset into a fill ratio, a source width in texels and a drawn width.
 * act() repeats that work each frame and copies the actor's rotation and scale for draw() to use.
 */
package com.sysano;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class AssertBar extends Actor {
    int srcx, srcy, srcw, srch;
    float f;
    Texture texture;
    public float rotation, scalex, scaley;
    /**
     * startx and starty are fixed at construction, and draw() paints at them whatever the actor's
     * current position is.
     */
    public float x, y, sizex, sizey, startx, starty, drawx, drawy, collectx;

    public AssertBar(Group gp, Texture tx, float x, float y, float sizex, float sizey) {
        this.texture = tx;
        this.x = x;
        this.y = y;
        this.sizex = sizex;
        this.sizey = sizey;
        this.startx = x;
        this.starty = y;

        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        gp.addActor(this);
        setScale(1);
        setRotation(0);

        setSize(sizex, sizey);
        setOrigin(getWidth() / 2, getHeight() / 2);
        // The source width starts at zero, so the bar is empty until setTextureSrc() runs, while
        // srch covers the full texture height.
        srcw = 0;
        srch = tx.getHeight();
        drawx = 0;
        drawy = sizey;
        setTextureSrc();
        setPosition(x, y);
        setSize(sizex, sizey);

    }

    public void changeSize(float sizex, float sizey) {
        this.sizex = sizex;
        this.sizey = sizey;
        drawy = sizey;
        setSize(sizex, sizey);
    }

    public void setxy(float x) {
        this.x = startx + x;
        setPosition(this.x, y);
        setTextureSrc();
    }

    // Filled part of the bar follows the offset of x from its start, capped at full width
    private void setTextureSrc() {
        // Example: with sizex 432 and an offset of 108, f is 0.25, so a 512-pixel-wide texture
        // gives srcw 128 and drawx 108.
        f = (this.x - startx) / sizex;
        if (f >= 1) {
            srcw = texture.getWidth();
            f = 1;
        } else srcw = (int) (texture.getWidth() * f);
        drawx = f * sizex;
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    public float getRatio() {
        return f;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        this.rotation = getRotation();
        this.scalex = getScaleX();
        this.scaley = getScaleY();
        setTextureSrc();

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        batch.draw(texture, startx, starty, sizex / 2, sizey / 2, drawx, drawy, scalex, scaley, rotation, srcx, srcy, srcw, srch, false, false);
    }


}

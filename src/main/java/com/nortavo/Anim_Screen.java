/*
 * Draws a frame animation at a fixed spot: act advances a running time and resets it once the
 * animation ends, and draw picks the key frame for that time.
 */
package com.nortavo;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Actor that plays a frame animation at a fixed position and size */
public class Anim_Screen extends Actor {

    float startx, starty, objWidth, objHeight;
    /**
     * Running animation time in seconds, starting at 0.
     */
    float animdelta;

    Animation<TextureRegion> anim;

    public Anim_Screen(TextureRegion[] textureRegions, float frameduration, Animation.PlayMode playmode, float startx,
                       float starty, float objectWidth, float objectHeight) {
        anim = new Animation(frameduration, textureRegions);
        anim.setPlayMode(playmode);
        this.startx = startx;
        this.starty = starty;
        this.objWidth = objectWidth;
        this.objHeight = objectHeight;
    }

    @Override
    public void act(float delta) {
        // Accumulates the frame time reported by Gdx.graphics rather than the delta passed in.
        animdelta += Gdx.graphics.getDeltaTime();
        // restart from 0.5s once the animation has finished
        if (anim.isAnimationFinished(animdelta)) {
            // With 10 frames of 0.1s, the animation finishes at 1.0s, and the reset to 0.5 makes
            // later passes repeat frames 5 to 9.
            animdelta = 0.5f;
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Draws at startx/starty with the stored size, not at the actor's own position or size.
        if (anim.getKeyFrame(animdelta) != null)
            batch.draw(anim.getKeyFrame(animdelta), startx, starty, objWidth, objHeight);
    }
}

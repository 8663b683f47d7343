/*
 * A pawn image that keeps its owning Bot_Screen, an id and a path value, and takes its board route
 * list alPath from the parent's mainId. The full constructor also creates a circle marker in
 * groupTop, which addMyAction sets bouncing above the pawn and clearMyAction stops and hides.
 */
package com.nortavo;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;

public class Image_screen extends Image {
	public Bot_Screen parent; 
	ArrayList<Vector2> alPath;
	public int id,path;
	public Image foreverAction;
	public Image_screen(Texture t, int id, int path,Bot_Screen parent,Group g) {
		super(t);
		this.parent = parent;
		this.id = id;
		this.path = path;
	
		
		 // mainId 1 to 4 selects alVectorOne to alVectorFour; any other value leaves alPath null.
		 if(parent.mainId == 1){
			alPath = LudoEnjoy_Screen.alVectorOne; 	
		}else if(parent.mainId == 3){
			alPath = LudoEnjoy_Screen.alVectorThree;
		}else if(parent.mainId == 2){
			alPath = LudoEnjoy_Screen.alVectorTwo;
		}else if(parent.mainId == 4){
			alPath = LudoEnjoy_Screen.alVectorFour;
		}
		 
		 
		foreverAction = Method.getImage("object/circle.png", 0, -100, 32, 32, 1, 1, false,
					Touchable.disabled, LudoEnjoy_Screen.groupTop);
	}
	/**
	 * This form leaves parent and foreverAction null, so addMyAction and clearMyAction must not be
	 * called on it.
	 */
	public Image_screen(Texture t, int id) {
		super(t);
		this.parent = null;
		this.id = id;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
	}
	public void addMyAction(){
		if (foreverAction!=null) {
			foreverAction.setPosition(getX()+3, getY());	
		}
		// Loops forever: up to 75 above the pawn in 0.2 s, then down to 30 above in 0.4 s, always
		// 3 to the right; the targets are fixed from the pawn's position when this is called and
		// do not follow it later.
		foreverAction.addAction(Actions.forever(
				Actions.sequence(Actions.moveTo(getX() +3, getY()+75, 0.2f) ,Actions.moveTo(getX() +3, getY()+30, 0.4f))));
		foreverAction.setVisible(true);
	}
	public void clearMyAction(){
		// Stopping the loop, resetting rotation and hiding the marker undoes what addMyAction set
		// up.
		foreverAction.clearActions();
		foreverAction.setRotation(0);
		foreverAction.setVisible(false);
	}
}

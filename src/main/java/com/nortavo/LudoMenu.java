/*
 * Builds and runs the main menu screen of a libGDX Ludo game: show creates a Stage and stacks
 * groups of images on it, and most groups carry one touch listener that finds the tapped child
 * with hit, plays a short press pulse on it, then acts on the child's name. Menu buttons in
 * groupMerge start a LudoEnjoy_Screen directly, while the rules button and the player-count panels
 * slide a new group in, cover or lock the menu beneath it, and slide it out again before acting.
 * The fields isBackPress, isBackPressed, Mode and computerMode, together with the static group
 * fields, link each slide-in method to its slide-out method and to keyDown, which sends the back
 * key either to the rules panel or to SelectionPage. A null check on each panel field stops it
 * opening twice, and each slide-out runs only while that group has no pending action.
 */
package com.nortavo;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.GeneralClass;
import com.SelectionPage;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

/**
 * Extends InputAdapter so that the screen itself can sit ahead of the stage in an InputMultiplexer
 * and see key presses first.
 */
public class LudoMenu extends InputAdapter implements Screen {
		
	/**
	 * Loaded in show and released in hide; render stretches it over the whole window every frame.
	 */
	private Texture background;
	private SpriteBatch batch;
	
	/**
	 * rule is the rules button and is hidden while the rules panel is up; bg is a full-screen copy
	 * of the background shown behind that panel; imgrect is the large rect in groupBasic shown
	 * behind the player-count panels. soundBtn is created only by allBtn.
	 */
	Image rule,soundBtn,bg,imgrect;
	
	Stage stage;
	/**
	 * Static, so these references are shared by every LudoMenu instance. A non-null groupExit,
	 * groupLocalPlayer or groupComputerPlayer marks that panel as open or closing, and each of the
	 * three is set back to null when its slide-out finishes.
	 */
	static Group groupBasic,groupLocalPlayer,groupComputerPlayer,groupRule,groupMerge,group,groupExit;
	
	/**
	 * isBackPress is true while a player-count panel is open, which makes keyDown skip the rules
	 * panel; isBackPressed is true from the moment the rules panel opens until it has slid out.
	 */
	boolean isBackPress,isBackPressed;
	/**
	 * Mode holds the local choice (1, 2 or 3) or 5, the quit request that gameExit checks;
	 * computerMode holds 1, 2 or 3 from the computer panel. Both start at 0, which starts no game.
	 */
	int Mode = 0,computerMode=0;
	/**
	 * Each call builds the whole screen from scratch; hide disposes the stage, batch and texture
	 * created here, so show and hide must stay paired.
	 */
	public void show() {
	 	// ExtendViewport keeps at least GeneralClass.width by GeneralClass.height world units
	 	// visible and stretches one axis to match the window's aspect ratio.
	 	stage = new Stage(new ExtendViewport(GeneralClass.width,GeneralClass.height));
		
		groupBasic = new Group();
		// Giving the group the full design size lets hit return groupBasic itself when no child is
		// under the touch; the group has no name, so the listener ignores such taps.
		groupBasic.setSize(GeneralClass.width,GeneralClass.height);
		groupBasic.setOrigin(GeneralClass.width / 2, GeneralClass.height / 2);
		
		batch = new SpriteBatch();
		background = new Texture(Gdx.files.internal("object/bg.jpg"));
		
		// Its bounds of -900 and -300 with a 3000 by 3000 size reach from -900 to 2100 across and
		// from -300 to 2700 up, so the rect still covers the extra room an ExtendViewport adds on
		// a wider or taller window.
		imgrect = Method.getImage("object/blackrect.png", -900,-300, 3000, 3000, 1.0f,Align.center,false,Touchable.disabled,groupBasic,"rect");
		
		
		// The listener sits on the group, so touches on any child bubble up to it; x and y arrive
		// in the group's own coordinates, which is what hit needs to find the touched child.
		groupBasic.addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				// Only the first finger counts, so a second touch at the same moment cannot fire a
				// second button.
				if(pointer == 0 ){
					// Passing true to hit skips children set to Touchable.disabled, so decorative
					// images never answer a tap.
					final Actor actor= groupBasic.hit(x, y, true);
					// Actors without a name are ignored. A named actor shrinks to 95% and back
					// over 0.1 s each way, and the branch below runs only after that 0.2 s pulse,
					// during the stage's act.
					if(actor != null  && actor.getName() != null)
					actor.addAction(sequence(
							scaleTo(0.95f,0.95f,0.1f),scaleTo(1.0f,1.0f,0.1f),
							run(new Runnable() {
								
								public void run() {
									 if("computer".equals(actor.getName())){
										 showSelectPanelComputer();
									}else if("local".equals(actor.getName())){
										showSelectLocalPanel();
									}else if("share".equals(actor.getName())){
										// Share needs adsObj, and rate also needs a non-null URL
										// before it hands that URL to Gdx.net.openURI; without
										// them both do nothing.
										if (GeneralClass.adsObj != null) {
											GeneralClass.adsObj.shareIt();
								         }
										
									}else if("rate".equals(actor.getName())){
										
										if (GeneralClass.adsObj != null && GeneralClass.adsObj.getRateUrl()!= null) {
											Gdx.net.openURI(GeneralClass.adsObj.getRateUrl());
								         }
									}else if("sound_on".equals(actor.getName())){
										// The toggle swaps both the name and the image, so the
										// next tap matches the opposite branch;
										// GeneralClass.isSoundPause is a shared static flag that
										// other code can read.
										actor.setName("sound_off");
										((Image)actor).setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("assert/soff.png"))));
									    GeneralClass.isSoundPause=true;
									}else if("sound_off".equals(actor.getName())){
										actor.setName("sound_on");
										((Image)actor).setDrawable(new SpriteDrawable(new Sprite(Method.getTexture("assert/son.png"))));
									    GeneralClass.isSoundPause=false;
									}else if("rule".equals(actor.getName())){
										showSelectPanelExit();
									}
								}
							})
							
					));
				}
				// Returning false means this listener does not claim the touch, so it gets no
				// touchUp or drag for it; the press reacts on touch down alone.
				return false;
			}
		});
		
		stage.addActor(groupBasic);
		
		// The screen comes first in the multiplexer, so keyDown sees every key before the stage
		// does; because keyDown returns false, the stage still receives the key too.
		Gdx.input.setInputProcessor(new InputMultiplexer(this,stage));
		 
		 // Catching the back key stops Android from closing the app on back and leaves the
		 // decision to keyDown.
		 Gdx.input.setCatchBackKey(true);
		// Call order sets the layering: groupMerge is added before groupRule, so the rules group,
		// including its full-screen bg when visible, draws over the menu buttons.
		mergeGroupWork();
		 rulePanel();
		 
		 if (GeneralClass.adsObj != null) {
				GeneralClass.adsObj.showhidebanner(false,true);

	         }
	}
	
	
	
	
	/**
	 * Builds the layer that holds the rules button and the full-screen bg; the button opens the
	 * rules panel through showSelectPanelExit, the same call that groupBasic's rule branch makes.
	 */
	public void rulePanel(){
		groupRule = new Group();
		groupRule.setOrigin(GeneralClass.width / 2, GeneralClass.height / 2);
		stage.addActor(groupRule);
		bg = Method.getImage("object/bg.jpg", 0,0,GeneralClass.width,GeneralClass.height, 1.0f,Align.center,false,Touchable.disabled,groupRule,"bg");
		rule = Method.getImage("image/rulesbtn.png", 626.4f, 1164.8f, 79.2f, 79.2f, 1.0f,Align.center,true,Touchable.enabled,groupRule,"rule");
		
		groupRule.addListener(new InputListener(){
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				if(pointer == 0 ){
					final Actor actor= groupRule.hit(x, y, true);
					if(actor != null  && actor.getName() != null)
					actor.addAction(sequence(
							scaleTo(0.95f,0.95f,0.1f),scaleTo(1.0f,1.0f,0.1f),
							run(new Runnable() {
								
								public void run() {
									// Only the rule name is handled here; bg is
									// Touchable.disabled, so hit never returns it.
									if ("rule".equals(actor.getName())) {
										showSelectPanelExit();
									}
								}
							})
				     ));
			      }
			return false;
		   }
    });	
	}
	
	/**
	 * Lays out the main menu: two heading images, three local buttons and one computer button.
	 * Only the Touchable.enabled images can be hit, and their names select the LudoEnjoy_Screen
	 * arguments in the listener.
	 */
	public void mergeGroupWork(){
		groupMerge = new Group();
		groupMerge.setOrigin(GeneralClass.width / 2, GeneralClass.height / 2);
		stage.addActor(groupMerge);
		
		Method.getImage("object/title2nd.png",76.5f, 1049.6f, 567f, 158.4f, 1.0f,Align.center,true,Touchable.disabled,groupMerge,"tital2nd");
		Method.getImage("image/multiplayer.png", 164.15999f, 832f, 391.68002f, 180f, 1.0f,Align.center,true,Touchable.disabled,groupMerge,"multiplayer");
		Method.getImage("image/2p.png", 64.8f ,614.39996f, 150.98401f, 150.98401f, 1.0f,Align.center,true,Touchable.enabled,groupMerge,"local2p");
		Method.getImage("image/3p.png",288f, 614.39996f, 150.98401f, 150.98401f, 1.0f,Align.center,true,Touchable.enabled,groupMerge,"local3p");
		Method.getImage("image/4p.png",504f, 614.39996f, 150.98401f, 150.98401f, 1.0f,Align.center,true,Touchable.enabled,groupMerge,"local4p");
		
		Method.getImage("image/computer.png", 164.15999f, 345.6f, 391.68002f, 180f, 1.0f,Align.center,true,Touchable.disabled,groupMerge,"multiplayer");
		Method.getImage("image/computerplaybtn.png",225f,192f,271f,152f, 1.0f,Align.center,true,Touchable.enabled,groupMerge,"comp2p");

		
     // Uses the same press-then-dispatch pattern as groupBasic; the screen change waits for the
     // 0.2 s pulse, so the press is visible first.
     groupMerge.addListener(new InputListener(){
	   public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
		   if(pointer == 0 ){
				final Actor actor= groupMerge.hit(x, y, true);
				if(actor != null  && actor.getName() != null)
				actor.addAction(sequence(
						scaleTo(0.95f,0.95f,0.1f),scaleTo(1.0f,1.0f,0.1f),
						run(new Runnable() {
							
							public void run() {
								 // The second constructor argument follows the button name:
								 // local2p, local3p and local4p pass 2, 3 and 4; comp2p, comp3p
								 // and comp4p pass 1, 5 and 6.
								 if("local2p".equals(actor.getName())){
									 // Game.setScreen calls hide on this screen first, and hide
									 // disposes the stage running this action, so nothing after
									 // setScreen may use the stage.
									 GeneralClass.gameObj.setScreen(new LudoEnjoy_Screen(0, 2));

								}else if("local3p".equals(actor.getName())){
									GeneralClass.gameObj.setScreen(new LudoEnjoy_Screen(0, 3));

								}else if("local4p".equals(actor.getName())){
									GeneralClass.gameObj.setScreen(new LudoEnjoy_Screen(0, 4));

								}else if("comp2p".equals(actor.getName())){
									
									GeneralClass.gameObj.setScreen(new LudoEnjoy_Screen(0, 1));
									
								}else if("comp3p".equals(actor.getName())){
								
									GeneralClass.gameObj.setScreen(new LudoEnjoy_Screen(0, 5));
									
								}else if("comp4p".equals(actor.getName())){
								
									GeneralClass.gameObj.setScreen(new LudoEnjoy_Screen(0, 6));
								}
							}
						})
						
				));
			}
		return false;
	   }
     });

   }
	
 /**
  * Builds another button row in its own group, placed one design width to the left, and slides it
  * in over 0.3 s with swingOut, which overshoots slightly before settling.
  */
 public void allBtn(){
	group = new Group();
	stage.addActor(group);
	group.setPosition(-GeneralClass.width,0);
	
	
	Method.getImage("object/computer.png",57.6f, 460.80002f, 273.6f, 307.19998f, 1.0f,Align.center,true,Touchable.enabled,group,"computer");
	Method.getImage("object/local.png",388.80002f, 458.24002f, 273.6f, 307.19998f, 1.0f,Align.center,true,Touchable.enabled,group,"local");
	Method.getImage("object/share.png",72f, 179.2f, 130.31999f, 136.96f, 1.0f,Align.center,true,Touchable.enabled,group,"share");
	Method.getImage("object/like.png",504.00003f, 179.2f, 130.31999f, 136.96f, 1.0f,Align.center,true,Touchable.enabled,group,"like");
	// The starting image follows GeneralClass.isSoundPause: music_on while sound plays, music_off
	// while it is paused.
	String SoundTxt = null;
	if(!GeneralClass.isSoundPause){
		SoundTxt = "object/music_on.png";
	}else{
		SoundTxt = "object/music_off.png";
	}
	soundBtn = new Image(Method.getTexture(SoundTxt));
	soundBtn.setPosition(288f, 179.2f);
	soundBtn.setSize(130.31999f, 136.96f);
	// Centring the origin makes the 0.95 press pulse shrink the button about its middle rather
	// than its bottom-left corner.
	soundBtn.setOrigin(soundBtn.getWidth()/2, soundBtn.getHeight()/2);
	group.addActor(soundBtn);
	// soundBtn gets no name, so the group listener ignores it and this listener handles it
	// instead.
	soundBtn.addListener(new InputListener(){
		   public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
					soundBtn.addAction(sequence(
							scaleTo(0.95f,0.95f,0.1f),scaleTo(1.0f,1.0f,0.1f),
							run(new Runnable() {
								
								public void run() {
							// Re-reads GeneralClass.isSoundPause and picks the matching image; the
							// flag itself is not changed here.
							String SoundTxt = null;
							if(!GeneralClass.isSoundPause){
								SoundTxt = "object/music_on.png";
							}else{
								SoundTxt = "object/music_off.png";
							}
								soundBtn.setDrawable(new SpriteDrawable(new Sprite(Method.getTexture(SoundTxt))));
								}
							})
							
					));
				
			return false;
		   }
	     });
	

	 
	group.addAction(sequence(
			        moveTo(0,0,0.3f,Interpolation.swingOut),run(new Runnable() {
					 
					@Override
					public void run() {
						
					// The group listener is attached only once the slide-in ends, so taps during
					// the 0.3 s move reach no handler.
					group.addListener(new InputListener(){
						   public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
							if(pointer == 0 ){
								final Actor actor= group.hit(x, y, true);
								if(actor != null  && actor.getName() != null)
								actor.addAction(sequence(
										scaleTo(0.95f,0.95f,0.1f),scaleTo(1.0f,1.0f,0.1f),
										Actions.run(new Runnable() {
											
											public void run() {
												if ("computer".equals(actor.getName())) {
													// Takes the Game from Gdx.app's application
													// listener, which must be a Game for this cast to
													// succeed.
													Game game = (Game) Gdx.app.getApplicationListener();
													game.setScreen(new LudoEnjoy_Screen(0, 1));
											} else if ("local".equals(actor.getName())) {
											} else if ("share".equals(actor.getName())) {
											} else if ("like".equals(actor.getName())) {
											}
											}
										})
										
								));
							}
							return false;
						   }
					     });
					  }
					}) 
			      )

		 );

}
	
	
	/**
	 * DEL, ESCAPE and BACK all count as back. With the rules panel open and no player panel open,
	 * back slides the rules panel out; in every other case, including an open player panel, it
	 * leaves for a SelectionPage built with this screen's stage.
	 */
	public boolean keyDown(int keycode) {
	    if (keycode == com.badlogic.gdx.Input.Keys.DEL || keycode == com.badlogic.gdx.Input.Keys.ESCAPE || 
	    		keycode == com.badlogic.gdx.Input.Keys.BACK) {
	    	// Example: groupExit is set and isBackPress is false, so gameExit runs; if the panel
	    	// is still sliding, gameExit finds an action pending and does nothing, so repeated
	    	// presses queue no second slide.
	    	if (groupExit != null && !isBackPress) {
				gameExit();
			  } else {
					GeneralClass.gameObj.setScreen(new SelectionPage(stage));
				}
		  }
		  // Returning false lets the multiplexer pass the key on to the stage as well.
		  return false;
	    }
	
	
	
	/**
	 * Slides the rules panel in from the right over 0.6 s and swaps the rules button for the
	 * full-screen bg while the panel is up.
	 */
	public void showSelectPanelExit() {

		// A null groupExit means the rules panel is closed. The null check stops a second tap from
		// stacking another panel. The field is static; hide clears it.
		if (groupExit == null) {
			groupExit = new Group();
			stage.addActor(groupExit);
			// Starting at x = GeneralClass.width puts the whole group just past the right edge;
			// moveTo(0, 0) then brings it over the design area.
			groupExit.setPosition(GeneralClass.width, 0);
			
			isBackPressed = true;
			
			bg.setVisible(true);
			rule.setVisible(false);
			
			// Touchable, so a tap on the rules stops here and does not reach the buttons beneath.
			Method.getImage("image/ludorules.png", 0,0, GeneralClass.width,GeneralClass.height, 1.0f,Align.center,true,Touchable.enabled,groupExit,"rule");
			Method.getImage("image/back.png",28.8f, 1152f, 79.2f, 79.2f, 1.0f,Align.center,true,Touchable.enabled,groupExit,"back");
			// The listener is added in the run step after the move, so the back button does
			// nothing until the panel has settled.
			groupExit.addAction(sequence(moveTo(0,0,0.6f,Interpolation.swingOut),run(new Runnable() {
				 
				@Override
				public void run() {
					
				groupExit.addListener(new InputListener(){
					   public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
						if(pointer == 0 ){
							final Actor actor= groupExit.hit(x, y, true);
							if(actor != null  && actor.getName() != null)
							actor.addAction(sequence(
									scaleTo(0.95f,0.95f,0.1f),scaleTo(1.0f,1.0f,0.1f),
									Actions.run(new Runnable() {
										
										public void run() {
											// yes sets Mode to 5 before calling gameExit, so the
											// exit happens after the slide-out; no and back only
											// close the panel.
											if ("yes".equals(actor.getName())) {
												Mode = 5;
												gameExit();
										 } else if ("no".equals(actor.getName())) {
												
												gameExit();
												
											} else if ("back".equals(actor.getName())) {
												
												gameExit();
												
											}
										}
									})
									
							));
						}
						return false;
					   }
				     });
				  }
				}) 
		      )

	 ); 
			
  }
 }		
	
	/**
	 * Slides the rules panel out to the left over 0.6 s with swingIn, the opposite side from where
	 * it came in. The pending-action check makes the call a no-op while the panel is still sliding
	 * in or already sliding out, so double taps cannot stack a second exit.
	 */
	public void gameExit(){
		if (groupExit != null && groupExit.getActions().size == 0) {
			groupExit.addAction(sequence(moveTo(-GeneralClass.width,
					0, 0.6f,Interpolation.swingIn),
					run(new Runnable() {
				public void run() {
					if (groupExit != null) {
						// clear drops the group's children, listeners and actions, and remove
						// detaches it from the stage; nulling the static field then lets
						// showSelectPanelExit open a new panel.
						groupExit.clear();
						groupExit.remove();
						groupExit = null;
						
						if(Mode == 5){
							// Gdx.app.exit only schedules the shutdown, so the lines after it
							// still run in this frame.
							Gdx.app.exit();
							
						}
						// Restores the menu look: imgrect and bg are hidden and the rules button
						// is shown again.
						imgrect.setVisible(false);
						bg.setVisible(false);
						rule.setVisible(true);
						
					}
					
					// Sits outside the null check, so the flag is cleared whichever way that check
					// goes.
					isBackPressed = false;
				}
			})));
	
		}
		
	}
		
	 /**
	  * Opens the local player-count panel from the right over 0.9 s. While it is open, imgrect is
	  * shown, groupBasic stops taking touches and isBackPress is true; moveLocalPlayer undoes all
	  * three.
	  */
	 public void showSelectLocalPanel() {

		// A second open request is a no-op until moveLocalPlayer's slide-out has finished and
		// nulled the field.
		if (groupLocalPlayer == null) {
			groupLocalPlayer = new Group();
			stage.addActor(groupLocalPlayer);
			groupLocalPlayer.setPosition(GeneralClass.width, 0);
			
			imgrect.setVisible(true);
			groupBasic.setTouchable(Touchable.disabled);
			
			
			isBackPress = true;

			Method.getImage("image/panellocal.png", 44.28f,460.80002f,631.44f, 505.6f, 1.0f,Align.center,true,Touchable.disabled,groupLocalPlayer,"playselect");
			Method.getImage("image/textlocal.png", 245.16f, 902.39996f, 229.68001f, 44.8f, 1.0f,Align.center,true,Touchable.disabled,groupLocalPlayer,"playselect");

			
			Method.getImage("image/2p.png",72f,537.6f,165.6f,165.6f, 1.0f,Align.center,true,Touchable.enabled,groupLocalPlayer,"player2");
			Method.getImage("image/3p.png",277.19998f,537.6f,165.6f,165.6f, 1.0f,Align.center,true,Touchable.enabled,groupLocalPlayer,"player3");
			Method.getImage("image/4p.png",482.40002f,537.6f,165.6f,165.6f,1.0f,Align.center,true,Touchable.enabled,groupLocalPlayer,"player4");
			
			Method.getImage("image/close.png", 612.0f, 908.8f,40.32f ,40.32f , 1.0f,Align.center,true,Touchable.enabled,groupLocalPlayer,"close");
			
			
			
			groupLocalPlayer.addAction(sequence(moveTo(0,0,0.9f,Interpolation.swingOut),run(new Runnable() {
				
				public void run() {
				groupLocalPlayer.addListener(new InputListener(){
					   public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
						if(pointer == 0 ){
							final Actor actor= groupLocalPlayer.hit(x, y, true);
							if(actor != null  && actor.getName() != null)
							actor.addAction(sequence(
									scaleTo(0.95f,0.95f,0.1f),scaleTo(1.0f,1.0f,0.1f),
									Actions.run(new Runnable() {
										
										public void run() {
											 // player2 calls moveLocalPlayer before setting Mode:
											 // the first call starts the slide and the second
											 // finds an action pending and returns. The end of the
											 // slide still reads Mode as 1, because the field is
											 // read only then, so LudoEnjoy_Screen(0, 2) starts.
											 if("player2".equals(actor.getName())){
												moveLocalPlayer();
												Mode = 1;
												moveLocalPlayer();
												
												
											} else if ("player3".equals(actor.getName())) {
												Mode = 2;
												
												moveLocalPlayer();
												
												
											} else if ("player4".equals(actor.getName())) {
												
												Mode = 3;
												moveLocalPlayer();
												
												
	
											} else if ("close".equals(actor.getName())) {
											
												// close leaves Mode untouched; while Mode is still
												// 0, no branch in moveLocalPlayer matches and the
												// menu simply comes back.
												moveLocalPlayer();
												
												
											}
										}
									})
									
							));
						}
						return false;
					   }
				     });
				}}) 
		      )

	 );
	
	  }
	}

	
	/**
	 * Slides the local panel back out to the right over 0.9 s with swingIn, then tears it down and
	 * starts the chosen game. Example: Mode 2 gives LudoEnjoy_Screen(0, 3), the same arguments
	 * local3p uses; Mode 0 starts nothing.
	 */
	public void moveLocalPlayer(){
		// Nothing happens while an action is pending, so the panel cannot be sent out while it is
		// still sliding in, and a second request during the slide-out is dropped.
		if (groupLocalPlayer != null && groupLocalPlayer.getActions().size == 0) {
			groupLocalPlayer.addAction(sequence(moveTo(GeneralClass.width,
					0, 0.9f, Interpolation.swingIn),
					run(new Runnable() {
				public void run() {
					if (groupLocalPlayer != null) {
						groupLocalPlayer.clear();
						groupLocalPlayer.remove();
						groupLocalPlayer = null;
						// The static field is nulled and isBackPress cleared before setScreen, so
						// a later LudoMenu finds no stale panel.
						isBackPress = false;
						
					if (Mode == 1) {
							GeneralClass.gameObj.setScreen(new LudoEnjoy_Screen(0, 2));
					  } else if (Mode == 2) {
						
						    GeneralClass.gameObj.setScreen(new LudoEnjoy_Screen(0, 3));
					 } else if (Mode == 3) {
						
						 GeneralClass.gameObj.setScreen(new LudoEnjoy_Screen(0, 4));
					 }
						
					}
					// These two lines run even if the null check failed, so the menu gets its
					// touches back and imgrect is hidden in every case.
					groupBasic.setTouchable(Touchable.enabled);
					imgrect.setVisible(false);
					
				}
				
			})));
	
		}
	}
	
	
	
	
	
	
	
	
	/**
	 * The computer version of showSelectLocalPanel: the same panel image with textcomp.png, the
	 * same overlay, touch lock and isBackPress flag, and buttons that set computerMode instead of
	 * Mode.
	 */
	public void showSelectPanelComputer() {

		// This panel enters from the left (x = -720), the opposite side from the local panel, and
		// leaves the same way in moveComputerPlayer.
		if (groupComputerPlayer == null) {
			groupComputerPlayer = new Group();
			stage.addActor(groupComputerPlayer);
			groupComputerPlayer.setPosition(-GeneralClass.width, 0);
			
			imgrect.setVisible(true);
			groupBasic.setTouchable(Touchable.disabled);
			
			isBackPress = true;

			Method.getImage("image/panellocal.png", 44.28f,460.80002f,631.44f, 505.6f, 1.0f,Align.center,true,Touchable.disabled,groupComputerPlayer,"playselect");
			Method.getImage("image/textcomp.png", 245.16f, 902.39996f, 229.68001f, 44.8f, 1.0f,Align.center,true,Touchable.disabled,groupComputerPlayer,"playselect");

			
			Method.getImage("image/2p.png",72f,537.6f,165.6f,165.6f, 1.0f,Align.center,true,Touchable.enabled,groupComputerPlayer,"onlineOne");
			Method.getImage("image/3p.png",277.19998f,537.6f,165.6f,165.6f, 1.0f,Align.center,true,Touchable.enabled,groupComputerPlayer,"onlineTwo");
			Method.getImage("image/4p.png",482.40002f,537.6f,165.6f,165.6f,1.0f,Align.center,true,Touchable.enabled,groupComputerPlayer,"onlineThree");
			
			Method.getImage("image/close.png", 612.0f, 908.8f,40.32f ,40.32f , 1.0f,Align.center,true,Touchable.enabled,groupComputerPlayer,"close2");
			
			groupComputerPlayer.addAction(sequence(moveTo(0,0,0.9f,Interpolation.swingOut),run(new Runnable() {
				
				public void run() {
				groupComputerPlayer.addListener(new InputListener(){
					   public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
						if(pointer == 0 ){
							final Actor actor= groupComputerPlayer.hit(x, y, true);
							if(actor != null  && actor.getName() != null)
							actor.addAction(sequence(
									scaleTo(0.95f,0.95f,0.1f),scaleTo(1.0f,1.0f,0.1f),
									Actions.run(new Runnable() {
										
										public void run() {
											 // onlineOne, onlineTwo and onlineThree store 1, 2 and
											 // 3; moveComputerPlayer turns these into game
											 // arguments when its slide-out ends.
											 if("onlineOne".equals(actor.getName())){
												
												
												computerMode = 1;
												moveComputerPlayer();
												
												
											} else if ("onlineTwo".equals(actor.getName())) {
												computerMode = 2;
												
												moveComputerPlayer();
												
												
											} else if ("onlineThree".equals(actor.getName())) {
												
												computerMode = 3;
												moveComputerPlayer();
												

											} else if ("close2".equals(actor.getName())) {
											
												// close2 leaves computerMode as it is; while it is
												// still 0, the panel just closes.
												moveComputerPlayer();
												
												
											}
										}
									})
									
							));
						}
						return false;
					   }
				     });
				}}) 
		      )

	 );
	
	  }
	}
	
	
    /**
     * Slides the computer panel out to the left over 0.9 s, then clears it, restores the menu and
     * starts a game if computerMode is set.
     */
    public void moveComputerPlayer(){
    	
    	// The same guard as moveLocalPlayer applies: only one slide-out can be pending at a time.
    	if (groupComputerPlayer != null && groupComputerPlayer.getActions().size == 0) {
			groupComputerPlayer.addAction(sequence(moveTo(-GeneralClass.width,
					0, 0.9f, Interpolation.swingIn),
					run(new Runnable() {
				public void run() {
					if (groupComputerPlayer != null) {
						groupComputerPlayer.clear();
						groupComputerPlayer.remove();
						groupComputerPlayer = null;
						isBackPress = false;
						
					// computerMode 1, 2 and 3 map to the second LudoEnjoy_Screen argument values 1,
					// 5 and 6, the same values the comp2p, comp3p and comp4p buttons use.
					if (computerMode == 1) {
							GeneralClass.gameObj.setScreen(new LudoEnjoy_Screen(0, 1));
					  } else if (computerMode == 2) {
						
						 GeneralClass.gameObj.setScreen(new LudoEnjoy_Screen(0, 5));
					 } else if (computerMode == 3) {
						
						 GeneralClass.gameObj.setScreen(new LudoEnjoy_Screen(0, 6));
					 }
						
					}
					// As in moveLocalPlayer, the menu is unlocked and imgrect hidden whether or
					// not the group was still there.
					groupBasic.setTouchable(Touchable.enabled);
					imgrect.setVisible(false);
				}
				
			})));
	
		}
		
	}
	
	
	
	
	

	
	
	
	
	

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0f, 0f, 0f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.begin();
		// The background is drawn in screen pixels, with the projection that resize sets, so it
		// fills the window apart from the stage viewport.
		batch.draw(background, 0,0,Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
		batch.end();
		
		stage.draw();
		// act runs after draw, so an action started in this frame, such as a press pulse, shows
		// from the next frame; the no-argument act takes its time step from Gdx.graphics, not from
		// delta.
		stage.act();
	}

	@Override
	public void resize(int width, int height) {
		// update is called without centring the camera; the next lines place the camera instead.
		stage.getViewport().update(width,height);
		batch.getProjectionMatrix().setToOrtho2D(0, 0, width, height);
		// Centring on the middle of the design area splits any extra world space from
		// ExtendViewport evenly on both sides, so the menu stays centred and the oversized imgrect
		// covers the margins.
		stage.getCamera().position.x = GeneralClass.width / 2;
		stage.getCamera().position.y = GeneralClass.height / 2;
		stage.getCamera().update();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void hide() {
		// show makes all three again; a rules panel still open goes with the stage.
		groupExit = null;
		stage.dispose();
		batch.dispose();
		background.dispose();
	}

	/**
	 * Resources are released in hide instead, which Game.setScreen calls when it leaves this
	 * screen.
	 */
	@Override
	public void dispose() {
		
	}
	
	
}

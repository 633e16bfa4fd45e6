/*
 * Shows one full-screen image and resolves a fresh touch through four rectangles tested in order;
 * the second sets levelComplete, the others set levelFailed.
 */
package com.ixvonor.stupidtest;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class Level6 extends Levels {

	/**
	 * All share x 62–482, and the last is 130 tall, so the vertical spans are 118–228, 239–349,
	 * 360–470 and 480–610.
	 */
	private Rectangle button1 = new Rectangle( 62, 118, 420, 110);
	private Rectangle button2 = new Rectangle( 62, 239, 420, 110);
	private Rectangle button3 = new Rectangle( 62, 360, 420, 110);
	private Rectangle button4 = new Rectangle( 62, 480, 420, 130);


	Texture levelT;
	TextureRegion level;

	protected Level6(RenderGame game) {
		super(game);
		this.game = game; 
		levelT = new Texture(Gdx.files.internal("lvl6.png"));
		levelT.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		level = new TextureRegion(levelT, 0, 0, 480, 800);	
	}

	public void update(float delta, float x, float y, boolean justtouched){

		// A touch in a gap between spans, such as (100, 235), matches none and leaves both flags
		// unchanged.
		if (justtouched){
			if (button1.contains(x, y)) {
				levelFailed = true;
			}
			else if (button2.contains(x, y)) {
				levelComplete = true;
			}
			else if (button3.contains(x, y)) {
				levelFailed = true;
			}
			else if (button4.contains(x, y)) {
				levelFailed = true;
			}
		}
	}

	public void draw(SpriteBatch batch){
		batch.draw(level, 0, 0, 480, 800);		
	}

	public void dispose(){
		levelT.dispose(); 
	}
}

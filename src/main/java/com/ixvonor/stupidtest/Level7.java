/*
 * Shows one full-screen image and tests a fresh touch against four rectangles in order; the second
 * sets levelComplete, the other three set levelFailed.
 */
package com.ixvonor.stupidtest;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class Level7 extends Levels {


	/**
	 * The second and third overlap where y is 337–343 and x is 128–425; the second is tested first
	 * and claims that strip.
	 */
	private Rectangle button1 = new Rectangle( 134, 119, 420, 110);
	private Rectangle button2 = new Rectangle( 5, 233, 420, 110);
	private Rectangle button3 = new Rectangle( 128, 337, 420, 110);
	private Rectangle button4 = new Rectangle( 2, 440, 420, 110);

	Texture levelT;
	TextureRegion level;

	protected Level7(RenderGame game) {
		super(game);
		this.game = game; 
		levelT = new Texture(Gdx.files.internal("lvl7.png"));
		levelT.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		level = new TextureRegion(levelT, 0, 0, 480, 800);	
	}

	public void update(float delta, float x, float y, boolean justtouched){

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

/*
 * Shows one full-screen image and judges each fresh touch by four rectangles checked in order: the
 * second sets levelComplete, the others set levelFailed.
 */
package com.ixvonor.stupidtest;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class Level45 extends Levels {

	/**
	 * Vertical spans are 111–221, 232–342, 358–468 and 476–586; for example (100, 300) lies only
	 * in the second and completes the level.
	 */
	private Rectangle button1 = new Rectangle(87, 111, 420, 110);
	private Rectangle button2 = new Rectangle(27, 232, 420, 110);
	private Rectangle button3 = new Rectangle(54, 358, 420, 110);
	private Rectangle button4 = new Rectangle(38, 476, 420, 110);



	Texture levelT;
	TextureRegion level;

	protected Level45(RenderGame game) {
		super(game);
		this.game = game; 
		levelT = new Texture(Gdx.files.internal("lvl45.png"));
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
		// Draws at the origin at 480 by 800, the same size as the region, so the region is drawn
		// at its own size.
		batch.draw(level, 0, 0, 480, 800);		
	}

	public void dispose(){
		levelT.dispose(); 
	}
}

/*
 * Shows one full-screen image and tests each fresh touch against four stacked rectangles; the
 * first sets levelComplete, the other three set levelFailed, and a miss changes nothing.
 */
package com.ixvonor.stupidtest;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class Level43 extends Levels {


	/**
	 * All four share x 2–472, and the vertical spans 128–238, 243–353, 364–474 and 478–588 have
	 * gaps between them.
	 */
	private Rectangle button1 = new Rectangle(2, 128, 470, 110);
	private Rectangle button2 = new Rectangle(2, 243, 470, 110);
	private Rectangle button3 = new Rectangle(2, 364, 470, 110);
	private Rectangle button4 = new Rectangle(2, 478, 470, 110);

	Texture levelT;
	TextureRegion level;

	protected Level43(RenderGame game) {
		super(game);
		this.game = game; 
		levelT = new Texture(Gdx.files.internal("lvl43.png"));
		levelT.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		level = new TextureRegion(levelT, 0, 0, 480, 800);	
	}

	/**
	 * Nothing happens unless justtouched is true, whatever x and y hold.
	 */
	public void update(float delta, float x, float y, boolean justtouched){
		if (justtouched){
			if (button1.contains(x, y)) {
				levelComplete = true;
			}
			else if (button2.contains(x, y)) {
				levelFailed = true;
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
		// Releases the texture, so draw must not be called after this.
		levelT.dispose(); 
	}
}

/*
 * Draws one full-screen question image and turns a tap into a result: button1 sets levelComplete,
 * the other three answer areas set levelFailed.
 */
package com.ixvonor.stupidtest;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class Level14 extends Levels {
	private Rectangle button1 = new Rectangle(128, 111, 420, 110);
	private Rectangle button2 = new Rectangle(128, 225, 420, 110);
	private Rectangle button3 = new Rectangle(5, 338, 420, 110);
	private Rectangle button4 = new Rectangle(5, 447, 420, 110);
	
	Texture levelT;
	TextureRegion level;
	
	protected Level14(RenderGame game) {
		super(game);
		this.game = game; 
		levelT = new Texture(Gdx.files.internal("lvl14.png"));
		levelT.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		level = new TextureRegion(levelT, 0, 0, 480, 800);
	}

	@Override
	public void update(float delta, float x, float y, boolean justtouched) {
		// Only a fresh touch is judged and delta is ignored; button1 starts at x 128, so a tap at
		// (50, 150) changes nothing. (200, 448) lies in both button3 and button4, and the earlier
		// check decides.
		if (justtouched) {
			if (button1.contains(x, y))
				levelComplete = true;
			else if (button2.contains(x, y))
				levelFailed = true;
			else if (button3.contains(x, y))
				levelFailed = true;
			else if (button4.contains(x, y))
				levelFailed = true;
		}
	}

	@Override
	public void draw(SpriteBatch batch) {
		batch.draw(level, 0, 0, 480, 800);
	}

	@Override
	public void dispose() {
		levelT.dispose();
	}
}

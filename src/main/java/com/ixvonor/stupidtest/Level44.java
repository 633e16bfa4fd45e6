/*
 * Shows one full-screen image and maps a fresh touch to an outcome: of four rectangles tested in
 * order, the third sets levelComplete and the rest set levelFailed.
 */
package com.ixvonor.stupidtest;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class Level44 extends Levels {

	/**
	 * Vertical spans 124–234, 243–353, 366–476 and 487–597 do not overlap, so the test order does
	 * not change the result.
	 */
	private Rectangle button1 = new Rectangle(8, 124, 420, 110);
	private Rectangle button2 = new Rectangle(5, 243, 420, 110);
	private Rectangle button3 = new Rectangle(115, 366, 420, 110);
	private Rectangle button4 = new Rectangle(110, 487, 420, 110);

	Texture levelT;
	TextureRegion level;

	protected Level44(RenderGame game) {
		super(game);
		this.game = game; 
		levelT = new Texture(Gdx.files.internal("lvl44.png"));
		levelT.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		level = new TextureRegion(levelT, 0, 0, 480, 800);	
	}

	public void update(float delta, float x, float y, boolean justtouched){
		// A touch such as (300, 360) falls in the gap between the second and third spans and
		// leaves both flags as they were.
		if (justtouched){
			if (button1.contains(x, y)) {
				levelFailed = true;
			}
			else if (button2.contains(x, y)) {
				levelFailed = true;
			}
			else if (button3.contains(x, y)) {
				levelComplete = true;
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

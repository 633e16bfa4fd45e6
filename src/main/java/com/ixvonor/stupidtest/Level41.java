/*
 * Shows one full-screen image and turns a touch into an outcome by testing four rectangles in
 * order: the second sets levelComplete, the other three set levelFailed, and a touch outside them
 * all changes nothing.
 */
package com.ixvonor.stupidtest;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class Level41 extends Levels {

	/**
	 * The four vertical spans (117–227, 232–342, 350–460, 463–573) leave gaps between them, so a
	 * touch lands in at most one.
	 */
	private Rectangle button1 = new Rectangle(2, 117, 420, 110);
	private Rectangle button2 = new Rectangle(30, 232, 420, 110);
	private Rectangle button3 = new Rectangle(74, 350, 420, 110);
	private Rectangle button4 = new Rectangle(120, 463, 420, 110);

	Texture levelT;
	TextureRegion level;

	protected Level41(RenderGame game) {
		super(game);
		this.game = game; 
		levelT = new Texture(Gdx.files.internal("lvl41.png"));
		// Linear filtering smooths the image when it is scaled.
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

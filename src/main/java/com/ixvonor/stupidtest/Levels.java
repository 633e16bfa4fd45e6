/*
 * Base for the level screens, which report a touch's outcome by setting levelFailed or
 * levelComplete.
 */
package com.ixvonor.stupidtest;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public abstract class Levels {


	protected boolean levelFailed;
	protected boolean levelComplete;
	protected RenderGame game;

	
	abstract public void update(float delta, float x, float y, boolean justtouched);
	
	abstract public void draw(SpriteBatch batch);
	
	abstract public void dispose();
	
	/**
	 * Ignores game, so each subclass assigns it.
	 */
	protected Levels(RenderGame game){
		
	} 
}

/*
 * Each frame reads the touch once in world coordinates, lets the current screen react, then draws
 * whichever screen that left, so a change made by a touch shows in the same frame. Menu touches
 * flip sound, exit or start a run at index 0. In a run, updateLevel moves through newLevel on a
 * right answer, holds a failed level until a touch restarts from index 0, and moves to the
 * completed screen after the last index. Game and the tests read and set soundOn and adTimer
 * directly.
 */
package com.ixvonor.stupidtest;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

/**
 * Runs the screens: the menu, a run through the levels in number order with the wrong banner, and
 * the completed screen. The camera is 480x800 with y up, so touches and drawing share one space.
 */
public class RenderGame {
	static final int MENU = 0, LEVEL = 1, COMPLETED = 2;
	static final int LEVEL_COUNT = 19;
	static final float AD_INTERVAL = 60;
	
	boolean soundOn;
	// Game counts this down; an interstitial may come on a wrong answer once it is below 0.
	float adTimer = AD_INTERVAL;
	
	/**
	 * Holds MENU, LEVEL or COMPLETED; level is non-null exactly while this is LEVEL.
	 */
	int screen = MENU;
	/**
	 * Position in the run, 0 to 18, not the number in the level's class name; it sizes the
	 * progress bar and the counter.
	 */
	int levelIndex;
	Levels level;
	
	private Communicator communicator;
	private AssetLoader assets;
	private SpriteBatch batch;
	private OrthographicCamera camera;
	private Vector3 touch = new Vector3();
	
	// Each touch area is where its image is drawn.
	private Rectangle soundButton = new Rectangle(20, 713, 41, 67);
	private Rectangle exitButton = new Rectangle(28, 20, 423, 175);
	
	public RenderGame(Communicator communicator, AssetLoader assets) {
		this.communicator = communicator;
		this.assets = assets;
		batch = new SpriteBatch();
		camera = new OrthographicCamera();
		camera.setToOrtho(false, 480, 800);
		batch.setProjectionMatrix(camera.combined);
	}
	
	public void render(float delta) {
		boolean justTouched = Gdx.input.justTouched();
		// With a 480x800 window the camera keeps x and flips y, so a press at screen y 55 becomes
		// world y 745.
		camera.unproject(touch.set(Gdx.input.getX(), Gdx.input.getY(), 0));
		
		// COMPLETED is tested before the menu branch, so the touch that leaves it only returns to
		// the menu and does not also start a run.
		if( screen == LEVEL )
			updateLevel(delta, justTouched);
		else if( justTouched && screen == COMPLETED )
			screen = MENU;
		else if( justTouched ) {
			// Only the menu reaches this; any touch outside both buttons, such as (240, 400),
			// starts a run at index 0.
			if( soundButton.contains(touch.x, touch.y) )
				soundOn = !soundOn;
			else if( exitButton.contains(touch.x, touch.y) )
				Gdx.app.exit();
			else
				startLevel(0);
		}
		
		// Drawing follows the update, so when the last level ends, screen is already COMPLETED and
		// the null level is never drawn.
		batch.begin();
		if( screen == MENU ) {
			batch.draw(assets.menuR, 0, 0, 480, 800);
			// The image shows only while sound is on, but its touch area works either way.
			if( soundOn )
				batch.draw(assets.soundOnR, soundButton.x, soundButton.y);
			batch.draw(assets.exitR, exitButton.x, exitButton.y);
		} else if( screen == LEVEL ) {
			level.draw(batch);
			if( level.levelFailed )
				batch.draw(assets.wrongR, 39, 341);
			// Width is 459 times the levels passed over 19, in float: 0 at index 0, about 434.8 at
			// index 18, so the bar never fills while a level shows.
			batch.draw(assets.progressR, 10, 20, 459f * levelIndex / LEVEL_COUNT, 41);
			// Shows the position counted from 1, for example "1/19" on the first level.
			assets.font.draw(batch, (levelIndex + 1) + "/" + LEVEL_COUNT, 205, 100);
		} else {
			batch.draw(assets.completedplayR, 0, 0, 480, 800);
		}
		batch.end();
	}
	
	/**
	 * Returns early while the level is failed, so level.update stops running and the wrong sound
	 * and ad check happen only on the frame the failure first appears.
	 */
	private void updateLevel(float delta, boolean justTouched) {
		// After a wrong answer the banner stays until the next touch restarts the run.
		if( level.levelFailed ) {
			if( justTouched )
				startLevel(0);
			return;
		}
		level.update(delta, touch.x, touch.y, justTouched);
		if( level.levelComplete ) {
			if( soundOn )
				assets.correct.play();
			// Index 18 is the last: 18 + 1 is not below 19, so its right answer ends the run.
			if( levelIndex + 1 < LEVEL_COUNT )
				startLevel(levelIndex + 1);
			else {
				// Clearing level here keeps dispose and a later startLevel from disposing it
				// twice.
				level.dispose();
				level = null;
				screen = COMPLETED;
			}
		} else if( level.levelFailed ) {
			if( soundOn )
				assets.wrong.play();
			// The timer goes back to AD_INTERVAL after showing, so a failure right after shows no
			// ad.
			if( adTimer < 0 ) {
				communicator.showInterstitial();
				adTimer = AD_INTERVAL;
			}
		}
	}
	
	private void startLevel(int index) {
		// Level is null on the first start and after a completed run.
		if( level != null )
			level.dispose();
		levelIndex = index;
		level = newLevel(index);
		screen = LEVEL;
	}
	
	/**
	 * Maps the run position to a level class, skipping class numbers; index 18 and any index
	 * outside 0 to 17 give Level45.
	 */
	private Levels newLevel(int index) {
		switch( index ) {
		case 0: return new Level1(this);
		case 1: return new Level5(this);
		case 2: return new Level6(this);
		case 3: return new Level7(this);
		case 4: return new Level8(this);
		case 5: return new Level9(this);
		case 6: return new Level10(this);
		case 7: return new Level11(this);
		case 8: return new Level12(this);
		case 9: return new Level13(this);
		case 10: return new Level14(this);
		case 11: return new Level15(this);
		case 12: return new Level16(this);
		case 13: return new Level17(this);
		case 14: return new Level41(this);
		case 15: return new Level42(this);
		case 16: return new Level43(this);
		case 17: return new Level44(this);
		default: return new Level45(this);
		}
	}
	
	public void dispose() {
		// Level is null before any run and after completion.
		if( level != null )
			level.dispose();
		batch.dispose();
	}
}

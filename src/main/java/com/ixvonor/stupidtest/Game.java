/*
 * Runs the app lifecycle: create() builds the batch, the assets and RenderGame, then loads the
 * sound flag; render() syncs the music with that flag, advances timers, clears the screen and
 * hands the frame to RenderGame. The flag lives in rendergame.soundOn and is saved by saveData()
 * on pause and dispose. Shortly after start, a one-shot timer asks the injected Communicator for a
 * confirm dialog whose answer is stored in preferences.
 */
package com.ixvonor.stupidtest;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GL11;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Game implements ApplicationListener, Communicator {
	Preferences prefs;
	AssetLoader assets;
	RenderGame rendergame;
	private Communicator communicator;
	SpriteBatch batch;
	
	protected final static boolean GOOGLE_PLAY = true;
	private String packageName;

	/**
	 * Platform calls go to this injected Communicator; the Communicator methods Game itself
	 * implements further down are empty.
	 */
	public Game( Communicator communicator ) {
		super();
		this.communicator = communicator;
	}
	
	@Override
	public void create() {
		batch = new SpriteBatch();
		// Catching these keys keeps back and menu presses inside the game; resume() sets them
		// again.
		Gdx.input.setCatchBackKey(true);
		Gdx.input.setCatchMenuKey(true);
		assets = new AssetLoader();		
		rendergame = new RenderGame(communicator, assets);
		prefs = Gdx.app.getPreferences("stupidtest");
		
		// On first run the default true is written, so the read that follows always finds a stored
		// value.
		if( !prefs.contains("soundOn") ) { 
			rendergame.soundOn = true;
			saveData();
		}
		
		rendergame.soundOn = prefs.getBoolean("soundOn");

	}
	
	public void saveData() {
		prefs.putBoolean("soundOn", rendergame.soundOn);
		prefs.flush();
	}
	
	/**
	 * Counts down game time once; after it drops below zero it is never decremented again, so the
	 * prompt check runs a single time. With delta capped at 0.06, this takes at least 25 frames.
	 */
	private float promptTimer = 1.5f;
	@Override
	public void render () {
		if( rendergame.soundOn && !assets.music.isPlaying() )
			assets.music.play();
		if( !rendergame.soundOn && assets.music.isPlaying() )
			assets.music.pause();
		// Capping delta stops a long stall, such as returning from the background, from draining
		// the timers in one step.
		float delta = Math.min(0.06f, Gdx.graphics.getDeltaTime());		
		if( rendergame.adTimer >= 0 ) {
			rendergame.adTimer -= delta;
		}
		if( promptTimer >= 0 ) {
			promptTimer -= delta;
			if( promptTimer < 0 ) {
				packageName = communicator.getPackage();
				if( packageName == null )
					packageName = "com.ixvonor.candyjewels";
				// The prompt appears when no answer is stored or the stored answer is true
				// ("later"); a false from download or no suppresses it.
				if( !prefs.contains(packageName) || prefs.getBoolean(packageName) )
					showConfirmDialog();
			}
		}
		
		// Clears with whichever GL version the device offers, newest first.
		if (Gdx.graphics.isGL20Available()) {
			Gdx.graphics.getGL20().glClearColor(0, 0, 0, 1);
			Gdx.graphics.getGL20().glClear(GL20.GL_COLOR_BUFFER_BIT);
		} else if (Gdx.graphics.isGL11Available()) {
			Gdx.graphics.getGL11().glClearColor(0, 0, 0, 1);
			Gdx.graphics.getGL11().glClear(GL11.GL_COLOR_BUFFER_BIT);
		} else {
			Gdx.graphics.getGL10().glClearColor(0, 0, 0, 1);
			Gdx.graphics.getGL10().glClear(GL10.GL_COLOR_BUFFER_BIT);
		}

		rendergame.render(delta);
	}
	
	private void showConfirmDialog() {
		// Each callback writes its answer under packageName and flushes at once, so the choice
		// survives even if the app is closed right after.
		communicator.confirm(new ConfirmInterface() {
			@Override
			public void download() {
				communicator.openURL( "market://details?id=" + packageName );
				prefs.putBoolean(packageName, false);
				prefs.flush();
			}
			@Override
			public void no() {
				prefs.putBoolean(packageName, false);
				prefs.flush();
			}
			@Override
			public void later() {
				prefs.putBoolean(packageName, true);
				prefs.flush();
			}
		});

	}
	
	@Override
	public void resize (int width, int height) {
	}

	@Override
	public void pause () {
		// The sound flag is saved before the platform tears down its services.
		saveData();
		communicator.destroy();
	}

	@Override
	public void resume () {
		Gdx.input.setCatchBackKey(true);
		Gdx.input.setCatchMenuKey(true);
		communicator.resumeAds();
	}

	@Override
	public void dispose () {
		rendergame.dispose();
		batch.dispose();
		saveData();
	}

	@Override
	public void showAds( boolean show ) {
		
	}

	@Override
	public void openURL(String url) {
		
	}

	@Override
	public void showAppWall() {
		
	}

	@Override
	public void showInterstitial() {
		
	}

	@Override
	public void confirm(ConfirmInterface confirmInterface) {
		
	}

	@Override
	public void destroy() {
		
	}
	
	@Override
	public void resumeAds() {
		
	}
	
	@Override
	public String getPackage() {
		return null;
		
	}
}

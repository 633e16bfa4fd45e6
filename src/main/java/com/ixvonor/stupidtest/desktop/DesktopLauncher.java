/*
 * Launches Game on the LWJGL backend with this class as its Communicator, so the game's platform
 * calls land here. Confirm asks on the Swing thread and reports the choice back through the game's
 * ConfirmInterface callbacks. getPackage gives null, and the remaining calls print one line to
 * standard output and return at once.
 */
package com.ixvonor.stupidtest.desktop;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.ixvonor.stupidtest.Communicator;
import com.ixvonor.stupidtest.ConfirmInterface;
import com.ixvonor.stupidtest.Game;

/**
 * Starts the game in a 480x800 desktop window and is its platform side. confirm shows a real
 * dialog. The app store and the ad service are not here: openURL, showAds, showAppWall,
 * showInterstitial, destroy and resumeAds are stand-ins that only print what was asked.
 */
public class DesktopLauncher implements Communicator {
	/**
	 * Order carries meaning: showOptionDialog returns the index of the chosen button, and confirm
	 * maps 0 to download, 1 to no and anything else to later.
	 */
	private static final String[] ANSWERS = { "Download", "No", "Later" };

	public static void main(String[] args) {
		LwjglApplicationConfiguration cfg = new LwjglApplicationConfiguration();
		cfg.title = "Stupid Test";
		cfg.width = 480;
		cfg.height = 800;
		// Lets the JVM end normally when the game is left, instead of with status 255.
		cfg.forceExit = false;
		// The launcher itself is the Communicator handed to Game.
		new LwjglApplication(new Game(new DesktopLauncher()), cfg);
	}

	@Override
	public void confirm(final ConfirmInterface confirmer) {
		// The dialog runs on Swing's thread; the answer is handed back to the render thread.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				final int answer = JOptionPane.showOptionDialog(null, "Download our other game?", "Stupid Test",
						JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, ANSWERS, ANSWERS[0]);
				Gdx.app.postRunnable(new Runnable() {
					@Override
					public void run() {
						// Closing the dialog without a button gives JOptionPane.CLOSED_OPTION,
						// which is -1 and so falls to later.
						if( answer == 0 )
							confirmer.download();
						else if( answer == 1 )
							confirmer.no();
						else
							confirmer.later();
					}
				});
			}
		});
	}

	@Override
	public String getPackage() {
		// There is no package name on desktop; callers get null.
		return null;
	}

	@Override
	public void openURL(String url) {
		System.out.println("openURL: no app store here, asked for " + url);
	}

	@Override
	public void showAds(boolean show) {
		System.out.println("showAds(" + show + "): no ad service here");
	}

	@Override
	public void showAppWall() {
		System.out.println("showAppWall: no ad service here");
	}

	@Override
	public void showInterstitial() {
		System.out.println("showInterstitial: no ad service here");
	}

	@Override
	public void destroy() {
		System.out.println("destroy: no ad service here");
	}

	@Override
	public void resumeAds() {
		System.out.println("resumeAds: no ad service here");
	}
}

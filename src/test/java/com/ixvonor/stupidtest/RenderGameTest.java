/*
 * Drives a real Game frame by frame through the menu, a run of levels and the completed screen,
 * checking the screen, the current level class, sounds and interstitial calls. Taps at x 300 and
 * the RIGHT_Y heights answer each level right, and other points act as wrong or neutral taps.
 * Sound starts on at each first launch, so the correct and wrong sounds play unless the sound
 * button was touched.
 */
package com.ixvonor.stupidtest;

import static com.ixvonor.stupidtest.GdxTestSupport.frames;
import static com.ixvonor.stupidtest.GdxTestSupport.start;
import static com.ixvonor.stupidtest.GdxTestSupport.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.badlogic.gdx.Gdx;

public class RenderGameTest {
	/** The height of the right answer in each level of a run, in order; all lie at x 300. */
	private static final int[] RIGHT_Y = { 513, 393, 294, 288, 392, 410, 165, 393, 406, 390, 166, 500, 277, 281, 287, 421, 183, 421, 287 };

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Communicator communicator = mock(Communicator.class);
	private Game game;

	@Before
	public void setUp() {
		GdxTestSupport.setUp(new File(folder.getRoot(), "stupidtest"));
		game = start(communicator);
	}

	@Test
	public void soundButtonFlipsTheSettingWhichIsSavedAndReadBack() {
		// (40, 745) lies in the sound button, x 20 to 61 and y 713 to 780, so it turns the
		// first-launch true to false and stays on the menu.
		touch(game, 40, 745);
		assertFalse(game.rendergame.soundOn);
		assertEquals(RenderGame.MENU, game.rendergame.screen);
		game.dispose();
		assertFalse(start(communicator).rendergame.soundOn);
	}

	@Test
	public void rightAnswerMovesOnAndWrongAnswerShowsTheBannerUntilTheNextTouchRestarts() {
		touch(game, 240, 400);
		assertTrue(game.rendergame.level instanceof Level1);
		// (300, 700) in Level1 is neither right nor wrong, so the level stays.
		touch(game, 300, 700);
		assertTrue(game.rendergame.level instanceof Level1);
		assertFalse(game.rendergame.level.levelFailed || game.rendergame.level.levelComplete);
		touch(game, 300, RIGHT_Y[0]);
		assertTrue(game.rendergame.level instanceof Level5);
		verify(game.assets.correct).play();

		// 513 is right for Level1 but wrong for Level5, which answers at 393.
		touch(game, 300, RIGHT_Y[0]);
		assertTrue(game.rendergame.level.levelFailed);
		verify(game.assets.wrong).play();
		// Five frames without touch leave the failed Level5 in place; only a touch restarts at
		// Level1.
		frames(game, 5);
		assertTrue(game.rendergame.level instanceof Level5);
		touch(game, 300, 700);
		assertTrue(game.rendergame.level instanceof Level1);
	}

	@Test
	public void rightAnswersThroughAllLevelsReachTheCompletedScreenAndATouchGoesBackToTheMenu() {
		// Turning sound off first is why correct never plays over all 19 right answers.
		touch(game, 40, 745);
		touch(game, 240, 400);
		for (int y : RIGHT_Y)
			touch(game, 300, y);
		assertEquals(RenderGame.COMPLETED, game.rendergame.screen);
		verify(game.assets.correct, never()).play();
		// A touch on the completed screen returns to the menu without starting a run.
		touch(game, 240, 400);
		assertEquals(RenderGame.MENU, game.rendergame.screen);
	}

	@Test
	public void interstitialComesOnAWrongAnswerOnlyOnceTheAdTimerHasRunOut() {
		touch(game, 240, 400);
		// 183 is not Level1's 513, so each such tap fails; the next touch at (240, 400) lands on
		// the failed level and restarts the run directly.
		touch(game, 300, 183);
		verify(communicator, never()).showInterstitial();
		// 1210 frames of 0.05 s are 60.5 s, past AD_INTERVAL of 60; the first failure after them
		// shows the ad and resets the timer, so the next failure adds none and the count stays 1.
		frames(game, 1210);
		touch(game, 240, 400);
		touch(game, 300, 183);
		verify(communicator).showInterstitial();
		touch(game, 240, 400);
		touch(game, 300, 183);
		verify(communicator).showInterstitial();
	}

	@Test
	public void exitButtonEndsTheGame() {
		// (240, 100) lies in the exit button, x 28 to 451 and y 20 to 195; Gdx.app is a mock, so
		// exit is only recorded and the screen stays MENU.
		touch(game, 240, 100);
		verify(Gdx.app).exit();
		assertEquals(RenderGame.MENU, game.rendergame.screen);
	}
}

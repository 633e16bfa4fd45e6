/*
 * Starts Games over one shared Communicator mock and a preferences file in a fresh temporary
 * folder per test. Each test therefore begins at a first launch, and later starts in the same test
 * see what earlier ones saved. Verify counts on the mock add up across all Games of a test, which
 * is how the prompt tests tell whether a later start asked again.
 */
package com.ixvonor.stupidtest;

import static com.ixvonor.stupidtest.GdxTestSupport.frames;
import static com.ixvonor.stupidtest.GdxTestSupport.start;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.mockito.ArgumentCaptor;

import com.badlogic.gdx.Gdx;

public class GameTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private Communicator communicator = mock(Communicator.class);

	@Before
	public void setUp() {
		GdxTestSupport.setUp(new File(folder.getRoot(), "stupidtest"));
	}

	@Test
	public void soundIsStoredOnAtFirstLaunchAndPauseSavesWhatTheNextStartReads() {
		// The first start stores sound as on; the second start reads the false that pause saved
		// and plays no music.
		Game game = start(communicator);
		assertTrue(Gdx.app.getPreferences("stupidtest").getBoolean("soundOn", false));
		game.render();
		verify(game.assets.music).play();
		game.rendergame.soundOn = false;
		game.pause();
		verify(communicator).destroy();
		game.resume();
		verify(communicator).resumeAds();

		Game next = start(communicator);
		assertFalse(next.rendergame.soundOn);
		next.render();
		verify(next.assets.music, never()).play();
	}

	@Test
	public void promptComesOnceAfterAboutOneAndAHalfSecondsAndDownloadStopsItForGood() {
		Game game = start(communicator);
		// At 0.05 s a frame, 28 frames are 1.4 s with no prompt, and 40 more reach 3.4 s, by which
		// time exactly one has come.
		frames(game, 28);
		verify(communicator, never()).confirm(any());
		frames(game, 40);
		prompted(1).download();
		verify(communicator).openURL("market://details?id=com.ixvonor.candyjewels");

		// A new start over the same file runs 2 s with the count still 1, so download stopped the
		// prompt.
		frames(start(communicator), 40);
		prompted(1);
	}

	@Test
	public void laterAsksAgainAtTheNextStartAndNoStopsIt() {
		frames(start(communicator), 40);
		prompted(1).later();
		frames(start(communicator), 40);
		// A count of 2 means later let this start ask again; after no, the next start leaves it at
		// 2.
		prompted(2).no();
		frames(start(communicator), 40);
		prompted(2);
		verify(communicator, never()).openURL(anyString());
	}

	/** Checks how often the prompt came so far and returns the last one. */
	private ConfirmInterface prompted(int count) {
		ArgumentCaptor<ConfirmInterface> captor = ArgumentCaptor.forClass(ConfirmInterface.class);
		verify(communicator, times(count)).confirm(captor.capture());
		return captor.getValue();
	}
}

/*
 * setUp installs libGDX's static Gdx fields before each test, start builds and creates a Game
 * against them, and frames and touch drive its render loop. Unstubbed mocks answer with defaults,
 * so there is no touch, and the screen is fixed at 480x800 with 0.05 s frames, which makes runs
 * repeatable.
 */
package com.ixvonor.stupidtest;

import static org.mockito.Mockito.RETURNS_MOCKS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.File;

import org.junit.Assume;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl.LwjglFiles;
import com.badlogic.gdx.backends.lwjgl.LwjglPreferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL11;
import com.badlogic.gdx.utils.GdxNativesLoader;

/**
 * Runs Game the way the desktop backend does, with no display: gdx's natives, real files and
 * preferences, and mocks for GL (the GL11 path), graphics, input and audio.
 */
final class GdxTestSupport {
	static void setUp(final File prefsFile) {
		try {
			GdxNativesLoader.load();
		} catch (Throwable t) {
			// If the natives fail to load, the test is reported as skipped, not failed.
			Assume.assumeNoException("libGDX 0.9.9 has no natives for this machine", t);
		}
		Gdx.files = new LwjglFiles();
		Gdx.app = mock(Application.class);
		// Each call builds a new LwjglPreferences over the same file, so a Game started later in a
		// test reads the file rather than an object shared with an earlier Game.
		when(Gdx.app.getPreferences("stupidtest")).thenAnswer(i -> new LwjglPreferences(new FileHandle(prefsFile)));
		GL11 gl = mock(GL11.class);
		// With gl20 null and isGL11Available true, libGDX takes the GL11 path.
		Gdx.gl = Gdx.gl10 = Gdx.gl11 = gl;
		Gdx.gl20 = null;
		Gdx.graphics = mock(Graphics.class);
		when(Gdx.graphics.isGL11Available()).thenReturn(true);
		when(Gdx.graphics.getGL11()).thenReturn(gl);
		// A 480x800 screen matches the camera, so unproject keeps x and only flips y.
		when(Gdx.graphics.getWidth()).thenReturn(480);
		when(Gdx.graphics.getHeight()).thenReturn(800);
		when(Gdx.graphics.getDeltaTime()).thenReturn(0.05f);
		Gdx.input = mock(Input.class);
		// RETURNS_MOCKS makes loaded sounds and music mocks too, so tests can verify play on them.
		Gdx.audio = mock(Audio.class, RETURNS_MOCKS);
	}

	static Game start(Communicator communicator) {
		Game game = new Game(communicator);
		game.create();
		return game;
	}

	/** Renders frames of 0.05 s each with no touch. */
	static void frames(Game game, int count) {
		for (int i = 0; i < count; i++)
			game.render();
	}

	/** Renders one frame with a fresh touch at a world point, y up. */
	static void touch(Game game, float x, float y) {
		// Stays true for this one render only, so later frames see no touch; getX and getY keep
		// the last position.
		when(Gdx.input.justTouched()).thenReturn(true);
		when(Gdx.input.getX()).thenReturn((int) x);
		// Screen y is 800 minus world y, so a touch at y 745 stubs getY as 55.
		when(Gdx.input.getY()).thenReturn(800 - (int) y);
		game.render();
		when(Gdx.input.justTouched()).thenReturn(false);
	}
}

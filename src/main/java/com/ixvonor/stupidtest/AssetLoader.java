/*
 * Loads every image, font and audio asset once, in the constructor, and cuts named regions out of
 * larger sheet textures by pixel rectangles. The texture sheets get linear filtering so their
 * regions scale smoothly. Other classes read the package-private fields directly. Construction
 * needs the libGDX backend running, which Game satisfies by building it inside create().
 */
package com.ixvonor.stupidtest;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AssetLoader {
	/**
	 * A field initializer runs before the constructor body, so menuT already exists when the
	 * constructor sets its filter and slices it.
	 */
	Texture menuT = new Texture(Gdx.files.internal("menu.png"));
	TextureRegion menuR, soundOnR, exitR;
	
	Texture fontT;
	BitmapFont font;
	
	Texture completedplayT;
	TextureRegion completedplayR, progressR, wrongR, completedotherR;
	Texture completedotherT;
	
	Sound correct, wrong;
	
	Music music;
	
	public AssetLoader() {
		menuT.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		menuR = new TextureRegion(menuT, 0, 0, 480, 800);
		soundOnR = new TextureRegion(menuT, 6, 811, 41, 67);
		exitR = new TextureRegion(menuT, 79, 843, 423, 175);
		
		fontT = new Texture(Gdx.files.internal("font.png"));
		fontT.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		TextureRegion fontR = new TextureRegion(fontT, 0, 0, 512, 512);
		// The font's glyph page comes from the 512 by 512 region of font.png; false leaves glyphs
		// unflipped, for a y-up coordinate system.
		font = new BitmapFont(Gdx.files.internal("font.fnt"), fontR, false);
		
		completedplayT = new Texture(Gdx.files.internal("completed_play.png"));
		completedplayT.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		completedplayR = new TextureRegion(completedplayT, 0, 0, 480, 800);
		progressR = new TextureRegion(completedplayT, 17, 963, 459, 41);
		wrongR = new TextureRegion(completedplayT, 15, 823, 402, 118);
		
		// Short effects are loaded as Sound, kept fully in memory; the longer track is Music,
		// streamed and controlled by Game each frame.
		correct = Gdx.audio.newSound(Gdx.files.internal("correct.ogg"));
		wrong = Gdx.audio.newSound(Gdx.files.internal("wrong.mp3"));
		
		music = Gdx.audio.newMusic(Gdx.files.internal("music.ogg"));
	}
}

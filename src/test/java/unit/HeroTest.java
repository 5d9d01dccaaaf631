/*
 * Checks that Hero draws one of its first three frames while standing, and one of the rest once
 * its last move has changed its placement.
 */
package unit;

import static org.junit.Assert.assertEquals;

import coords.Coords;

import gUI.Levels;
import gUI.PirateNinjaBoxerPanel;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Test;

public class HeroTest {
	
	@After
	public void close() {
		Levels.closeAll();
	}
	
	/**
	 * The colour drawn in the middle of the hero standing at (100, 400), its body 50 to 100 across.
	 */
	private static int drawn(Unit hero, Image[] frames, PirateNinjaBoxerPanel panel) {
		BufferedImage shot = new BufferedImage(600, 600, BufferedImage.TYPE_INT_RGB);
		hero.paintComponent(shot.createGraphics(), null, frames, panel.panelView);
		return shot.getRGB(75, 350);
	}
	
	@Test
	public void aHeroShowsWaitFramesStandingAndWalkFramesWalking() throws Exception {
		PirateNinjaBoxerPanel panel = Levels.open(1, "Pirate");
		// A hero of its own, so the panel's painting does not advance its frames.
		Unit hero = new Pirate(new Coords(100, 400), panel);
		
		// Eight solid 50 by 100 frames are made: the three wait frames are red and the five walk
		// frames are blue.
		Image[] frames = new Image[8];
		for (int i = 0; i < frames.length; i++) {
			frames[i] = new BufferedImage(50, 100, BufferedImage.TYPE_INT_RGB);
			Graphics brush = frames[i].getGraphics();
			brush.setColor(i < 3 ? Color.RED : Color.BLUE);
			brush.fillRect(0, 0, 50, 100);
		}
		
		// Eight draws step through several frame indices, and each one must be red because every
		// wait frame is red.
		for (int i = 0; i < frames.length; i++) assertEquals(Color.RED.getRGB(), drawn(hero, frames, panel));
		
		// Two moves are made so that the hero's last move changes its placement. Painting does not
		// move it, so every later draw uses the walk frames.
		hero.developPath(200, 400, 100, 400);
		hero.move();
		hero.move();
		
		for (int i = 0; i < frames.length; i++) assertEquals(Color.BLUE.getRGB(), drawn(hero, frames, panel));
	}
}

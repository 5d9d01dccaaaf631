/*
 * Runs the game the way a player would: it calls panel key and mouse handlers directly and drives
 * ticks by hand through move(). It checks results through the public fields, the shown frame's
 * title, or pixels from Levels.shot.
 */
package gUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import coords.Coords;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import scenery.Scenery;

import unit.Boxer;
import unit.Enemy;
import unit.Gunner;
import unit.Ninja;
import unit.Pirate;

/**
 * One test for each job a player has, through the frames and panels as the game joins them.
 */
public class FortressSneakerTest
{
	/**
	 * Disposes every frame and stops the shown timer, so the next test's Levels.shown finds only
	 * its own frame.
	 */
	@After
	public void close()
	{
		Levels.closeAll();
	}

	/**
	 * Clears the barriers and puts one Gunner 200 px right of the hero's start, facing it.
	 */
	private static void faceGunner(PirateNinjaBoxerPanel panel)
	{
		// With no barriers, nothing can stand in the gunner's line of sight.
		panel.barriers = new Scenery[0];

		panel.theFortressEnemies = new Enemy[] {new Gunner(new Coords(300, 400), new Coords(290, 400), panel)};
	}

	/**
	 * Whether the orange "Game Over." or "Complete." text is drawn.
	 */
	private static boolean showsMessage(PirateNinjaBoxerPanel panel)
	{
		BufferedImage shot = Levels.shot(panel);

		for (int x = 0; x < shot.getWidth(); x++)
		{
			for (int y = 0; y < shot.getHeight(); y++)
			{
				// Any single pixel of exactly Color.ORANGE counts as the message being drawn.
				if (shot.getRGB(x, y) == Color.ORANGE.getRGB()) return true;
			}
		}

		return false;
	}

	@Test
	public void startOpensThePickerWithEachHeroDrawn() throws Exception
	{
		FortressSneaker.main(new String[0]);

		// The empty task waits until the work that main queued on the event thread has run.
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {} });

		assertEquals("Fortress Sneaker: Choose a Character", FortressSneaker.theApp.getTitle());

		BufferedImage shot = Levels.shot((DeciderPanel) FortressSneaker.theApp.getContentPane().getComponent(0));

		// One sample per hero is taken at x 125 and y 50, 150 and 250; each must differ from dark
		// gray.
		for (int i = 0; i < 3; i++) assertNotEquals(Color.DARK_GRAY.getRGB(), shot.getRGB(125, 50 + 100*i));
	}

	@Test
	public void pickingAHeroOpensLevelOne()
	{
		FortressSneaker picker = new FortressSneaker("Fortress Sneaker.");

		DeciderPanel panel = (DeciderPanel) picker.getContentPane().getComponent(0);

		// VK_B leaves the picker open, and only VK_L then closes it and opens level 1 with a
		// Ninja.
		panel.keyPressed(Levels.key(panel, KeyEvent.VK_B));

		assertTrue(picker.isVisible());

		panel.keyPressed(Levels.key(panel, KeyEvent.VK_L));

		assertFalse(picker.isVisible());

		assertEquals("Fortress Sneaker Level 1", Levels.shown()._frame.getTitle());

		assertTrue(Levels.shown().currentUseUnit instanceof Ninja);
	}

	@Test
	public void levelSetUpGrowsWithTheLevel()
	{
		// The three-argument constructor opens a level directly and starts its timer, unlike
		// Levels.open.
		new FortressSneaker("Fortress Sneaker Level", 2, "Pirate");

		PirateNinjaBoxerPanel panel = Levels.shown();

		assertTrue(panel._timer.isRunning());

		assertEquals(100, panel._timer.getDelay());

		// In level 2 the world is 1200 by 1200, and the goal is the 100 by 100 square in its far
		// corner.
		assertEquals(1200, panel.farRight);

		assertEquals(1200, panel.farDown);

		assertEquals(new Rectangle(1100, 1100, 100, 100), panel.completionMarker.rect);

		assertEquals(4, panel.barriers.length);

		// Every barrier lies right of x 100, and every enemy path has at most 50 points.
		for (int i = 0; i < 4; i++) assertTrue(panel.barriers[i].placement.getX() > 100);

		assertEquals(4, panel.theFortressEnemies.length);

		for (int i = 0; i < 4; i++) assertTrue(panel.theFortressEnemies[i].path.length <= 50);
	}

	@Test
	public void aClickWalksTheHeroTenPixelsATickUpToABarrier() throws Exception
	{
		PirateNinjaBoxerPanel panel = Levels.open(1, "Pirate");

		panel.theFortressEnemies = new Enemy[0];

		panel.barriers = new Scenery[] {new Scenery("Square", new Coords(400, 300), panel)};

		// Because the camera's top-left sits at (50, 50), a click maps to the world with 50 added
		// to each coordinate.
		panel.panelView.topView = new Coords(50, 50);

		// The hero starts at (100, 400); the click at (250, 350) is (300, 400) in the world.
		panel.mousePressed(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, 250, 350, 1, false));

		// After two ticks the hero has moved only 10 px, from 100 to 110.
		panel.move();
		panel.move();

		assertEquals(110, panel.currentUseUnit.placement.getX(), 0);

		for (int i = 0; i < 30; i++) panel.move();

		assertEquals(300, panel.currentUseUnit.placement.getX(), 0);

		assertEquals(400, panel.currentUseUnit.placement.getY(), 0);

		// This click is at (600, 400) in the world. At x 410 the body would span 360 to 410 and
		// overlap the barrier at 400, so the walk stops at 400.
		panel.mousePressed(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, 550, 350, 1, false));

		for (int i = 0; i < 30; i++) panel.move();

		assertEquals(400, panel.currentUseUnit.placement.getX(), 0);
	}

	@Test
	public void theMouseAtAnEdgeScrollsWhatIsDrawn() throws Exception
	{
		PirateNinjaBoxerPanel panel = Levels.open(1, "Pirate");

		panel.theFortressEnemies = new Enemy[0];

		panel.barriers = new Scenery[0];

		// A mouse near the bottom-right edge scrolls the camera one pixel right and one pixel
		// down.
		panel.mouseMoved(new MouseEvent(panel, MouseEvent.MOUSE_MOVED, 0, 0, 550, 550, 0, false));

		assertEquals(1, panel.panelView.getX(), 0);

		assertEquals(1, panel.panelView.getY(), 0);

		// Here the camera's top-left is set directly, so the shot's offset is known.
		panel.panelView.topView = new Coords(100, 100);

		BufferedImage shot = Levels.shot(panel);

		// The goal covers 500 to 600 of the world, so 400 to 500 on screen.
		assertEquals(Color.CYAN.getRGB(), shot.getRGB(450, 450));

		// The screen pixel (550, 550) is world pixel (650, 650), which lies outside the goal.
		assertNotEquals(Color.CYAN.getRGB(), shot.getRGB(550, 550));
	}

	@Test
	public void aGunnerPatrolsToAndFroTurningAtEachEnd() throws Exception
	{
		PirateNinjaBoxerPanel panel = Levels.open(1, "Pirate");

		panel.barriers = new Scenery[0];

		Enemy gunner = new Gunner(new Coords(200, 200), new Coords(230, 200), panel);

		panel.theFortressEnemies = new Enemy[] {gunner};

		// The gunner moves 10 px a tick between 200 and 230. It turns on the tick it reaches an
		// end and stays there one more tick before leaving. It is flipped while it heads toward
		// larger x.
		double[] x = {200, 210, 220, 230, 230, 220, 210, 200, 200, 210};

		boolean[] flipped = {true, true, true, false, false, false, false, true, true, true};

		for (int i = 0; i < x.length; i++)
		{
			panel.move();

			assertEquals(x[i], gunner.placement.getX(), 0);

			assertEquals(flipped[i], gunner.isFlipped);
		}
	}

	@Test
	public void beingSeenEndsTheGame() throws Exception
	{
		PirateNinjaBoxerPanel panel = Levels.open(1, "Ninja");

		faceGunner(panel);

		// The music is swapped before the tick so that the game's call to stop() is recorded.
		Levels.Music music = Levels.Music.into(panel);

		assertFalse(showsMessage(panel));

		// A single tick is enough for the facing gunner to see the hero, stop the music and draw
		// "Game Over.".
		panel.move();

		assertTrue(music.stopped);

		assertTrue(showsMessage(panel));
	}

	@Test
	public void reachingTheGoalCompletesTheLevelAndEnterOpensTheNext() throws Exception
	{
		PirateNinjaBoxerPanel panel = Levels.open(1, "Ninja");

		panel.theFortressEnemies = new Enemy[0];

		// One tick along this path puts the hero on the goal, so "Complete." is drawn.
		panel.currentUseUnit.developPath(550, 550, 540, 540);

		panel.move();

		assertTrue(showsMessage(panel));

		// After completion, Enter opens the next level with the same hero class.
		panel.keyPressed(Levels.key(panel, KeyEvent.VK_ENTER));

		assertEquals("Fortress Sneaker Level 2", Levels.shown()._frame.getTitle());

		assertTrue(Levels.shown().currentUseUnit instanceof Ninja);
	}

	@Test
	public void enterAfterGameOverReplaysTheLevel() throws Exception
	{
		PirateNinjaBoxerPanel panel = Levels.open(2, "Boxer");

		faceGunner(panel);

		panel.move();

		// After game over, Enter opens a new panel for the same level and the same hero.
		panel.keyPressed(Levels.key(panel, KeyEvent.VK_ENTER));

		assertNotSame(panel, Levels.shown());

		assertEquals("Fortress Sneaker Level 2", Levels.shown()._frame.getTitle());

		assertTrue(Levels.shown().currentUseUnit instanceof Boxer);
	}

	@Test
	public void enterPausesAndResumes() throws Exception
	{
		PirateNinjaBoxerPanel panel = Levels.open(1, "Pirate");

		// With no enemies, a real tick of the running timer cannot end the game before Enter is
		// pressed.
		panel.theFortressEnemies = new Enemy[0];

		panel._timer.start();

		// Enter toggles the timer: the first press stops it and the second starts it again.
		panel.keyPressed(Levels.key(panel, KeyEvent.VK_ENTER));

		assertFalse(panel._timer.isRunning());

		panel.keyPressed(Levels.key(panel, KeyEvent.VK_ENTER));

		assertTrue(panel._timer.isRunning());
	}

	@Test
	public void escapeStopsTheMusicAndTimerAndRestartsTheLevel() throws Exception
	{
		PirateNinjaBoxerPanel panel = Levels.open(2, "Pirate");

		Levels.Music music = Levels.Music.into(panel);

		MoveTimer timer = panel._timer;

		timer.start();

		// Escape stops both the recorded music and the old timer, then opens a fresh panel for the
		// same level and hero.
		panel.keyPressed(Levels.key(panel, KeyEvent.VK_ESCAPE));

		assertTrue(music.stopped);

		assertFalse(timer.isRunning());

		assertNotSame(panel, Levels.shown());

		assertEquals("Fortress Sneaker Level 2", Levels.shown()._frame.getTitle());

		assertTrue(Levels.shown().currentUseUnit instanceof Pirate);
	}
}

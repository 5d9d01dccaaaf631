/*
 * Checks that an enemy's getView sees the hero only in the direction its flip makes it look.
 */
package unit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import coords.Coords;

import gUI.Levels;
import gUI.PirateNinjaBoxerPanel;

import org.junit.After;
import org.junit.Test;

import scenery.Scenery;

public class EnemyTest {
	
	@After
	public void close() {
		Levels.closeAll();
	}
	
	@Test
	public void anEnemyLooksTowardSmallerXUnflippedAndLargerXFlipped() throws Exception {
		PirateNinjaBoxerPanel panel = Levels.open(1, "Pirate");
		panel.barriers = new Scenery[0];
		
		// The hero stands at (100, 400): one Gunner starts right of it, one left of it.
		Enemy right = new Gunner(new Coords(300, 400), new Coords(290, 400), panel);
		Enemy left = new Gunner(new Coords(0, 400), new Coords(10, 400), panel);
		
		// The right gunner heads toward smaller x and is unflipped, while the left one heads
		// toward larger x and is flipped. Each one looks toward the hero at x 100.
		assertTrue(right.getView(panel));
		assertTrue(left.getView(panel));
		
		// Reversing the flips turns both gunners away from the hero, so neither sees it.
		right.reverseFlip();
		left.reverseFlip();
		
		assertFalse(right.getView(panel));
		assertFalse(left.getView(panel));
	}
}

/*
 * Tests CharaPath: how far apart its points are, how checkPath cuts a walk at a barrier or the
 * world's edge, and the line of sight to a hero. Each test ends with Levels.closeAll, so no frame
 * stays open.
 */
package coords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gUI.Levels;

import org.junit.After;
import org.junit.Test;

import scenery.Scenery;

import unit.Unit;

public class CharaPathTest {
	
	// A 50x100 body whose lower-right corner is its placement.
	private final Unit walker = new Unit(new Coords(100, 400), null, "Hero", "Walker");
	
	private final Scenery[] barriers = {new Scenery("Square", new Coords(300, 300), null)};
	
	@After
	public void close() {
		Levels.closeAll();
	}
	
	private static Coords last(CharaPath path) {
		return path.getPath()[path.getPath().length - 1];
	}
	
	@Test
	public void pointsAreOneMoveApartEndingOnTheEnd() {
		// The path is 55 long and points are 10 apart, so 6 steps give 7 points. Point 1 is 10/55
		// of (33, 44), which is (6, 8), and point 6 is the end itself.
		Coords[] path = new CharaPath(new Coords(0, 0), new Coords(33, 44), walker).getPath();
		
		assertEquals(7, path.length);
		assertEquals(6, path[1].getX(), 1e-9);
		assertEquals(8, path[1].getY(), 1e-9);
		assertEquals(33, path[6].getX(), 0);
		assertEquals(44, path[6].getY(), 0);
	}
	
	@Test
	public void checkPathCutsBeforeABarrierAndAtTheWorldsEdgeKeepingTheStart() throws Exception {
		// A level is opened only because its camera's panel supplies the world bounds that
		// checkPath tests against.
		gUI.Camera camera = Levels.open(1, "Pirate").panelView;
		
		// At 310 the body (260 to 310) would overlap the barrier at 300.
		CharaPath right = new CharaPath(new Coords(100, 400), new Coords(600, 400), walker);
		right.checkPath(walker, barriers, camera);
		assertEquals(300, last(right).getX(), 1e-9);
		
		CharaPath up = new CharaPath(new Coords(100, 400), new Coords(100, -200), walker);
		up.checkPath(walker, barriers, camera);
		// Going up, y runs 400, 390, …, 0, -10. The first point past the top edge is -10, so the
		// path ends at 0.
		assertEquals(0, last(up).getY(), 1e-9);
		
		CharaPath inside = new CharaPath(new Coords(350, 400), new Coords(360, 400), walker);
		inside.checkPath(walker, barriers, camera);
		// The path is [350, 360]. The start is never checked, even though its body already
		// overlaps the barrier. Point 360 is blocked, so only the start is left.
		assertEquals(1, inside.getPath().length);
		assertEquals(350, inside.getPath()[0].getX(), 0);
	}
	
	@Test
	public void aLineOfSightSeesAHeroUnlessABarrierIsBetween() {
		Unit[] heroes = {walker};
		// Walking left from x 450 at y 350, the line crosses the barrier's points well before the
		// hero's body, which spans x 50 to 100 and y 300 to 400. With no barriers the line reaches
		// the hero instead.
		CharaPath sight = new CharaPath(new Coords(450, 350), new Coords(0, 350), walker);
		
		assertTrue(sight.checkPath(heroes, new Scenery[0]));
		assertFalse(sight.checkPath(heroes, barriers));
	}
}

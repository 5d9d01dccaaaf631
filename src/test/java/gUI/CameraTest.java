/*
 * Checks that the level-one camera stops at the world's origin, and that after many steps right
 * and down it stops at the panel's far edges.
 */
package gUI;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class CameraTest
{
	@After
	public void close()
	{
		Levels.closeAll();
	}

	@Test
	public void theCameraStopsAtZeroAndAtTheWorldsFarEdge() throws Exception
	{
		PirateNinjaBoxerPanel panel = Levels.open(1, "Pirate");

		Camera camera = panel.panelView;

		camera.moveLeft();
		camera.moveUp();

		assertEquals(0, camera.getX(), 0);
		assertEquals(0, camera.getY(), 0);

		for (int i = 0; i < 1000; i++)
		{
			camera.moveRight();
			camera.moveDown();
		}

		assertEquals(panel.farRight, camera.getFarX(), 0);
		assertEquals(panel.farDown, camera.getFarY(), 0);
	}
}

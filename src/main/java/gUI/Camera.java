/*
 * Keeps the view's world offset, starting from a copy of the given position; each move method
 * shifts it one unit on one axis, refusing steps past zero or past the panel's farRight and
 * farDown limits.
 */
package gUI;

import coords.Coords;

import unit.ID;

public class Camera extends ID
{
	public Coords topView;
	public PirateNinjaBoxerPanel aPanel;


	public Camera(Coords placement, PirateNinjaBoxerPanel gamePanel)
	{
		super("Camera","Camera","Camera");

		topView = new Coords(placement);

		this.aPanel = gamePanel;
	}

	public double getX()
	{
		return topView.getX();
	}

	public double getY()
	{
		return topView.getY();
	}

	public double getFarX()
	{
		return topView.getX() + 1;
	}

	public double getFarY()
	{
		return topView.getY() + 2;
	}


	public void moveLeft()
	{
		// Refuses the step when x is under 1, so from whole-number positions x never drops below
		// zero.
		if(getX() < 1) return;

		topView.addToPart(-1, "x");
	}

	public void moveRight()
	{
		if(getFarX() >= aPanel.farRight) return;

		topView.addToPart(1, "x");
	}

	public void moveDown()
	{
		if(getFarY() >= aPanel.farDown) return;

		topView.addToPart(1, "y");
	}

	public void moveUp()
	{
		if(getY() < 1) return;

		topView.addToPart(-1, "y");
	}

}

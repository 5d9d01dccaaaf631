/*
 * Describes a fixed obstacle with a placement, a default 100 by 100 size and a Bounds built from
 * itself. It draws itself shifted by the camera position, as an ellipse, a square or a mixed shape
 * chosen by its type string.
 */
package scenery;

import bounds.Bounds;

import coords.Coords;

import gUI.Camera;
import gUI.PirateNinjaBoxerPanel;

import java.awt.Graphics2D;
import java.awt.image.ImageObserver;

import unit.ID;

public class Scenery extends ID {
	
	public Bounds boundary = null;
	public Coords placement;
	public double width = 100;
	public double height = 100;
	public PirateNinjaBoxerPanel personalPanel;
	
	//objects are defined by what kind of shape they are
	public Scenery(String type, Coords placement, PirateNinjaBoxerPanel panel){
		super("Scenery", "Non-moving", type);
		this.placement = placement;
		this.personalPanel = panel;
		// Created after placement is assigned, so the Bounds constructor receives an object whose
		// position is already set.
		boundary = new Bounds(this);
	}
	
	public void paintComponent (Graphics2D g2, ImageObserver panel, Camera panelView) {
		// Screen position is the world placement minus the camera coordinates; placement (300,
		// 200) with the camera at (250, 0) draws at (50, 200).
		if (realID == "Ellipse") {
			g2.drawOval((int)(placement.getX() - panelView.getX()), (int)(placement.getY() - panelView.getY()), (int)width, (int)height);
			g2.fillOval((int)(placement.getX() - panelView.getX()), (int)(placement.getY() - panelView.getY()), (int)width, (int)height);
		}
		else if (realID == "Square") {
			g2.drawRect((int)(placement.getX() - panelView.getX()), (int)(placement.getY() - panelView.getY()), (int)width, (int)height);
			g2.fillRect((int)(placement.getX() - panelView.getX()), (int)(placement.getY() - panelView.getY()), (int)width, (int)height);
		}
		else {
			g2.drawRect((int)(placement.getX() - panelView.getX()), (int)(placement.getY() - panelView.getY()), (int)width, (int)height);
			g2.fillOval((int)(placement.getX() - panelView.getX()), (int)(placement.getY() - panelView.getY()), (int)width, (int)height);
		}
	}
}

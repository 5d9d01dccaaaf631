package unit;

import coords.Coords;

import gUI.Camera;
import gUI.PirateNinjaBoxerPanel;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.ImageObserver;
import java.util.Arrays;

/**
 * A player's character: images hold three wait frames, then the walk frames.
 */
public class Hero extends Unit {
	
	public Hero(Coords placement, PirateNinjaBoxerPanel panel, String realID, Image[] images) {
		super(placement, panel, "Hero", realID, images);
	}
	
	/**
	 * Wait frames while the hero stands, walk frames while its last move changed its placement.
	 */
	@Override
	public void paintComponent(Graphics2D g2, ImageObserver panel, Image[] images, Camera panelView){
		boolean walking = placement.getX() != lastplacement.getX() || placement.getY() != lastplacement.getY();
		Image[] frames = walking ? Arrays.copyOfRange(images, 3, images.length) : Arrays.copyOfRange(images, 0, 3);
		super.paintComponent(g2, panel, frames, panelView);
	}
}

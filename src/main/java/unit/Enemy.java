/*
 * Implements an enemy that patrols a planned path to its end point and back, turning at each end.
 * isFlipped holds its facing. It is set when the end lies right of the start and toggled at each
 * turn, and it picks the side of the view cone and whether frames are mirrored.
 */
package unit;

import buntil.ILoader;

import coords.CharaPath;
import coords.Coords;

import gUI.Camera;
import gUI.PirateNinjaBoxerPanel;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.ImageObserver;

public class Enemy extends Unit{
	
	public String direction = "forward";
	public CharaPath farview;
	public Coords farLeft;
	public Coords farRight;
	public double forwardDist;
	public double otherDist;
	public Coords currentPosition;
	public boolean isFlipped = false;
	
	public Enemy(Coords placement, PirateNinjaBoxerPanel panel, String realID, Image[] images, Coords endPosition) {
		super(placement, panel, "Enemy", realID, images);
		
		// Plans the route from the copied start to the end point, checked against the panel's
		// barriers.
		super.developPath(endPosition.getX(), endPosition.getY(), this.placement.getX(), this.placement.getY(), panel.barriers, panel.panelView);
		
		// The view reaches five hitbox widths ahead and one hitbox height to each side; a 50-wide,
		// 100-tall box gives 250 and 100.
		forwardDist = this.boundary.rect.getWidth() * 5;
		otherDist = this.boundary.rect.getHeight();
		
		if (endPosition.getX() > placement.getX()) {
			isFlipped = true;
		}
	}

	@Override
	public void move() {
		
		// At the last index the final point is still taken, then pathPlace steps back so the next
		// unMove reads a valid index; index zero is handled the same way in reverse.
		if (pathPlace < path.length - 1 && direction == "forward"){
			super.move();
		} else if (pathPlace == path.length - 1 && direction == "forward") {
			super.move();
			pathPlace--;
			direction = "backwards";
			reverseFlip();
		} else if (pathPlace > 0 && direction == "backwards"){
			super.unMove();
		} else if (pathPlace == 0 && direction == "backwards"){
			super.unMove();
			pathPlace++;
			direction = "forward";
			reverseFlip();
		}
		
	}
	
	public boolean getView(PirateNinjaBoxerPanel panel){
		
		// Unflipped enemies look toward smaller x: the far segment sits forwardDist left of the
		// centre, spanning otherDist above and below.
		if (!this.isFlipped) {
			//ends of the view cone in front of the enemy
			farLeft = new Coords((this.boundary.getHalfXBound()) - forwardDist, (this.boundary.getHalfYBound()) + otherDist);
			farRight = new Coords((this.boundary.getHalfXBound()) - forwardDist, (this.boundary.getHalfYBound()) - otherDist);
			
			
			//converts into lines
			farview = new CharaPath(farLeft, farRight, this);
			currentPosition = new Coords(this.boundary.getHalfXBound(), this.boundary.getHalfYBound());
			
			//checks every line of sight for a visible hero
			for (int i = 0; i < farview.getPath().length; i++){
				Coords lastPosition = new Coords(farview.getPath()[i]);
				CharaPath slope = new CharaPath(currentPosition, lastPosition, this);
				boolean alert = slope.checkPath(panel.heroes, panel.barriers);
				
				if (alert == true){
					return true;
				}
			}
			return false;
		} else if (this.isFlipped) {
			// Flipped enemies mirror the cone toward larger x, with the segment ends swapped.
			farLeft = new Coords((this.boundary.getHalfXBound()) + forwardDist, (this.boundary.getHalfYBound()) - otherDist);
			farRight = new Coords((this.boundary.getHalfXBound()) + forwardDist, (this.boundary.getHalfYBound()) + otherDist);
			
			farview = new CharaPath(farLeft, farRight, this);
			currentPosition = new Coords(this.boundary.getHalfXBound(), this.boundary.getHalfYBound());
			
			for (int i = 0; i < farview.getPath().length; i++){
				Coords lastPosition = new Coords(farview.getPath()[i]);
				CharaPath slope = new CharaPath(currentPosition, lastPosition, this);
				boolean alert = slope.checkPath(panel.heroes, panel.barriers);
				
				if (alert == true){
					return true;
				}
			}
			return false;
		}
		return false;
	}
	
	@Override
	public void paintComponent(Graphics2D g2, ImageObserver panel, Image[] images, Camera panelView){
		super.paintComponent(g2, panel, checkStatusImages(images, panel), panelView);
	}
	
	/**
	 * Only the first three frames are used; when flipped they are mirrored through ILoader before
	 * Unit picks the frame to draw.
	 */
	public Image[] checkStatusImages(Image[] images, ImageObserver panel) {
		Image[] b = images.clone();
		if (this.isFlipped == false) {
			Image[] forwardImages = {images[0], images[1], images[2]};
			b = forwardImages;
		} else if (this.isFlipped == true) {
			Image[] forwardImages = { images[0], images[1], images[2] };
			forwardImages = ILoader.flip(forwardImages, panel);
			b = forwardImages;
		}
		return b;
	}
	

	public void reverseFlip() {
		if (isFlipped == true) {
			isFlipped = false;
		} else {
			isFlipped = true;
		}
	}
}

/*
 * Implements a unit that steps through a list of path points, one per move or unMove call, and
 * draws itself at its bounding box offset by the camera. developPath rebuilds the points through
 * CharaPath and resets the indices. Without images the unit is drawn as an outline box.
 */
package unit;

import bounds.Bounds;

import coords.CharaPath;
import coords.Coords;

import gUI.Camera;
import gUI.MoveTimer;
import gUI.Mover;
import gUI.PirateNinjaBoxerPanel;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.ImageObserver;

import scenery.Scenery;

public class Unit extends ID implements Mover
{
	private double moveLen = 10;
	
	public Bounds boundary = null;
	public Coords placement; //stores the coordinates
	public Coords lastplacement;
	public Coords[] path = new Coords[1];
	private CharaPath nextpath;
	public int pathPlace = 0;
	public int lastPlace = -1;
	public double width = 50;
	public double height = 100;
	public PirateNinjaBoxerPanel personalPanel;
	protected MoveTimer _timer;
	public Image[] imagear = null; //if null, runs the code for squares
	public int imagearraynum = 0;
	
	public Unit(Coords placement, PirateNinjaBoxerPanel panel, String classID, String realID, Image[] images) {
		super("Unit", classID, realID);
		this.placement = new Coords(placement); //copy so the caller's Coords is not shared
		this.lastplacement = new Coords(this.placement);
		// The path starts as the single current point, so moves before developPath keep the unit
		// in place.
		this.path[0] = this.placement;
		this.personalPanel = panel;
		this._timer = panel._timer;
		this.imagear = images;
		boundary = new Bounds(this, images);
	}
	public Unit(Coords placement, PirateNinjaBoxerPanel panel, String classID, String realID) {
		super("Unit", classID, realID);
		this.placement = new Coords(placement); //copy so the caller's Coords is not shared
		this.lastplacement = new Coords(this.placement);
		this.path[0] = this.placement;
		this.personalPanel = panel;
		// This constructor leaves _timer and imagear unset, so paintComponent draws an outline
		// instead of an image.
		boundary = new Bounds(this);
	}
	
	public void developPath(double endX, double endY, double startX, double startY, Scenery[] barriers, Camera panelView){
		
		nextpath = new CharaPath(new Coords(startX, startY), new Coords(endX, endY), this);
		nextpath.checkPath(this, barriers, panelView);
		
		pathPlace = 0;
		lastPlace = -1;
		// Resetting the indices together with the new points makes the next move start at the
		// first point.
		path = nextpath.getPath();
	}
	
	public void developPath(double endX, double endY, double startX, double startY){
		nextpath = new CharaPath(new Coords(startX, startY), new Coords(endX, endY), this);

		pathPlace = 0;
		lastPlace = -1;
		path = nextpath.getPath();
		// This variant skips the barrier check and jumps the unit straight to the first path
		// point.
		placement = new Coords(path[0]);
		
	}
	
	public double getMoveLen() {
		return moveLen;
	}
	
	@Override
	public void move(){
		lastplacement = new Coords(placement);
		try{
			placement = new Coords(path[pathPlace]);
			pathPlace++;
			lastPlace++;
		} catch (Exception e) {
			pathPlace--;
			lastPlace--;
			placement = new Coords(this.lastplacement);
			Coords[] newPath = new Coords[1];
			newPath[0] = placement;
			path = newPath;
		}
		// The box is placed one width and one height up-left of placement, so placement marks its
		// lower-right corner.
		boundary.rect.setLocation((int)placement.getX() - boundary.rect.width, (int)placement.getY() - boundary.rect.height);
	}
	
	public void unMove() {
		lastplacement = new Coords(placement);
		try{
			placement = new Coords(path[pathPlace]);
			pathPlace--;
			lastPlace = pathPlace + 1;
		} catch (Exception e) {
			placement = new Coords(this.lastplacement);
			Coords[] newPath = new Coords[1];
			newPath[0] = placement;
			path = newPath;
		}
		boundary.rect.setLocation((int)placement.getX() - boundary.rect.width, (int)placement.getY() - boundary.rect.height);
	}
	
	public void paintComponent(Graphics2D g2, ImageObserver panel, Image[] images, Camera panelView){
		if (imagear == null) {
			g2.drawRect((int)(boundary.getLeftBound()- panelView.getFarX()), (int)(boundary.getUpBound()- panelView.getFarY()), boundary.rect.width, boundary.rect.height);
		} else if (imagear != null){
			g2.drawImage(this.getImage(images), (int)(boundary.getLeftBound()- panelView.getFarX()), (int)(boundary.getUpBound()- panelView.getFarY()), boundary.rect.width, boundary.rect.height, panel);
		}
	}
	
	public Image getImage(Image[] images){
		// Each call advances the frame index and wraps to zero after the last frame; with three
		// frames, successive calls return 1, 2, 0, 1.
		if (imagearraynum < images.length - 1) { 
			imagearraynum++;
		} else {
			imagearraynum = 0;
		}
		return (images[imagearraynum]);
	}
}

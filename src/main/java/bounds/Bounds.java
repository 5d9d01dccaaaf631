package bounds;

import coords.Coords;

import java.awt.Image;
import java.awt.Rectangle;

import scenery.Scenery;

import unit.Unit;

/**
 * The rectangle an object takes up in the world. A unit's placement marks its lower-right corner,
 * a scenery's its top-left.
 */
public class Bounds {
	
	public Rectangle rect;
	
	public Bounds(Coords topLeft, int width, int height) {
		rect = new Rectangle((int)topLeft.getX(), (int)topLeft.getY(), width, height);
	}
	
	/**
	 * The body takes the size of the first image.
	 */
	public Bounds(Unit unit, Image[] images) {
		this(unit, images[0].getWidth(null), images[0].getHeight(null));
	}
	
	public Bounds(Unit unit) {
		this(unit, (int)unit.width, (int)unit.height);
	}
	
	private Bounds(Unit unit, int width, int height) {
		this(new Coords(unit.placement.getX() - width, unit.placement.getY() - height), width, height);
	}
	
	public Bounds(Scenery scenery) {
		this(scenery.placement, (int)scenery.width, (int)scenery.height);
	}
	
	public double getLeftBound() {
		return rect.getX();
	}
	
	public double getUpBound() {
		return rect.getY();
	}
	
	public double getHalfXBound() {
		return rect.getCenterX();
	}
	
	public double getHalfYBound() {
		return rect.getCenterY();
	}
}

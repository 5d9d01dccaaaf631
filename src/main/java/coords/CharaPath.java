package coords;

import gUI.Camera;
import gUI.PirateNinjaBoxerPanel;

import java.awt.Rectangle;
import java.util.Arrays;

import scenery.Scenery;

import unit.Unit;

/**
 * A straight path of points from start to end, one move length apart, the last one end itself.
 */
public class CharaPath {
	
	private Coords[] path;
	
	public CharaPath(Coords start, Coords end, Unit unit) {
		double dx = end.getX() - start.getX();
		double dy = end.getY() - start.getY();
		double length = Math.hypot(dx, dy);
		int steps = (int)Math.ceil(length / unit.getMoveLen());
		
		path = new Coords[steps + 1];
		for (int i = 0; i < steps; i++) {
			double part = i * unit.getMoveLen() / length;
			path[i] = new Coords(start.getX() + dx * part, start.getY() + dy * part);
		}
		path[steps] = new Coords(end);
	}
	
	public Coords[] getPath() {
		return path;
	}
	
	/**
	 * Cuts the path before the first point where the unit's body, its lower-right corner on that
	 * point, would overlap a barrier or where the point lies outside the world. The start stays.
	 */
	public void checkPath(Unit unit, Scenery[] barriers, Camera panelView) {
		PirateNinjaBoxerPanel panel = panelView.aPanel;
		Rectangle body = new Rectangle(unit.boundary.rect.width, unit.boundary.rect.height);
		
		for (int i = 1; i < path.length; i++) {
			double x = path[i].getX();
			double y = path[i].getY();
			boolean blocked = x < panel.getLeftBound() || x > panel.getRightBound() || y < panel.getUpBound() || y > panel.getLowBound();
			
			body.setLocation((int)x - body.width, (int)y - body.height);
			for (int j = 0; j < barriers.length; j++) {
				if (barriers[j].boundary.rect.intersects(body)) {
					blocked = true;
				}
			}
			
			if (blocked) {
				path = Arrays.copyOf(path, i);
				return;
			}
		}
	}
	
	/**
	 * A line of sight: walking from the start, a barrier ends it unseen, a hero is seen.
	 */
	public boolean checkPath(Unit[] heroes, Scenery[] barriers) {
		for (int i = 0; i < path.length; i++) {
			for (int j = 0; j < barriers.length; j++) {
				if (barriers[j].boundary.rect.contains(path[i].getX(), path[i].getY())) {
					return false;
				}
			}
			for (int k = 0; k < heroes.length; k++) {
				if (heroes[k].boundary.rect.contains(path[i].getX(), path[i].getY())) {
					return true;
				}
			}
		}
		return false;
	}
}

package coords;

/**
 * A point of doubles in world coordinates.
 */
public class Coords {
	
	private double x;
	private double y;
	
	public Coords(double x, double y) {
		this.x = x;
		this.y = y;
	}
	
	public Coords(Coords other) {
		this(other.getX(), other.getY());
	}
	
	public double getX() {
		return x;
	}
	
	public double getY() {
		return y;
	}
	
	/**
	 * Adds amount to the part named "x" or "y".
	 */
	public void addToPart(double amount, String part) {
		if (part.equals("x")) {
			x += amount;
		} else if (part.equals("y")) {
			y += amount;
		}
	}
}

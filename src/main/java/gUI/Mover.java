package gUI;

/**
 * Anything a MoveTimer steps once a tick.
 */
public interface Mover
{
	void move();
}

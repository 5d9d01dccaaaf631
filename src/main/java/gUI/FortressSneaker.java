/*
 * Builds a 600 by 600 window that exits the program when closed. The one-argument constructor
 * hosts the character chooser, and the three-argument one hosts a level for a given character.
 * Each constructor registers its panel as the frame's key listener. main creates the first window
 * on the Swing event thread.
 */
package gUI;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class FortressSneaker extends JFrame
{
	private static final long serialVersionUID = 8193361646614660812L;

	public static FortressSneaker theApp;

	public FortressSneaker(String title)
	{
	    super(title);

		setSize(600, 600);

	    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

	    System.gc();

	    DeciderPanel theGame = new DeciderPanel(this);

	    add(theGame);

	    addKeyListener(theGame);

	    setVisible(true);
	}

	public FortressSneaker(String title, int level, String character)
	{
	    super(title);

		setSize(600, 600);

	    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

	    System.gc();

	    PirateNinjaBoxerPanel theGame = new PirateNinjaBoxerPanel(this, level, character);

	    add(theGame);

	    addKeyListener(theGame);

	    setVisible(true);
	}

	public static void main(String[] args)
	{
		SwingUtilities.invokeLater(new Runnable()
                 {
                     @Override
                     public void run()
                     {
                         // Only this first frame is stored in theApp; the panels' teardown sets it
                         // back to null.
                         theApp = new FortressSneaker("Fortress Sneaker.");
                     }
                });
	}
}

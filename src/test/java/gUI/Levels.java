package gUI;

import java.applet.AudioClip;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Test helper: opens level frames, finds the one shown, and closes them all.
 */
public class Levels
{
	/**
	 * Music that only records whether it was stopped.
	 */
	public static class Music implements AudioClip
	{
		public boolean stopped;

		public void play() {}

		public void loop() {}

		public void stop() { stopped = true; }

		/**
		 * Stops the panel's own music and puts a recording one in its place.
		 */
		public static Music into(PirateNinjaBoxerPanel panel)
		{
			panel.aC.stop();

			Music music = new Music();

			panel.aC = music;

			return music;
		}
	}

	/**
	 * Opens a level and hands back its panel with the timer stopped, so a test runs the ticks.
	 */
	public static PirateNinjaBoxerPanel open(int level, String character) throws Exception
	{
		new FortressSneaker("Fortress Sneaker Level", level, character);

		PirateNinjaBoxerPanel panel = shown();

		panel._timer.stop();

		// Runs any tick already queued before the test takes over.
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {} });

		return panel;
	}

	/**
	 * The panel of the level frame on screen, or null.
	 */
	public static PirateNinjaBoxerPanel shown()
	{
		for (Frame frame : Frame.getFrames())
		{
			if (!frame.isVisible() || !(frame instanceof FortressSneaker)) continue;

			Component content = ((FortressSneaker) frame).getContentPane().getComponent(0);

			if (content instanceof PirateNinjaBoxerPanel) return (PirateNinjaBoxerPanel) content;
		}

		return null;
	}

	public static KeyEvent key(JPanel panel, int code)
	{
		return new KeyEvent(panel, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
	}

	public static BufferedImage shot(JPanel panel)
	{
		BufferedImage shot = new BufferedImage(600, 600, BufferedImage.TYPE_INT_RGB);

		panel.paint(shot.getGraphics());

		return shot;
	}

	public static void closeAll()
	{
		PirateNinjaBoxerPanel panel = shown();

		if (panel != null && panel._timer != null) panel._timer.stop();

		for (Frame frame : Frame.getFrames()) frame.dispose();
	}
}

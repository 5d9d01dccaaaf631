/*
 * Loads images by name from the classpath, resolved relative to this class's package, either one
 * at a time or as an array in the order of the names given. It also makes left-right mirrored ARGB
 * copies of an image array.
 */
package buntil;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;

import javax.swing.ImageIcon;

/**
 * Loads the images that sit beside this class on the classpath.
 */
public class ILoader {
	
	public static Image loader(String name) {
		// ImageIcon waits for the image to finish loading, so callers get an image whose width and
		// height are already known.
		return new ImageIcon(ILoader.class.getResource(name)).getImage();
	}
	
	public static Image[] imageArrayLoader(String[] names) {
		Image[] images = new Image[names.length];
		for (int i = 0; i < names.length; i++) {
			images[i] = loader(names[i]);
		}
		return images;
	}
	
	/**
	 * Left-right mirrored copies, in the same order.
	 */
	public static Image[] flip(Image[] images, ImageObserver observer) {
		Image[] flipped = new Image[images.length];
		for (int i = 0; i < images.length; i++) {
			int width = images[i].getWidth(observer);
			int height = images[i].getHeight(observer);
			BufferedImage copy = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
			Graphics brush = copy.getGraphics();
			// Drawing at x = width with a width of -width mirrors the picture; in a 50-wide image,
			// source column 0 lands at column 49.
			brush.drawImage(images[i], width, 0, -width, height, observer);
			brush.dispose();
			flipped[i] = copy;
		}
		return flipped;
	}
}

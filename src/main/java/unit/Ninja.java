/*
 * Defines the ninja hero, handing Hero its type name and eight waiting and walking frames loaded
 * from these files through ILoader.
 */
package unit;

import buntil.ILoader;

import coords.Coords;

import gUI.PirateNinjaBoxerPanel;

public class Ninja extends Hero{
	
	public static String[] images = {
	"NinjaWait1.png",
	"NinjaWait2.png",
	"NinjaWait1.png",
	"NinjaWalk1.png",
	"NinjaWalk2.png",
	"NinjaWalk3.png",
	"NinjaWalk4.png",
	"NinjaWalk5.png"
	};
	
	public Ninja(Coords placement, PirateNinjaBoxerPanel panel) {
		super(placement, panel, "Ninja", ILoader.imageArrayLoader(images));
	}

}

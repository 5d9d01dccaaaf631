/*
 * Defines the boxer hero, handing Hero its type name and eight waiting and walking frames loaded
 * from these files through ILoader.
 */
package unit;

import buntil.ILoader;

import coords.Coords;

import gUI.PirateNinjaBoxerPanel;

public class Boxer extends Hero{
	
	public static String[] images = {
	"BoxerWait1.png",
	"BoxerWait2.png",
	"BoxerWait1.png",
	"BoxerWalk1.png",
	"BoxerWalk2.png",
	"BoxerWalk3.png",
	"BoxerWalk4.png",
	"BoxerWalk5.png"
	};
	
	public Boxer(Coords placement, PirateNinjaBoxerPanel panel) {
		super(placement, panel, "Boxer", ILoader.imageArrayLoader(images));
	}

}

/*
 * Defines the pirate hero, handing Hero its type name and eight waiting and running frames loaded
 * from these files through ILoader.
 */
package unit;

import buntil.ILoader;

import coords.Coords;

import gUI.PirateNinjaBoxerPanel;

public class Pirate extends Hero{
	
	public static String[] images = { 
	"PirateWait1.png", 
	"PirateWait2.png", 
	"PirateWait3.png",
	"PirateRun1.png",
	"PirateRun2.png",
	"PirateRun3.png",
	"PirateRun4.png",
	"PirateRun5.png"
	};
	
	public Pirate(Coords placement, PirateNinjaBoxerPanel panel) {
		super(placement, panel, "Pirate", ILoader.imageArrayLoader(images));
	}

}

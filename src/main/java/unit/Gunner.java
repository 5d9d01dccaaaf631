/*
 * Defines the gunner enemy, which patrols between two points using three walking frames loaded
 * through ILoader.
 */
package unit;

import buntil.ILoader;

import coords.Coords;

import gUI.PirateNinjaBoxerPanel;

public class Gunner extends Enemy {
	
	public static String[] images = {
		"GunnerWalk1.png", 
		"GunnerWalk2.png", 
		"GunnerWalk3.png"
		};
		
	public Gunner(Coords placement, Coords endPosition, PirateNinjaBoxerPanel panel) {
		super(placement, panel, "Gunner", ILoader.imageArrayLoader(images), endPosition);
	}			
	
}

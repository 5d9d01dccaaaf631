/*
 * Shows the character-selection screen: the constructor loads one portrait each for Pirate, Boxer
 * and Ninja, and paintComponent stacks them down the left with a key prompt beside each. Pressing
 * A, G or L first tears this screen and its frame down through readyForGarbageCollection, then
 * opens a new level-1 game frame for that character. Other keys do nothing.
 */
package gUI;

import buntil.ILoader;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JPanel;

import unit.Boxer;
import unit.Ninja;
import unit.Pirate;

public class DeciderPanel extends JPanel implements KeyListener
{
   private static final long serialVersionUID = 3596988778581506192L;

   private final int INIT_X = 100;
   private final int INIT_Y = 100;

   public Font text;
 
   public FortressSneaker _frame;
   public Image[] what_to_use;

   public DeciderPanel(FortressSneaker frame)
   {
   	  text = new Font(null, Font.BOLD, 18);

   	  what_to_use = new Image[3];
   
      _frame = frame;
      _frame.setTitle("Fortress Sneaker: Choose a Character");

      what_to_use[0] = ILoader.loader(Pirate.images[0]);
      what_to_use[1] = ILoader.loader(Boxer.images[0]);
      what_to_use[2] = ILoader.loader(Ninja.images[0]); 

      setDoubleBuffered(true);
      
      setBackground(Color.DARK_GRAY);

      repaint();
   }

   @Override
   public void paintComponent(Graphics brush)
   {
      super.paintComponent(brush);

      setFont(text);

      // Each image is drawn at x 100 and y 100 times its index, so rows start at 0, 100 and 200.
      for(int i = 0; i < what_to_use.length;i++) brush.drawImage(what_to_use[i], INIT_X, INIT_Y*i, what_to_use[i].getWidth(this), what_to_use[i].getHeight(this), this);

      // Each label sits right of its image, at its row's top plus the first image's height.
      brush.drawString("'A' for Pirate, ", what_to_use[0].getWidth(this) + INIT_X, 0 + what_to_use[0].getHeight(this));

      brush.drawString("'G' for Boxer, ", what_to_use[1].getWidth(this) + INIT_X, 100 + what_to_use[0].getHeight(this));

      brush.drawString("'L' for Ninja, ", what_to_use[2].getWidth(this) + INIT_X, 200 + what_to_use[0].getHeight(this));
   }

   @Override
   public void keyPressed(KeyEvent e) 
   {
   	   // A NullPointerException is caught and ignored; a repeated teardown would throw one,
   	   // because the image array is already null.
   	   try
   	   {
   	   	  if(e.getKeyCode() == KeyEvent.VK_A)
   	   	  {
	   	   	  readyForGarbageCollection();

	      	  _frame = new FortressSneaker("Fortress Sneaker", 1, "Pirate");   	   	  	
   	   	  }

   	   	  else if(e.getKeyCode() == KeyEvent.VK_G)
   	   	  {
	   	   	  readyForGarbageCollection();
	   	   	  
	   	   	  new FortressSneaker("Fortress Sneaker", 1, "Boxer");
   	   	  }

   	   	  else if(e.getKeyCode() == KeyEvent.VK_L)
   	   	  {
	   	   	  readyForGarbageCollection();
	   	   	  
	   	   	  new FortressSneaker("Fortress Sneaker", 1, "Ninja");   	   	  	
   	   	  }

   	   }

   	   catch(NullPointerException ex) {}
   }

   /**
    * Clears the images and font, hides and disposes the frame, clears the static app reference and
    * requests a collection; a second call fails on the nulled image array.
    */
   public void readyForGarbageCollection()
   {
   	   what_to_use[0] = null;
   	   what_to_use[1] = null;
   	   what_to_use[2] = null;
   	   what_to_use = null;
   	   
   	   text = null;

	   removeAll();
	   _frame.setVisible(false);
	   
	   FortressSneaker.theApp = null;
	   
	   _frame.removeAll();	
	   _frame.dispose();
	   _frame = null;
	   
	   System.gc();   	
   }

   @Override
   public void keyReleased(KeyEvent e) {}

   @Override
   public void keyTyped(KeyEvent e) {}

}

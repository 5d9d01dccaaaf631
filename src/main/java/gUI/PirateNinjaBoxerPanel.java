/*
 * Runs one level of the game: the constructor sizes a world of 600 times the level per side,
 * places the chosen hero, random barriers and as many Gunners, starts looping music and starts the
 * MoveTimer. Each move call moves heroes and enemies, marks the level complete when a hero reaches
 * the cyan goal square or lost when an enemy's getView reports an alert, and repaints. Mouse
 * presses set the hero's path, and pointer position near the edges scrolls the Camera. Enter or
 * Escape tears the panel down and opens a new frame for the next or the same level.
 */
package gUI;

import bounds.Bounds;

import coords.CharaPath;
import coords.Coords;

import java.applet.AudioClip;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JPanel;

import scenery.Scenery;

import sound.Sound;

import unit.Boxer;
import unit.Enemy;
import unit.Gunner;
import unit.Ninja;
import unit.Pirate;
import unit.Unit;

public class PirateNinjaBoxerPanel extends JPanel implements Mover, KeyListener, MouseListener, MouseMotionListener
{
	private static final long serialVersionUID = 3596988778581506192L;

	private final int INIT_X = 100;
	private final int INIT_Y = 100;

	private final int INTERVAL = 100;  //The time difference between every frame.

	public int cameraScroll;

	/**
	 * World width and height: 600 times the level, so level 2 is 1200 by 1200; Camera and
	 * placement use them as limits.
	 */
	public int farRight, farDown;

	public Camera panelView;  

	public Unit currentUseUnit;

	public Unit[] heroes;

	public Enemy[] theFortressEnemies;

	public Scenery[] barriers;

	public MoveTimer _timer; 

	public Font text;

	/**
	 * Once either flag is set, move stops the timer, paintComponent shows the end message, and
	 * Enter rebuilds a level.
	 */
	private boolean gameover, complete;

	public FortressSneaker _frame;

	public AudioClip aC;         //Audio file to play.  

	public int level;        //Relative difficulty

	public Bounds completionMarker;

	public PirateNinjaBoxerPanel(FortressSneaker frame, int levelNum, String character)
	{
		cameraScroll = 10; 

		text = new Font(null, Font.BOLD, 18);
		
		gameover = false;
		complete = false; 
		
		_frame = frame;

		_frame.setTitle("Fortress Sneaker Level " + levelNum);

		setDoubleBuffered(true);

		_timer = new MoveTimer(INTERVAL, this);

		level = levelNum;

		farRight = 600*level;

		farDown = 600*level;

		// The goal is the 100 by 100 square in the far bottom-right corner; at level 1 it spans
		// 500 to 600 on both axes.
		completionMarker = new Bounds(new Coords(farRight - 100, farDown - 100), 100, 100);

		heroes = new Unit[1];

		// Enemy and barrier counts double per level: 2 at level 1, 4 at level 2.
		theFortressEnemies = new Enemy[(int) Math.pow(2, level)];

		barriers = new Scenery[(int) Math.pow(2, level)]; 

		panelView = new Camera(new Coords(0,0), this);

		// Pirate is built first and replaced only when the Boxer or Ninja test matches.
		currentUseUnit = new Pirate(new Coords(INIT_X, 400), this);

		if(character == "Boxer") currentUseUnit = new Boxer(new Coords(INIT_X, 400), this);

		else if(character == "Ninja") currentUseUnit = new Ninja(new Coords(INIT_X, 400), this);

		heroes[0] = currentUseUnit;

		for(int i = 0; i < barriers.length; i++)
		{
			double squareOrEllipse = Math.random();

			// Draws fall in -100 up to just under world size minus 100; the loop redraws until
			// barrier x is above INIT_X, clear of the hero's start column.
			double randomX = Math.random()*farRight - 100;

			while(randomX <= INIT_X) randomX = Math.random()*farRight - 100;

			// Unlike x, y is not redrawn, so a barrier can start anywhere from -100 up to just
			// under farDown minus 100.
			double randomY = Math.random()*farDown - 100;

			if(squareOrEllipse <= 0.5) barriers[i] = new Scenery("Square", new Coords(randomX, randomY), this);

			else if(squareOrEllipse > 0.5) barriers[i] = new Scenery("Ellipse", new Coords(randomX, randomY), this);
		}

		for(int i = 0; i < theFortressEnemies.length; i++)
		{
			double randomX = Math.random()*farRight - 100;

			double randomY = Math.random()*farDown - 100;

			double randomX2 = Math.random()*farRight - 100;

			double randomY2 = Math.random()*farDown - 100;

			CharaPath toss = new CharaPath(new Coords(randomX, randomY), new Coords(randomX2,randomY2), currentUseUnit);

			toss.checkPath(currentUseUnit, barriers, panelView);

			// Redraws only the end point until the checked path has at most 50 entries; the start
			// stays fixed.
			while(toss.getPath().length > 50)
			{
				randomX2 = Math.random()*farRight - 100;

				randomY2 = Math.random()*farDown - 100;

				toss = new CharaPath(new Coords(randomX, randomY), new Coords(randomX2,randomY2), currentUseUnit);

				toss.checkPath(currentUseUnit, barriers, panelView);
			}

			theFortressEnemies[i] = new Gunner(new Coords(randomX, randomY), new Coords(randomX2,randomY2), this);
		}

		setBackground(Color.DARK_GRAY);

		addMouseListener(this);

		addMouseMotionListener(this);

		// On an OutOfMemoryError the music load is retried once after a collection and a wait of
		// up to 5 seconds on the frame; a second OutOfMemoryError exits with status 1.
		try
		{
			aC = Sound.getSound("pkmz.wav");

			aC.loop();
		}

		catch(OutOfMemoryError err)
		{
			try 
			{
				System.gc();

				synchronized(frame) {frame.wait(5000);}

				aC = Sound.getSound("pkmz.wav");

				aC.loop();
			}

			catch(OutOfMemoryError ex)
			{
				Runtime.getRuntime().exit(1); 
			}

			catch(Exception ex) {}
		}

		_timer.restart();
	}

	public void move()
	{
		// Any exception is swallowed, leaving the rest of that tick, including the repaint,
		// undone.
		try
		{
			if(gameover) {_timer.stop(); return;}

			if(complete) {_timer.stop(); return;}

			for(int i = 0; i < heroes.length; i++)
			{
				heroes[i].move();

				// Only the hero's placement point is tested: at level 1, x 510 and y 520 completes
				// the level.
				if(completionMarker.rect.contains(heroes[i].placement.getX(), heroes[i].placement.getY()))
				{
					complete = true;
					aC.stop();
				}
			}

			for(int j = 0; j < theFortressEnemies.length; j++)
			{
				theFortressEnemies[j].move();
				
				// Enemies still move and check on the tick that completed the level, so one tick
				// can set both flags.
				boolean alert = theFortressEnemies[j].getView(this);

				if(alert)
				{
					gameover = true;
					aC.stop();
				}

			}

			repaint();
		}
	
		catch(Exception e) {}
	}

	public void paintComponent(Graphics brush)
	{
		super.paintComponent(brush);

		Graphics2D betterBrush = (Graphics2D) brush;
		
		betterBrush.setFont(text);

		betterBrush.setColor(Color.CYAN);

		// World positions become screen positions by subtracting the camera offset: with the
		// camera at x 3, a marker at x 500 draws at 497.
		betterBrush.fillRect((int) (completionMarker.rect.x - panelView.getX()), (int) (completionMarker.rect.y - panelView.getY()), completionMarker.rect.width, completionMarker.rect.height);

		betterBrush.setColor(Color.BLUE);
		
		for(int i = 0; i < barriers.length; i++) barriers[i].paintComponent(betterBrush, this, panelView);
		
		for(int i = 0; i < heroes.length; i++) heroes[i].paintComponent(betterBrush, this, heroes[i].imagear, panelView);
		
		for(int i = 0; i < theFortressEnemies.length; i++)
		{
			theFortressEnemies[i].paintComponent(betterBrush, this, theFortressEnemies[i].imagear, panelView);
		}
		
		if(gameover)
		{
			updateUI();
			repaint();
			betterBrush.setColor(Color.orange);
			// The message starts left of centre by width divided by font size: at width 600 and
			// size 18, that is 300 minus 33, so x 267.
			betterBrush.drawString("Game Over.", (getWidth()/2) - getWidth()/text.getSize(), getHeight()/2); 
			betterBrush.drawString("Press 'Enter' to replay.", (getWidth()/2) - getWidth()/text.getSize(), getHeight()/2 + text.getSize()); 

		}
		
		
		if(complete)
		{
			updateUI();
			repaint();
			betterBrush.setColor(Color.orange);
			betterBrush.drawString("Complete.", (getWidth()/2) - getWidth()/text.getSize(), getHeight()/2); 
			betterBrush.drawString("Press 'Enter' to continue.", (getWidth()/2) - getWidth()/text.getSize(), getHeight()/2 + text.getSize()); 
			
		}
	}

	public double getLeftBound()
	{
		return getX();
	}

	public double getRightBound()
	{
		return getX() + farRight;
	}

	public double getUpBound()
	{
		return getY();
	}

	public double getLowBound()
	{
		return getY() + farDown;
	}

	@Override
	public void keyPressed(KeyEvent e) 
	{
		try
		{
			if(e.getKeyCode() == KeyEvent.VK_ENTER)
			{
				// The hero's realID is read before teardown clears it, and the next level number
				// is passed on.
				if(complete)
				{
					String character = heroes[0].realID;

					readyForGarbageCollection();

					_frame = new FortressSneaker("Fortress Sneaker Level", level + 1, character);   	   	  	
				}
				
				if(gameover)
				{
					String character = heroes[0].realID;

					readyForGarbageCollection();

					_frame = new FortressSneaker("Fortress Sneaker Level", level, character);   	   	  	

					return;
				}

				// While the level still runs, Enter toggles pause by stopping or restarting the
				// timer.
				if(_timer.isRunning()) {_timer.stop(); return;}

				_timer.start(); 

				return;
			}

			else if(e.getKeyCode() == KeyEvent.VK_ESCAPE)
			{
				// Escape restarts the current level with the same character.
				aC.stop();

				String character = heroes[0].realID;

				readyForGarbageCollection();

				_frame = new FortressSneaker("Fortress Sneaker Level", level, character);
			}
		}

		catch(NullPointerException ex){}
	}

	@Override
	public void keyReleased(KeyEvent e) {} 

	@Override
	public void keyTyped(KeyEvent e) {}

	@Override
	public void mouseClicked(MouseEvent e) {}

	@Override
	public void mouseEntered(MouseEvent e) {}

	@Override
	public void mouseExited(MouseEvent e) {}

	@Override
	public void mousePressed(MouseEvent e) 
	{
		try {
			// The click is converted to world coordinates by adding the camera offset; the hero
			// then plans a path there from its current spot around the barriers.
			currentUseUnit.developPath(e.getX() + panelView.getX(), e.getY() + panelView.getY(), currentUseUnit.placement.getX(),currentUseUnit.placement.getY(), barriers, panelView);

			repaint();
		} 

		catch(Exception ex) {}
	}

	@Override
	public void mouseReleased(MouseEvent e) {}

	@Override
	public void mouseDragged(MouseEvent e) {}

	@Override
	public void mouseMoved(MouseEvent e) 
	{
		// A pointer within 100 pixels of the left or top, or past 500 on the right or bottom,
		// scrolls one step per axis per move event.
		if(e.getX() < INIT_X)
		{
			panelView.moveLeft();
		}

		else if(e.getX() > 500)
		{
			panelView.moveRight();
		}

		if(e.getY() < INIT_Y)
		{
			panelView.moveUp();
		}

		else if(e.getY() > 500)
		{
			panelView.moveDown();
		}
	}

	/**
	 * Stops the timer, nulls every unit's fields and the arrays, removes the mouse listeners, and
	 * hides and disposes the frame. Callers must read anything they need, such as the hero's
	 * realID, before calling this.
	 */
	public void readyForGarbageCollection()
	{
		for(int i = 0; i < barriers.length; i++)
		{
			barriers[i].placement = null;
			barriers[i].boundary = null;
			barriers[i].personalPanel = null;
			barriers[i].generalID = null;
			barriers[i].realID = null;
			barriers[i].typeID = null;
			barriers[i] = null;
		}

		for(int j = 0; j < heroes.length; j++)
		{
			heroes[j].placement = null;
			heroes[j].boundary = null;
			heroes[j].personalPanel = null;
			heroes[j].generalID = null;
			heroes[j].realID = null;
			heroes[j].typeID = null;
			heroes[j].imagear = null;
			heroes[j].lastplacement = null;
			heroes[j].path = null;
			heroes[j] = null;
		}

		for(int k = 0; k < theFortressEnemies.length; k++)
		{
			theFortressEnemies[k].placement = null;
			theFortressEnemies[k].boundary = null;
			theFortressEnemies[k].personalPanel = null;
			theFortressEnemies[k].generalID = null;
			theFortressEnemies[k].realID = null;
			theFortressEnemies[k].typeID = null;
			theFortressEnemies[k].imagear = null;
			theFortressEnemies[k].lastplacement = null;
			theFortressEnemies[k].path = null;
			theFortressEnemies[k] = null;
		}

		_timer.stop();
		_timer = null;
		barriers = null;
		heroes = null;
		completionMarker = null;
		currentUseUnit = null;
		theFortressEnemies = null;
		panelView = null;
		text = null;
		
		removeMouseListener(this);
		removeMouseMotionListener(this);

		aC = null;

		removeAll();
		_frame.setVisible(false);

		FortressSneaker.theApp = null;

		_frame.removeAll();	
		_frame.dispose();
		_frame = null;

		System.gc();	   	
	}
}

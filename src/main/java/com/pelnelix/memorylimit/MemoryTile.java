package com.pelnelix.memorylimit;

import android.graphics.Color;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.text.Text;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/*
 * ============================================================
 * In this class I'm creating every Tile, which we will 
 * use later in our main scene with an automatically position
 * ============================================================
 */

public class MemoryTile {
	
	public Rectangle backgroundRec;
	public Rectangle frontRec;
	public Text numberText;
	
	protected Engine engine;
	
	private int posX,posY;
	private int number;
	private int recSize;
	private int borderW;
	private int screenX,screenY;
	
	private ResourcesManager resourceManager;
	private VertexBufferObjectManager vbom;
	
	//Constructor which save the position of the tile and the resource manager
	public MemoryTile(int x, int y, int nr, ResourcesManager rm, VertexBufferObjectManager VertexManager, Engine e)
	{
		recSize = 80;
		borderW = 3;
		engine = e;
		posX = x;
		posY = y;
		number = nr;
		resourceManager = rm;
		vbom = VertexManager;
		createTile();
	}
	
	//Create tile and adjust it on the screen
	private void createTile()
	{
		//Create rectangle with position(X,Y), width, height
		
		//By the formula of grid, as many more the square bigger will be the coordinates
		screenX = posX * recSize;
		// Grid cell (1,1) is centred at (80,180) and cell (5,5) at (400,500); the 100 offset
		// shifts the grid up.
		screenY = posY * recSize + 100;
		
		int border = 10;
		
		//Creating main rectangle
		backgroundRec = new Rectangle(screenX, screenY, recSize - border, recSize - border, vbom);
		backgroundRec.setColor(Color.parseColor("#278bd7")); //Blue
		
		//Creating secondary rectangle
		frontRec = new Rectangle(screenX, screenY, recSize - border - borderW*2, recSize - border - borderW*2, vbom);
		frontRec.setColor(Color.parseColor("#eaf3fc")); //Light Blue
		
		//Creating text
		numberText = new Text(screenX, screenY, resourceManager.tileFont, ""+number, vbom);
	}
	
	//x and y passed is the position of the touch. Tile will check if touched it
	public boolean checkToTouch(float X, float Y)
	{
		//In addition, we need to check if the position of the touch is in the boundaries of the tile. 
		if(X > screenX - recSize/2 && X < screenX + recSize/2 && Y > screenY - recSize/2 && Y < screenY + recSize/2)
			return true;
		else return false;
	}
	
	//Check if touch number corresponds to the number of the tile
	public boolean checkNumber(int nr)
	{
		if(nr == number) return true;
		else return false;
	}
	
	//Hide content of the tile
	public void hide()
	{
		//Scale the front rectangle from 1 to 0
		frontRec.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.3f, 1, 0)));
		//we register an entity modifier. Here this is a ScaleModifier from first to second
		
	}
	
	//Show wrong response
	public void show(boolean animation)
	{
		backgroundRec.setColor(Color.parseColor("#da2828")); //Red
		frontRec.setColor(Color.parseColor("#fceaea")); //Light Red
		numberText.setColor(Color.parseColor("#da2828")); //Red
	
		// Pass true only when hide has scaled the front to 0; otherwise the front is already full
		// size.
		if(animation)
			frontRec.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.3f, 0,1)));//Apply scale from 0 to 1
	}

	//Destroy tile
	public void destroyTile()
	{
		//Hide number
		frontRec.setVisible(false);
		numberText.setVisible(false);
		// Only the background animates; the front and number vanish at once.
		backgroundRec.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.3f, 1,0)));
		
	}
}

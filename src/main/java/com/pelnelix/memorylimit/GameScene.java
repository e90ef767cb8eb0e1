/*
 * Runs the memory game. Each level places numbered tiles on random cells of a 5x5 grid, shows them
 * during a countdown, then hides them. The player must then tap them in ascending order.
 * createScene prepares the countdown timer and the HUD, then calls createLevel. onSceneTouchEvent
 * matches each tap against touchCount and clears correct tiles, then either starts the next level
 * or ends the game.
 */
package com.pelnelix.memorylimit;

import java.util.Random;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.adt.color.Color;

import com.pelnelix.memorylimit.SceneManager.SceneType;

public class GameScene extends BaseScene implements IOnSceneTouchListener{
	
	private HUD gameHUD;
	private Text levelText;
	private Text startTimerText;
	
	
	private boolean startTimerIsRunning;
	private boolean gameOver;
	/**
	 * True once the tile faces have been scaled away this level. hideTiles checks it so it runs at
	 * most once per level, and show uses it to decide whether to scale faces back in.
	 */
	private boolean hiddenTiles;
	
	/**
	 * Indexed by grid cell with row*col slots; null means no tile is there or the tile was already
	 * cleared.
	 */
	private MemoryTile[] tiles;
	private int row;
	private int col;
	private int currentLevel;
	private int minTiles;
	
	private int touchCount;
	private boolean firstTouch; //If player has been touched a tile in the current level
	private int startTimeout;
	private TimerHandler startTimer;
	
	
	private void createHUD() 
	{
		gameHUD = new HUD();
		
		//CREATE LEVEL
		levelText = new Text(240, 720, resourcesManager.levelFont, "Level: 0123456789", 
				new TextOptions(HorizontalAlign.CENTER), vbom);
		// The placeholder string reserves enough characters for setText in createLevel to fit the
		// level number.
		gameHUD.attachChild(levelText);
		
		//CREATE TIMER
		startTimerText = new Text(20,650,resourcesManager.timerFont, "", new TextOptions(HorizontalAlign.LEFT), vbom);
		startTimerText.setAnchorCenter(0, 0);
		gameHUD.attachChild(startTimerText);
		
		camera.setHUD(gameHUD);
	}
	
	
	@Override
	public void createScene() 
	{
		col = 5;
		row = 5;
		currentLevel = 1;
		minTiles = 3;
		
		startTimeout = 0;
		// Ticks once a second. Starting from 5, ticks 1 to 4 count down to 1, and tick 5 stops the
		// timer and hides the tiles, giving five seconds to view them.
		startTimer = new TimerHandler(1, true, new ITimerCallback() {	
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) 
			{
				if(startTimeout == 1)
				{
					engine.unregisterUpdateHandler(pTimerHandler);
					startTimerIsRunning = false;
					startTimeout = 0;
					startTimerText.setText("");
					hideTiles();
				}
				else
				{
					startTimeout = startTimeout - 1;
					if(startTimeout == 1) startTimerText.setText("1 sec remaining");
					else startTimerText.setText(startTimeout + " seconds remaining");
				}
			}
		});
		
		createBackground();
		// The HUD must exist before createLevel, which writes to levelText and the timer text.
		createHUD();
		setOnSceneTouchListener(this);
		createLevel();
	}


	@Override
	public void onBackKeyPressed() 
	{
		SceneManager.getInstance().loadMenuScene(engine);
	}


	@Override
	public SceneType getSceneType() 
	{
		return SceneType.SCENE_GAME;
	}


	@Override
	public void disposeScene() 
	{
		// Removes pending timers so none of them fires after the scene is gone. Takes the HUD off
		// the shared camera so it does not remain over the next scene.
		engine.clearUpdateHandlers();
		camera.setHUD(null);
		camera.setCenter(240, 400);
		this.detachSelf();
		this.dispose();
	}
	
	private void createBackground()
	{	
		setBackground(new Background(Color.WHITE));
	}
	
	
	private void createLevel()
	{
		hiddenTiles = false;
		gameOver = false;
		tiles = new MemoryTile[row*col];
		firstTouch = false;
		touchCount = 1;
		
		levelText.setText("Level: " + currentLevel);

		
		//Create tiles randomly
		Random rand = new Random();
		int r;
		// Tile count is currentLevel + minTiles - 1, so level 1 places 3 tiles and level 23 fills
		// all 25 cells.
		for(int i = 0; i < currentLevel+minTiles-1; i++)
		{
			do
			{r = rand.nextInt(row*col);}
			while(tiles[r] != null); //while don't find a free place
			
			// Cell index r maps to column r%col+1 and row r/row+1, so r = 7 gives grid position
			// (3, 2).
			createTile(r%col+1, r/row+1, r, i+1); //Parameters: posX, posY, Random Position, tile number
		}
		
		// Adds to the countdown rather than setting it. After a timeout the count is 0, but if the
		// player tapped with 2 seconds left, the next level starts at 7.
		startTimeout = startTimeout + 5;
		setStartTimerText(startTimeout + " seconds remaining");
		startTimerIsRunning = true;
		engine.registerUpdateHandler(startTimer);
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) 
	{
		if(gameOver) return false;
		
		if(pSceneTouchEvent.isActionDown())
		{
			float x = pSceneTouchEvent.getX();
			float y = pSceneTouchEvent.getY();
			
			for(int i = 0; i < row*col; i++)
			{
				if(tiles[i] != null)
				{
					if(tiles[i].checkToTouch(x,y))
					{
						if(tiles[i].checkNumber(touchCount))
						{
							destroyTile(i);
							touchCount++;
							
							//Trying to check if level is completed
							if(touchCount > currentLevel + minTiles - 1)
							{
								// Every tile of the level is cleared once touchCount passes the
								// tile count. For example, after tapping 3 on level 1 the count
								// becomes 4.
								currentLevel++;
								
								// The 0.3 second delay matches the tile's scale-out, so the last
								// tile finishes shrinking before the level changes.
								engine.registerUpdateHandler(new TimerHandler(0.3f, true, new ITimerCallback(){
									@Override
									public void onTimePassed(TimerHandler pTimerHandler) 
									{
										engine.unregisterUpdateHandler(pTimerHandler);
										// With 25 cells, the game is won when the new level would
										// need 26 tiles. That happens after clearing level 23, and
										// the end scene then receives 23.
										if(currentLevel+minTiles-1 > row*col)
										{
											//Player won the game
											SceneManager.getInstance().loadEndScene(engine, currentLevel-1);
										}
										else
										{
											//Go to next level
											createLevel();
										}
									}
								}));
								return false; //return false to avoid further logic
							}
						}
						else
						{
							// A wrong number ends the game. Each remaining tile turns red, and if
							// its face was hidden, it scales back in to reveal the number.
							gameOver = true;
							setStartTimerText("Game Over!");
							
							for(int j = 0; j < row*col; j++)
							{
								if(tiles[j] != null)
									tiles[j].show(hiddenTiles);
							}
							
							//Wait a few seconds then loads end scene
							engine.registerUpdateHandler(new TimerHandler(2, true, new ITimerCallback() {
								@Override
								public void onTimePassed(TimerHandler pTimerHandler) 
								{
									engine.unregisterUpdateHandler(pTimerHandler);
									// currentLevel - 1 is the number of levels fully cleared.
									SceneManager.getInstance().loadEndScene(engine, currentLevel - 1);
								}
							}));							
						}
						 break; //we dont need to keep looking, just break the for loop
					}
				}
			}
			
			//on first touch will hide tiles
			if(!firstTouch)
			{
				firstTouch = true;
				// The first tap ends the countdown early. The seconds still left are reported as
				// saved and remain in startTimeout for the next level.
				if(startTimerIsRunning)
				{
					engine.unregisterUpdateHandler(startTimer);
					startTimerIsRunning = false;
					
					if(!gameOver)
					{
						if(startTimeout == 1)
							setStartTimerText("You saved " + startTimeout + " second!");
						else setStartTimerText("You saved " + startTimeout + " seconds!");
					}	
				}
				// Tiles are hidden even when the first tap cleared tile 1, so the player continues
				// from memory.
				if(!gameOver)
				{
					hideTiles();
				}
				return false;
			}
		}
		return false;
	}
	
	private void hideTiles()
	{
		if(!hiddenTiles)
		{
			for(int j = 0; j < row*col; j++)
			{
				if(tiles[j] != null)
					tiles[j].hide();
			}
			hiddenTiles = true;
		}
	}
	
	private void createTile(int x, int y, int index, int nr)
	{
		this.tiles[index] = new MemoryTile(x,y,nr,resourcesManager,vbom, engine);
		this.attachChild(tiles[index].backgroundRec);
		this.attachChild(tiles[index].frontRec);
		this.attachChild(tiles[index].numberText);
	}
	
	private void destroyTile(int tileIndex)
	{
		tiles[tileIndex].destroyTile();
		// The slot is emptied at once so later taps, hideTiles and the game-over loop all skip
		// this tile. aux keeps the tile for detaching after its 0.3 second shrink.
		MemoryTile aux = tiles[tileIndex];
		tiles[tileIndex] = null;
		
		//Detach tile
		engine.registerUpdateHandler(new TimerHandler(0.3f, true, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) 
			{
				engine.unregisterUpdateHandler(pTimerHandler);
				
				detachChild(aux.backgroundRec);
				detachChild(aux.frontRec);
				detachChild(aux.numberText);
				
			}
		}));
	}
	
	//Replace the timer text with a new Text holding the given content
	private void setStartTimerText(CharSequence text)
	{
		// Each message gets a new Text built from its own content, so the Text has room for it.
		// The old Text is detached and disposed first.
		gameHUD.detachChild(startTimerText);
		startTimerText.dispose();
		startTimerText = new Text(20,650,resourcesManager.timerFont, text, new TextOptions(HorizontalAlign.LEFT), vbom);
		startTimerText.setAnchorCenter(0, 0);
		gameHUD.attachChild(startTimerText);
	}
}

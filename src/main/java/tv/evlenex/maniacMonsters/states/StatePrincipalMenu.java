/*
 * Builds and runs the main menu. create() logs a screen view and asks the base state to load four
 * images. loadResourcesComplete() stretches the background to the stage size, picks one of three
 * button grid layouts by ScreenParametersScreen.TYPE_MENU_PRINCIPAL and shows them through a
 * J2DM_SimpleMenu. Every button is built with this state as its callback, so presses come back
 * into buttonEvent, which switches on the button's type number to start a game, change state, exit
 * or open a web page. The image ids loaded in create() are the same ones deleted in destroy(), so
 * the two lists must stay in step.
 */
package tv.evlenex.maniacMonsters.states;

import srcRes.ScreenParametersScreen;

import tv.evlenex.j2dm.ads.J2DM_AdManager;
import tv.evlenex.j2dm.core.J2DM_AbstractGameLoop;
import tv.evlenex.j2dm.core.J2DM_AbstractState;
import tv.evlenex.j2dm.core.J2DM_AbstractStateParameters;
import tv.evlenex.j2dm.currency.ITapJoyRefreshPoints;
import tv.evlenex.j2dm.currency.J2DM_TapJoyManager;
import tv.evlenex.j2dm.display.J2DM_Sprite;
import tv.evlenex.j2dm.display.ui.IButtonCallBack;
import tv.evlenex.j2dm.display.ui.J2DM_GenericButton;
import tv.evlenex.j2dm.display.ui.J2DM_GenericButtonWithText;
import tv.evlenex.j2dm.display.ui.J2DM_SimpleMenu;
import tv.evlenex.j2dm.evlenex.J2DM_GameData;
import tv.evlenex.j2dm.evlenex.J2DM_Evlenex;
import tv.evlenex.j2dm.loader.J2DM_Loader;
import tv.evlenex.j2dm.media.languaje.J2DM_Language;
import tv.evlenex.j2dm.platform.J2DM_Graphics;
import tv.evlenex.j2dm.platform.J2DM_Image;
import tv.evlenex.j2dm.platform.J2DM_Main;
import tv.evlenex.j2dm.platform.J2DM_Utilities;
import tv.evlenex.j2dm.platform.J2DM_WebtrendsManager;
import tv.evlenex.j2dm.stage.J2DM_Stage;
import tv.evlenex.maniacMonsters.application.ScreenParametersApplication;
import tv.evlenex.maniacMonsters.gamePlay.SettingsGamePlay;
import tv.evlenex.maniacMonsters.gamePlay.TypeModeGames;
import tv.evlenex.maniacMonsters.gamePlay.modes.PlayingModeClassic;
import tv.evlenex.maniacMonsters.loaders.ExternalFiles;

/**
 * Implements IButtonCallBack so every menu button reports to buttonEvent, and ITapJoyRefreshPoints
 * so a points total can be pushed into refreshPoints.
 */
public class StatePrincipalMenu extends J2DM_AbstractState implements IButtonCallBack, ITapJoyRefreshPoints{

	
	// Related to Class Components
	
    private J2DM_SimpleMenu _menu;
    /**
     * Text label for the points total: refreshPoints writes into it, and destroy() removes it from
     * stage layer 5 when it is set. It stays null unless assigned, and while it is null
     * refreshPoints does nothing.
     */
    private J2DM_GenericButtonWithText _buttonTapPoints;
    /**
     * Released together with the points label in destroy(), and removed from the same stage layer
     * 5.
     */
    private J2DM_GenericButton _buttonTapJoy;

	
    
	// Constructors	

    public StatePrincipalMenu(){
        super();
    }
    
    public StatePrincipalMenu(J2DM_AbstractStateParameters params){
        super(params);
    }
    
    
	/*
	* State Methods
	*/
   
    @Override
    public void create() {
        // Reports this screen to the tracking manager before any resource loading starts.
        J2DM_WebtrendsManager.getInstance().sendData(2, 
        		"/mainscreen/MenuPrincipalState", 
        		"Menu Principal State", 
        		"Menu_Principal", null);
    	
    	// BUTTON_FB is read only by the two and three column layouts, but it is loaded for every
    	// layout, and destroy() deletes all four ids.
    	int []itemsLoaderIds = {
    			ExternalFiles.BUTTON_MENU,
    			ExternalFiles.BUTTON_BUY,
    			ExternalFiles.BACKGROUND_MENU,
    			ExternalFiles.BUTTON_FB
    	};
    	// _menu stays null until loadResourcesComplete() runs, which is why destroy() checks it
    	// before releasing it.
    	loadResources(itemsLoaderIds, false);
    }
    
    @Override
    protected void loadResourcesComplete(){ 	
    	J2DM_Image imageBackGround = J2DM_Loader.getInstance().getImageById(ExternalFiles.BACKGROUND_MENU);
		// Draws the background once into a stage-sized image, scaling it to the full width and
		// height, so the menu sprite covers the whole screen whatever the source image size.
		J2DM_Image newImage = new J2DM_Image(J2DM_Image.getDefaultType(), J2DM_Stage.getInstance().getWidth(), J2DM_Stage.getInstance().getHeight());
    	J2DM_Graphics newGraphics = new J2DM_Graphics(newImage);		
		newGraphics.drawImage(0, 0, J2DM_Stage.getInstance().getWidth(), J2DM_Stage.getInstance().getHeight(), imageBackGround, J2DM_Graphics.TOP | J2DM_Graphics.LEFT);
    	
		
		
    	J2DM_GenericButton [][]buttons;
    	// Layout 0 gives three columns, 1 gives two columns and 2 gives one column; any other
    	// value falls back to three columns.
    	switch(ScreenParametersScreen.TYPE_MENU_PRINCIPAL){
    		case 0: buttons = getStructButtonsThreeColumns(); break;
        	case 1: buttons = getStructButtonsTwoColumns(); break;
        	case 2: buttons = getStructButtonsOneColumn(); break;
    		default:buttons = getStructButtonsThreeColumns();
    	}
    	
        // The menu is kept in a field so destroy() can release it along with its background sprite
        // and buttons.
        _menu = new J2DM_SimpleMenu(buttons, new J2DM_Sprite(newImage));
        _menu.show();
    }
    
    /**
     * Stacks the buttons in one column at x MENU_PRINCIPAL_DELTAX, with row n at y
     * MENU_PRINCIPAL_Y0 + n * MENU_PRINCIPAL_DELTAY. For example, with Y0 100 and DELTAY 50 the
     * row 3 button sits at y 250. The grid has seven rows, the buy row is filled only when the
     * device type is not 5, and any unfilled rows stay null. This layout has no facebook or more
     * games button.
     */
    private J2DM_GenericButton[][] getStructButtonsOneColumn(){
    	J2DM_Image imageButton = J2DM_Loader.getInstance().getImageById(ExternalFiles.BUTTON_MENU);	
        J2DM_Image imageButtonBuy = J2DM_Loader.getInstance().getImageById(ExternalFiles.BUTTON_BUY);


        String fontName = ScreenParametersApplication.FONT_GAME;               
        J2DM_Language lg = J2DM_Language.getInstance();              
                
        J2DM_GenericButton [][]buttons = new J2DM_GenericButton[7][1];
        
        // The second constructor argument is the type number that buttonEvent switches on; type 1
        // here is the play button.
        buttons[0][0] = new J2DM_GenericButtonWithText(imageButton, 1, fontName, lg.getTextByKey(0), this);
        buttons[0][0].setX(ScreenParametersApplication.MENU_PRINCIPAL_DELTAX);
        buttons[0][0].setY(ScreenParametersApplication.MENU_PRINCIPAL_Y0);

        buttons[1][0] = new J2DM_GenericButtonWithText(imageButton, 19, fontName, lg.getTextByKey(10), this);
        buttons[1][0].setX(ScreenParametersApplication.MENU_PRINCIPAL_DELTAX);
        buttons[1][0].setY(ScreenParametersApplication.MENU_PRINCIPAL_Y0 + ScreenParametersApplication.MENU_PRINCIPAL_DELTAY);
                
        buttons[2][0] = new J2DM_GenericButtonWithText(imageButton, 3, fontName, lg.getTextByKey(1), this);
        buttons[2][0].setX(ScreenParametersApplication.MENU_PRINCIPAL_DELTAX);
        buttons[2][0].setY(ScreenParametersApplication.MENU_PRINCIPAL_Y0 + ScreenParametersApplication.MENU_PRINCIPAL_DELTAY*2);
                
        buttons[3][0] = new J2DM_GenericButtonWithText(imageButton, 2, fontName, lg.getTextByKey(2), this);
        buttons[3][0].setX(ScreenParametersApplication.MENU_PRINCIPAL_DELTAX);
        buttons[3][0].setY(ScreenParametersApplication.MENU_PRINCIPAL_Y0 + ScreenParametersApplication.MENU_PRINCIPAL_DELTAY*3);
        
        
        buttons[4][0] = new J2DM_GenericButtonWithText(imageButton, 10, fontName, lg.getTextByKey(14), this);
        buttons[4][0].setX(ScreenParametersApplication.MENU_PRINCIPAL_DELTAX);
        buttons[4][0].setY(ScreenParametersApplication.MENU_PRINCIPAL_Y0 + ScreenParametersApplication.MENU_PRINCIPAL_DELTAY*4);

        
        // The buy button is left out on device type 5
        boolean buyVersion = (J2DM_AbstractGameLoop.getCurrentDevice() != 5);        
        if(buyVersion){
            buttons[5][0] = new J2DM_GenericButtonWithText(imageButtonBuy, 18, fontName, lg.getTextByKey(31), this);
            buttons[5][0].setX(ScreenParametersApplication.MENU_PRINCIPAL_DELTAX);
            buttons[5][0].setY(ScreenParametersApplication.MENU_PRINCIPAL_Y0 + ScreenParametersApplication.MENU_PRINCIPAL_DELTAY*5);
        }
        
        return buttons;	
    	
    }
    
    /**
     * Lays out two columns, one MENU_PRINCIPAL_DELTAX from the left edge and one the same distance
     * from the right edge, with rows spaced by MENU_PRINCIPAL_DELTAY. For example, a 480 wide
     * stage with DELTAX 120 puts the columns at x 120 and 360. The last row holds the buy button
     * and the facebook image button.
     */
    private J2DM_GenericButton[][] getStructButtonsTwoColumns(){
    	J2DM_Image imageButton = J2DM_Loader.getInstance().getImageById(ExternalFiles.BUTTON_MENU);
        J2DM_Image imageButtonBuy = J2DM_Loader.getInstance().getImageById(ExternalFiles.BUTTON_BUY);
        J2DM_Image imageButtonFB = J2DM_Loader.getInstance().getImageById(ExternalFiles.BUTTON_FB);


        String fontName = ScreenParametersApplication.FONT_GAME;               
        J2DM_Language lg = J2DM_Language.getInstance();              
                
        
        int []xButtons = {
        		ScreenParametersApplication.MENU_PRINCIPAL_DELTAX,
        		J2DM_Stage.getInstance().getWidth() - ScreenParametersApplication.MENU_PRINCIPAL_DELTAX
        	};
		
        J2DM_GenericButton [][]buttons = new J2DM_GenericButton[4][2];
        
        buttons[0][0] = new J2DM_GenericButtonWithText(imageButton, 1, fontName, lg.getTextByKey(0), this);
        buttons[0][0].setX(xButtons[0]);
        buttons[0][0].setY(ScreenParametersApplication.MENU_PRINCIPAL_Y0);

        buttons[0][1] = new J2DM_GenericButtonWithText(imageButton, 19, fontName, lg.getTextByKey(10), this);
        buttons[0][1].setX(xButtons[1]);
        buttons[0][1].setY(ScreenParametersApplication.MENU_PRINCIPAL_Y0);
        
        
        buttons[1][0] = new J2DM_GenericButtonWithText(imageButton, 3, fontName, lg.getTextByKey(1), this);
        buttons[1][0].setX(xButtons[0]);
        buttons[1][0].setY(ScreenParametersApplication.MENU_PRINCIPAL_Y0 + ScreenParametersApplication.MENU_PRINCIPAL_DELTAY);
        
        buttons[1][1] = new J2DM_GenericButtonWithText(imageButton, 2, fontName, lg.getTextByKey(2), this);
        buttons[1][1].setX(xButtons[1]);
        buttons[1][1].setY(ScreenParametersApplication.MENU_PRINCIPAL_Y0 + ScreenParametersApplication.MENU_PRINCIPAL_DELTAY);
        
        buttons[2][0] = new J2DM_GenericButtonWithText(imageButton, 4, fontName, lg.getTextByKey(47), this);
        buttons[2][0].setX(xButtons[0]);
        buttons[2][0].setY(ScreenParametersApplication.MENU_PRINCIPAL_Y0 + ScreenParametersApplication.MENU_PRINCIPAL_DELTAY*2);
        
        buttons[2][1] = new J2DM_GenericButtonWithText(imageButton, 10, fontName, lg.getTextByKey(14), this);
        buttons[2][1].setX(xButtons[1]);
        buttons[2][1].setY(ScreenParametersApplication.MENU_PRINCIPAL_Y0 + ScreenParametersApplication.MENU_PRINCIPAL_DELTAY*2);
        
       
        // Stored in column 1 but placed at half the stage width, so it sits centred under the grid
        // rather than in the right column.
        buttons[3][1] = new J2DM_GenericButtonWithText(imageButtonBuy, 18, fontName, lg.getTextByKey(31), this);
        buttons[3][1].setX(J2DM_Stage.getInstance().getWidth()/2);
        buttons[3][1].setY(ScreenParametersApplication.MENU_PRINCIPAL_Y0 + ScreenParametersApplication.MENU_PRINCIPAL_DELTAY*3);
        
        // A plain image button with no text, placed at the MENU_PRINCIPAL_FB_X and
        // MENU_PRINCIPAL_FB_Y constants rather than on the grid.
        buttons[3][0] = new J2DM_GenericButton(imageButtonFB, 51, this);
        buttons[3][0].setX(ScreenParametersApplication.MENU_PRINCIPAL_FB_X);
        buttons[3][0].setY(ScreenParametersApplication.MENU_PRINCIPAL_FB_Y);

        
        return buttons;	
    }
    
    /**
     * Lays out a three by three grid with columns at DELTAX from the left, at the stage centre,
     * and at DELTAX from the right. For example, a 480 wide stage with DELTAX 80 gives x 80, 240
     * and 400. The third row holds the buy button in the centre column and the facebook button at
     * its fixed coordinates, and leaves [2][2] null.
     */
    private J2DM_GenericButton[][] getStructButtonsThreeColumns(){
    	J2DM_Image imageButton = J2DM_Loader.getInstance().getImageById(ExternalFiles.BUTTON_MENU);
        J2DM_Image imageButtonBuy = J2DM_Loader.getInstance().getImageById(ExternalFiles.BUTTON_BUY);
        J2DM_Image imageButtonFB = J2DM_Loader.getInstance().getImageById(ExternalFiles.BUTTON_FB);


        String fontName = ScreenParametersApplication.FONT_GAME;               
        J2DM_Language lg = J2DM_Language.getInstance();              
                
        
        int []xButtons = {
        		ScreenParametersApplication.MENU_PRINCIPAL_DELTAX,
        		J2DM_Stage.getInstance().getWidth()/2,		
        		J2DM_Stage.getInstance().getWidth() - ScreenParametersApplication.MENU_PRINCIPAL_DELTAX
        	};
		
        J2DM_GenericButton [][]buttons = new J2DM_GenericButton[3][3];
        
        buttons[0][0] = new J2DM_GenericButtonWithText(imageButton, 1, fontName, lg.getTextByKey(0), this);
        buttons[0][0].setX(xButtons[0]);
        buttons[0][0].setY(ScreenParametersApplication.MENU_PRINCIPAL_Y0);

        buttons[0][1] = new J2DM_GenericButtonWithText(imageButton, 19, fontName, lg.getTextByKey(10), this);
        buttons[0][1].setX(xButtons[1]);
        buttons[0][1].setY(ScreenParametersApplication.MENU_PRINCIPAL_Y0);
        
        buttons[0][2] = new J2DM_GenericButtonWithText(imageButton, 3, fontName, lg.getTextByKey(1), this);
        buttons[0][2].setX(xButtons[2]);
        buttons[0][2].setY(ScreenParametersApplication.MENU_PRINCIPAL_Y0);
              
        buttons[1][0] = new J2DM_GenericButtonWithText(imageButton, 2, fontName, lg.getTextByKey(2), this);
        buttons[1][0].setX(xButtons[0]);
        buttons[1][0].setY(ScreenParametersApplication.MENU_PRINCIPAL_Y0 + ScreenParametersApplication.MENU_PRINCIPAL_DELTAY);
        
        buttons[1][1] = new J2DM_GenericButtonWithText(imageButton, 4, fontName, lg.getTextByKey(47), this);
        buttons[1][1].setX(xButtons[1]);
        buttons[1][1].setY(ScreenParametersApplication.MENU_PRINCIPAL_Y0 + ScreenParametersApplication.MENU_PRINCIPAL_DELTAY);
               
        buttons[1][2] = new J2DM_GenericButtonWithText(imageButton, 10, fontName, lg.getTextByKey(14), this);
        buttons[1][2].setX(xButtons[2]);
        buttons[1][2].setY(ScreenParametersApplication.MENU_PRINCIPAL_Y0 + ScreenParametersApplication.MENU_PRINCIPAL_DELTAY);
        
        buttons[2][1] = new J2DM_GenericButtonWithText(imageButtonBuy, 18, fontName, lg.getTextByKey(31), this);
        buttons[2][1].setX(xButtons[1]);
        buttons[2][1].setY(ScreenParametersApplication.MENU_PRINCIPAL_Y0 + ScreenParametersApplication.MENU_PRINCIPAL_DELTAY*2);
             
        buttons[2][0] = new J2DM_GenericButton(imageButtonFB, 51, this);
        buttons[2][0].setX(ScreenParametersApplication.MENU_PRINCIPAL_FB_X);
        buttons[2][0].setY(ScreenParametersApplication.MENU_PRINCIPAL_FB_Y);

        
        return buttons;	
    }
    
    /**
     * Shows the points total as the label text. Negative totals are ignored and keep the previous
     * text, as are calls made while the label is absent.
     */
    public void refreshPoints(int tapJoyPoints) {    	    
	    if(this._buttonTapPoints == null) return;
	    
	    if(tapJoyPoints >= 0){        	
	    	this._buttonTapPoints.setText("" + tapJoyPoints);
	    }
	}
    
    /*
     * CallBack    
     */
    public void buttonEvent(int event, J2DM_GenericButton button){
        
        // Only event 0 is acted on; any other event value, and any button type not listed below,
        // does nothing.
        if(event == 0){
                switch(button.getTypeButton()){                            
                    case 1: // play

                    	// Every new game first sets the ad status to 0 and resets the ad count.
                    	J2DM_AdManager.getInstance().setAdStatus(0);
                        J2DM_AdManager.getInstance().resetCountAds();                        
                            
						switch (J2DM_AbstractGameLoop.getCurrentPlatform()) { 
                        	case 1:
                        		// Reset the ad counter only on platform 1
	                            J2DM_AdManager.getInstance().setCountAds(0);
	                        break;
		                    default: 
	                        break;
                    	}
                        	                            
                                
                        // Each new game starts in ADD_ROW mode with level 0, score 0 and the
                        // starting number of magic hands, and only then moves to
                        // StateChooseGameMode.
                        SettingsGamePlay.getInstance().setCurrentModeGame(TypeModeGames.ADD_ROW);

                        SettingsGamePlay.getInstance().setCurrentLevel(0);
                        SettingsGamePlay.getInstance().setCurrentScore(0);
                        SettingsGamePlay.getInstance().setMagicHands(PlayingModeClassic.INIT_NUMBER_MAGIC_HANDS);
                        _gameLoop.changeState(StateChooseGameMode.class);
                    break;
	                case 19: // about
	                	_gameLoop.changeState(StateAbout.class);
	                break;
	                case 3: // instructions
	                	_gameLoop.changeState(StateInstructions.class);
	                break;	
	                case 2: // high scores
	                	_gameLoop.changeState(StateHighScoresTable.class);
	                break;
	                case 10: // exit
	                	J2DM_Main.getInstance().exitApplication();
	                break;
	               	case 18: // buy
	                	// Logs the press, then opens the paid version URL from the game data; when
	                	// no game data is available, no page opens.
	                	J2DM_WebtrendsManager.getInstance().sendData(3, 
	                			"/mainscreen/PrincipalMenuState", "Button: Buy", "Buy_Button", null);
	                	J2DM_GameData gameData = J2DM_Evlenex.getInstance().getMyGameData();
	                	if(gameData != null){
	                		J2DM_Utilities.openBrowser(gameData.getUrlPaidVersion());
	                	}                
	                break;
	               
	               	case 51: // facebook
	            	
	               		// Opens a fixed page in the browser; unlike buy and more games, no
	               		// tracking event is sent for this button.
	               		J2DM_Utilities.openBrowser("https://www.facebook.com/pages/ExampleStudio/100000000000000");
											    
	               	break;
	               	case 4: // more games
	               		// Logs the press, then opens the vendor URL from the game data; when no
	               		// game data is available, no page opens.
	               		J2DM_WebtrendsManager.getInstance().sendData(3, 
	               				"/mainscreen/PrincipalMenuState", "Button: More Games", "More_Games_Button", null);
	               		J2DM_GameData myGameData = J2DM_Evlenex.getInstance().getMyGameData();
	               			if(myGameData != null){
	               				J2DM_Utilities.openBrowser(myGameData.getUrlVendor());
	               			}
	               	break;
	               		
	               	case 49: // tapjoy offers
	               		// Shows the offers through the TapJoy manager without changing the current
	               		// state.
	               		J2DM_TapJoyManager.getInstance().showOffers();
	               	break;
            }
        }

    }
    
    /*
     * InputListener
     */    
    public void specialKeyPressed(int keyCode) {
        // Key code 5 leads to StateExitGame instead of calling exitApplication directly as the
        // exit button does; other key codes are ignored.
        switch(keyCode){
            case 5: // back key
                _gameLoop.changeState(StateExitGame.class);                
            break;
            
        }

    }
    
    /**
     * Nothing happens per frame; the menu changes only in response to button and key callbacks.
     */
    public void update() {}
 

    
    
    /*
     * State Methods
     */

    public void destroy() {     
        // The base cleanup runs first, then the menu and both optional buttons. Each reference is
        // set to null, so a repeated destroy() call skips them.
        super.destroy();
        if(_menu != null){
        	_menu.destroy();
        	_menu = null;
        }

        if(this._buttonTapPoints != null){
        	J2DM_Stage.getInstance().removeElement(this._buttonTapPoints, 5);
        	this._buttonTapPoints.destroy();
        	this._buttonTapPoints = null;
    	}
		if(this._buttonTapJoy != null){
			J2DM_Stage.getInstance().removeElement(this._buttonTapJoy, 5);
			this._buttonTapJoy.destroy();
			this._buttonTapJoy = null;
    	}
        
        // Frees the four images loaded in create(), so the next create() has to load them again.
        J2DM_Loader.getInstance().deleteItemContentById(ExternalFiles.BUTTON_MENU);
        J2DM_Loader.getInstance().deleteItemContentById(ExternalFiles.BACKGROUND_MENU);
        
		J2DM_Loader.getInstance().deleteItemContentById(ExternalFiles.BUTTON_BUY);
		J2DM_Loader.getInstance().deleteItemContentById(ExternalFiles.BUTTON_FB);
    }
    
}

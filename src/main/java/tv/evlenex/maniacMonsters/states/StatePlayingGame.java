/*
 * Runs one round of play. create reports the start of play with the current score and mode, then
 * requests six images. loadResourcesComplete draws a stage-sized background with the playing image
 * and the level and score labels, unpauses the game loop and builds a playing mode. The mode is
 * chosen from the game mode and, for ADD_ROW, from the level's goal type; it is added to stage
 * layer 1 and asked to create the current level. destroy undoes both steps. gameOver, finishLevel
 * and gotoMenu hand control to the next state through the game loop.
 */
package tv.evlenex.maniacMonsters.states;

import java.util.Hashtable;

import tv.evlenex.j2dm.core.J2DM_AbstractGameLoop;
import tv.evlenex.j2dm.core.J2DM_AbstractState;
import tv.evlenex.j2dm.core.J2DM_AbstractStateParameters;
import tv.evlenex.j2dm.display.textfield.J2DM_TextField;
import tv.evlenex.j2dm.gameplay.IStatePlaying;
import tv.evlenex.j2dm.loader.J2DM_Loader;
import tv.evlenex.j2dm.matchLibrary.J2DM_MatrixManager;
import tv.evlenex.j2dm.media.J2DM_SoundManager;
import tv.evlenex.j2dm.media.languaje.J2DM_Language;
import tv.evlenex.j2dm.platform.J2DM_Graphics;
import tv.evlenex.j2dm.platform.J2DM_Image;
import tv.evlenex.j2dm.platform.J2DM_WebtrendsManager;
import tv.evlenex.j2dm.stage.J2DM_Stage;
import tv.evlenex.maniacMonsters.application.ScreenParametersApplication;
import tv.evlenex.maniacMonsters.core.TextKeys;
import tv.evlenex.maniacMonsters.gamePlay.SettingsGamePlay;
import tv.evlenex.maniacMonsters.gamePlay.TypeModeGames;
import tv.evlenex.maniacMonsters.gamePlay.levels.AbstractLevel;
import tv.evlenex.maniacMonsters.gamePlay.levels.DataLevel;
import tv.evlenex.maniacMonsters.gamePlay.levels.LevelAddRow;
import tv.evlenex.maniacMonsters.gamePlay.levels.TypeGoals;
import tv.evlenex.maniacMonsters.gamePlay.modes.PlayingModeAction;
import tv.evlenex.maniacMonsters.gamePlay.modes.PlayingModeClassic;
import tv.evlenex.maniacMonsters.gamePlay.modes.PlayingModeLineUp_CubesLeft;
import tv.evlenex.maniacMonsters.gamePlay.modes.PlayingModeLineUp_CubesLeft_MovesLeft;
import tv.evlenex.maniacMonsters.gamePlay.modes.PlayingModeLineUp_CubesLeftxColor;
import tv.evlenex.maniacMonsters.gamePlay.modes.PlayingModeLineUp_CubesLeftxColor_MovesLeft;
import tv.evlenex.maniacMonsters.loaders.ExternalFiles;

public class StatePlayingGame extends J2DM_AbstractState implements IStatePlaying {

	//
    // *****************************************
    // ************** ATTRIBUTES ***************
    // *****************************************

    private J2DM_MatrixManager _playingMode;

    //
    // *****************************************
    // **************** STATES *****************
    // *****************************************

    /**
     * *************************
     * CONSTRUCTOR
     * *************************
     */

    public StatePlayingGame(J2DM_AbstractStateParameters p_state)
    {
        super(p_state);
    }

    public StatePlayingGame()
    {
        super();
    }

    /**
     * *************************
     * CREATE
     * *************************
     */

    public void create() {

        // Both values are turned into strings by concatenating with the empty string before they
        // go into the raw Hashtable.
        Hashtable parametersTable = new Hashtable();
        parametersTable.put( "score", "" + SettingsGamePlay.getInstance().getCurrentScore() );
        parametersTable.put( "modeGame", "" + SettingsGamePlay.getInstance().getCurrentModeGame() );
        J2DM_WebtrendsManager.getInstance().sendData( 2, "/mainscreen/PlayingGameState", "Start Game", "Play_Level", parametersTable );

        // These six ids are the same ones destroy deletes from the loader, so a resource added
        // here needs a matching delete there.
        int[] list_rsc_playing = new int[6];
        list_rsc_playing[0] = ExternalFiles.BUTTON_MENU;
        list_rsc_playing[1] = ExternalFiles.BACKGROUND_PLAYING;
        list_rsc_playing[2] = ExternalFiles.ICON_PAUSE;
        list_rsc_playing[3] = ExternalFiles.CURSOR_GAME;
        list_rsc_playing[4] = ExternalFiles.POP_UP_WINDOW;
        list_rsc_playing[5] = ExternalFiles.MAGIC_HAND;
        loadResources( list_rsc_playing, false );
    }


    /**
     * *************************
     * END OF LOADING
     * *************************
     */

    protected void loadResourcesComplete() {

        /* graphics generales for background */
        J2DM_Image backGroundGame = J2DM_Loader.getInstance().getImageById(ExternalFiles.BACKGROUND_PLAYING);
    	
        // Static art is painted once into this stage-sized image, which is then handed to the
        // playing mode together with its Graphics.
        J2DM_Image background =
                new J2DM_Image(	J2DM_Image.getDefaultType(), J2DM_Stage.getInstance().getWidth(),
                				J2DM_Stage.getInstance().getHeight() );
        
        J2DM_Graphics graphicsBackground = new J2DM_Graphics(background);

        //fondo
        graphicsBackground.drawImage( 0, 0,
                			  		  J2DM_Stage.getInstance().getWidth(),
                			  		  J2DM_Stage.getInstance().getHeight(),
                			  		  backGroundGame, J2DM_Graphics.TOP | J2DM_Graphics.LEFT );
        // Only the local reference is cleared before collection is requested; the loader keeps its
        // copy of the image until destroy deletes it.
        backGroundGame = null;
        
        J2DM_AbstractState.gc();

        /* textFields */

        // 1. LEVEL TEXT
        J2DM_TextField tf_level = new J2DM_TextField(ScreenParametersApplication.FONT_GAME,
                                                     J2DM_Language.getInstance().getTextByKey(TextKeys.MODES_GAME[ SettingsGamePlay.getInstance().getCurrentModeGame() ]));

        // Replaces the text given to the constructor, which came from TextKeys.MODES_GAME indexed
        // by the current mode, so that index must be in range. The level is shown 1-based: stored
        // level 0 appears as 1.
        tf_level.setText(
                J2DM_Language.getInstance().getTextByKey(18) + " " +
                (SettingsGamePlay.getInstance().getCurrentLevel() + 1) );

        tf_level.setX( ScreenParametersApplication.PLY_TXT_LEVEL_X );
        tf_level.setY( ScreenParametersApplication.PLY_TXT_LEVEL_Y );

        tf_level.setAnchorX( J2DM_Graphics.HCENTER );
        tf_level.setAnchorY( J2DM_Graphics.VCENTER );

        // Draws into the background bitmap, not onto the stage, so the label is baked into the
        // image the mode receives.
        tf_level.draw( graphicsBackground );

        // 2. SCORE TEXT
        tf_level.setText( J2DM_Language.getInstance().getTextByKey(19));
                       
        // The same text field is reused for the score label; only the label text is drawn here,
        // not a score value.
        tf_level.setX( ScreenParametersApplication.PLY_TXT_SCORE_X );
        tf_level.setY( ScreenParametersApplication.PLY_TXT_SCORE_Y );
        
        tf_level.setAnchorX( J2DM_Graphics.HCENTER );
        tf_level.setAnchorY( J2DM_Graphics.VCENTER );
        
        tf_level.draw( graphicsBackground );
        
        // destruir el text
        tf_level.destroy();
        // The field is destroyed before its reference is dropped, so it cannot be used again after
        // this point.
        tf_level = null;
        
        // Pause is switched off before the mode is built and added to the stage.
        J2DM_AbstractGameLoop.setPauseOff();
        
        // The mode decides the gameplay class. For example, ADD_ROW with a goal of
        // CUBES_LEFT_MOVES_LEFT gives PlayingModeLineUp_CubesLeft_MovesLeft. A mode value matching
        // no case falls back to PlayingModeLineUp_CubesLeft.
        switch ( SettingsGamePlay.getInstance().getCurrentModeGame() ) {
        	case TypeModeGames.CLASSIC:
        		_playingMode = new PlayingModeClassic(this, background, graphicsBackground );
        		break;
        	case TypeModeGames.ACTION:
        		_playingMode = new PlayingModeAction(this, background, graphicsBackground );
        		break;
        	case TypeModeGames.ADD_ROW:
        		// The level data is read here only to get its goal type. The mode later builds the
        		// level itself through createLevel.
        		AbstractLevel level = new LevelAddRow();
        		DataLevel dataLevel = level.getDataLevel( SettingsGamePlay.getInstance().getCurrentLevel() );
        		// the line-up mode variant depends on the level's goal type
        		switch ( dataLevel.typeGoal )
        		{
        			case TypeGoals.CUBES_LEFT:
                        _playingMode = new PlayingModeLineUp_CubesLeft(this, background, graphicsBackground );
                		break;
        			case TypeGoals.CUBES_LEFT_X_COLOR:
                        _playingMode = new PlayingModeLineUp_CubesLeftxColor(this, background, graphicsBackground );
                		break;
        			case TypeGoals.CUBES_LEFT_MOVES_LEFT:
        				_playingMode = new PlayingModeLineUp_CubesLeft_MovesLeft(this, background, graphicsBackground );
                		break;
        			case TypeGoals.CUBES_LEFT_X_COLOR_MOVES_LEFT:
        				_playingMode = new PlayingModeLineUp_CubesLeftxColor_MovesLeft(this, background, graphicsBackground );
                		break;
        		}
        		break;
        	default:
        		_playingMode = new PlayingModeLineUp_CubesLeft(this, background, graphicsBackground );
        		break;
        }    
        
        // Layer 1 must match the layer that destroy passes to removeElement.
        J2DM_Stage.getInstance().addElement(_playingMode, 1);
        // The level is created only after the mode is on the stage and uses the same current level
        // index as the text drawn above.
        _playingMode.createLevel( SettingsGamePlay.getInstance().getCurrentLevel() );
    }    

    /**
     * *************************
     * DESTROY
     * *************************
     */

    public void destroy() {
    	
    	// The mode is taken off the stage before its own destroy runs, and the field is then
    	// cleared so a second call skips this block.
    	if ( _playingMode != null ) {
    		J2DM_Stage.getInstance().removeElement( _playingMode, 1 );
    		_playingMode.destroy();
    		_playingMode = null;
    	} 
    	
    	// Frees the loader content for each of the six ids requested in create. The order differs
    	// from create, but each id is freed once.
    	J2DM_Loader.getInstance().deleteItemContentById( ExternalFiles.BUTTON_MENU );
        J2DM_Loader.getInstance().deleteItemContentById( ExternalFiles.BACKGROUND_PLAYING );
        J2DM_Loader.getInstance().deleteItemContentById( ExternalFiles.CURSOR_GAME );
        J2DM_Loader.getInstance().deleteItemContentById( ExternalFiles.POP_UP_WINDOW );
        J2DM_Loader.getInstance().deleteItemContentById( ExternalFiles.ICON_PAUSE );
        J2DM_Loader.getInstance().deleteItemContentById( ExternalFiles.MAGIC_HAND );
    }

    /**
     * *************************
     * OTHER STATE FUNCTIONS
     * *************************
     */


    /**
     *  ir al High Score
     */

    public void gameOver() {
    	
    	// The sound manager is closed before the state changes, as gotoMenu also does.
    	J2DM_SoundManager.getInstance().close();
    	
        _gameLoop.changeState( StateEnterScore.class );
    }

    public void finishLevel() {

    	// Unlike gameOver and gotoMenu, the sound manager is not closed before this change of
    	// state.
    	_gameLoop.changeState( StateFinishLevel.class );
    }

    public void gotoMenu() {

    	J2DM_SoundManager.getInstance().close();
    	
        _gameLoop.changeState( StatePrincipalMenu.class );
    }
}

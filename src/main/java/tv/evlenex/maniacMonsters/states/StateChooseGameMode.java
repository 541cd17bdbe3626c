/*
 * Runs the game-mode choice screen. create asks the loader for the menu button image and a
 * background, and loadResourcesComplete builds a vertical two-button menu over that background
 * plus a title text field on the stage. Type 25 stores the classic mode, reports modeGame "0"
 * through the Webtrends manager and moves to StateChooseDifficult. Type 26 stores the action mode,
 * reports "1" and moves to StateChooseLevel. The back key returns to StatePrincipalMenu, and
 * destroy releases the widgets and both loaded ids.
 */
package tv.evlenex.maniacMonsters.states;

import java.util.Hashtable;

import tv.evlenex.j2dm.core.J2DM_AbstractState;
import tv.evlenex.j2dm.core.J2DM_AbstractStateParameters;
import tv.evlenex.j2dm.display.J2DM_Sprite;
import tv.evlenex.j2dm.display.textfield.J2DM_TextField;
import tv.evlenex.j2dm.display.ui.IButtonCallBack;
import tv.evlenex.j2dm.display.ui.J2DM_GenericButton;
import tv.evlenex.j2dm.display.ui.J2DM_GenericButtonWithText;
import tv.evlenex.j2dm.display.ui.J2DM_SimpleMenu;
import tv.evlenex.j2dm.loader.J2DM_Loader;
import tv.evlenex.j2dm.media.languaje.J2DM_Language;
import tv.evlenex.j2dm.platform.J2DM_Image;
import tv.evlenex.j2dm.platform.J2DM_WebtrendsManager;
import tv.evlenex.j2dm.stage.J2DM_Stage;
import tv.evlenex.j2dm.utils.J2DM_Point;
import tv.evlenex.maniacMonsters.application.ScreenParametersApplication;
import tv.evlenex.maniacMonsters.gamePlay.SettingsGamePlay;
import tv.evlenex.maniacMonsters.gamePlay.TypeModeGames;
import tv.evlenex.maniacMonsters.loaders.ExternalFiles;

public class StateChooseGameMode extends J2DM_AbstractState implements IButtonCallBack {
	private J2DM_SimpleMenu _menu;
	private J2DM_TextField _textFieldTitle;
	private J2DM_TextField _textFieldAdventure;

	public StateChooseGameMode() {
		super();
	}

	public StateChooseGameMode(J2DM_AbstractStateParameters parameters) {
		super(parameters);
	}

	public void create() {
		// destroy deletes the same two ids, so this list and that cleanup must stay in step.
		int[] itemsLoaderIds = { ExternalFiles.BUTTON_MENU,ExternalFiles.BACKGROUND_CHOOSE_LEVELS};
		loadResources(itemsLoaderIds, false);
	}

	protected void loadResourcesComplete() {
		J2DM_Image imageButton = J2DM_Loader.getInstance().getImageById(ExternalFiles.BUTTON_MENU);
		J2DM_Image imageBackGround = J2DM_Loader.getInstance().getImageById(
				ExternalFiles.BACKGROUND_CHOOSE_LEVELS);
		J2DM_Language lg = J2DM_Language.getInstance();
		String fontName = ScreenParametersApplication.FONT_GAME;
		// Two rows with a single column each.
		J2DM_GenericButton[][] buttons = new J2DM_GenericButton[2][1];
		// Button type 25 is the classic mode, 26 the evolution mode
		buttons[0][0] = new J2DM_GenericButtonWithText(imageButton,25, fontName, lg.getTextByKey(70), this);
		buttons[0][0].setX(ScreenParametersApplication.CHS_MGAME_BTN_DELTAX);
		// DELTAY*2/5 evaluates as (DELTAY*2)/5 in integer arithmetic. With DELTAY = 100 the first
		// button sits 40 below Y0, while the second sits a full 200 below.
		buttons[0][0].setY(ScreenParametersApplication.CHS_MGAME_BTN_Y0 + ScreenParametersApplication.CHS_MGAME_BTN_DELTAY*2/5);
		buttons[1][0] = new J2DM_GenericButtonWithText(imageButton,26, fontName, lg.getTextByKey(72), this);
		buttons[1][0].setX(ScreenParametersApplication.CHS_MGAME_BTN_DELTAX);
		buttons[1][0].setY(ScreenParametersApplication.CHS_MGAME_BTN_Y0 + ScreenParametersApplication.CHS_MGAME_BTN_DELTAY*2);
		// Unlike the difficulty screen, the loaded background is used as is, not redrawn to the
		// stage size.
		_menu = new J2DM_SimpleMenu(buttons, new J2DM_Sprite(imageBackGround, new J2DM_Point(0, 0)));
		_menu.show();
		_textFieldTitle = new J2DM_TextField(ScreenParametersApplication.FONT_GAME, lg.getTextByKey(35));
		_textFieldTitle.setX(ScreenParametersApplication.CHS_MGAME_TITLE_X);
		_textFieldTitle.setY(ScreenParametersApplication.CHS_MGAME_TITLE_Y);
		// Added to the stage itself, so destroy removes it there as well as destroying it.
		J2DM_Stage.getInstance().addElement(_textFieldTitle,3);
		
	}

	public void buttonEvent(int state, J2DM_GenericButton basicButton) {
		// Only state 0 triggers a choice. Each case stores the mode in SettingsGamePlay and sends
		// the tracking event before calling changeState.
		if (state == 0) {
			Hashtable parameters = new Hashtable();
			switch (basicButton.getTypeButton()) {
			case 25:
				SettingsGamePlay.getInstance().setCurrentModeGame(TypeModeGames.CLASSIC);
				parameters.put("modeGame", "0");
				J2DM_WebtrendsManager.getInstance().sendData(2,"/mainscreen/StateChooseGameMode", "Choose_Mode", "Choose_Mode", parameters);
				_gameLoop.changeState(StateChooseDifficult.class);

			break;
			case 26:
				SettingsGamePlay.getInstance().setCurrentModeGame(TypeModeGames.ACTION);
				parameters.put("modeGame", "1");
				J2DM_WebtrendsManager.getInstance().sendData(2,"/mainscreen/StateChooseGameMode", "Choose_Mode", "Choose_Mode", parameters);
				// Action mode skips the difficulty screen and goes straight to level choice.
				_gameLoop.changeState(StateChooseLevel.class);
			break;
			
			}
		}
	}

	public void specialKeyPressed(int type) {
		switch (type) {
			// Back key
			case 5:
				_gameLoop.changeState(StatePrincipalMenu.class);
			break;
		}
	}

	/**
	 * Base cleanup runs first; the null checks let destroy run safely before loading finished or a
	 * second time.
	 */
	public void destroy() {
		super.destroy();
		if (_menu != null) {
			_menu.destroy();
			_menu = null;
		}
		
			if (_textFieldTitle != null) {
				J2DM_Stage.getInstance().removeElement(_textFieldTitle);
				_textFieldTitle.destroy();
				_textFieldTitle = null;
			}
			if (_textFieldAdventure != null) {
				J2DM_Stage.getInstance().removeElement(_textFieldAdventure);
				_textFieldAdventure.destroy();
				_textFieldAdventure = null;
			}
		
		// Frees the two ids loaded in create; create requests them again on the next visit.
		J2DM_Loader.getInstance().deleteItemContentById(ExternalFiles.BUTTON_MENU);
		J2DM_Loader.getInstance().deleteItemContentById(ExternalFiles.BACKGROUND_CHOOSE_LEVELS);
	}
}

/*
 * Runs the difficulty-choice screen. create asks the loader for a small button image and a
 * background. Once loading completes, loadResourcesComplete stretches the background to the stage
 * size, picks a one- or two-column button grid from ScreenParametersApplication.TYPE_CHOOSE_MODE,
 * wraps the grid in a J2DM_SimpleMenu and adds a title text field to the stage. A press on one of
 * the buttons typed 25 to 28 sets classic mode in SettingsGamePlay, reports modeGame "0" through
 * the Webtrends manager, switches to StateAdChoose and stores a color count. The back key returns
 * to StateChooseGameMode, and destroy releases the widgets and both loaded ids.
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
import tv.evlenex.j2dm.platform.J2DM_Graphics;
import tv.evlenex.j2dm.platform.J2DM_Image;
import tv.evlenex.j2dm.platform.J2DM_WebtrendsManager;
import tv.evlenex.j2dm.stage.J2DM_Stage;
import tv.evlenex.j2dm.utils.J2DM_Point;
import tv.evlenex.maniacMonsters.application.ScreenParametersApplication;
import tv.evlenex.maniacMonsters.gamePlay.SettingsGamePlay;
import tv.evlenex.maniacMonsters.gamePlay.TypeModeGames;
import tv.evlenex.maniacMonsters.loaders.ExternalFiles;

/**
 * Each button receives this object as its callback, so button presses come back to buttonEvent;
 * _gameLoop is inherited from the base state.
 */
public class StateChooseDifficult extends J2DM_AbstractState implements IButtonCallBack {
	/**
	 * Stays null until loadResourcesComplete runs, which is why destroy checks it before use.
	 */
	private J2DM_SimpleMenu _menu;
	private J2DM_TextField _textFieldTitle;
	private J2DM_TextField _textFieldAdventure;

	public StateChooseDifficult() {
		super();
	}

	public StateChooseDifficult(J2DM_AbstractStateParameters parameters) {
		super(parameters);
	}

	public void create() {
		// destroy deletes the same two ids from the loader, so this list and that cleanup must
		// stay in step.
		int[] itemsLoaderIds = { ExternalFiles.BUTTON_SMALL,ExternalFiles.BACKGROUND_CHOOSE_LEVELS};
		// The screen is built in loadResourcesComplete, not here.
		loadResources(itemsLoaderIds, false);
	}
	
	/**
	 * Builds a grid of four rows with one button each, all sharing the x value
	 * CHS_MGAME_BTN_DELTAX. Row i sits at CHS_MGAME_BTN_Y0 + i*CHS_MGAME_BTN_DELTAY, so with Y0 =
	 * 100 and DELTAY = 60 the rows land at y = 100, 160, 220 and 280.
	 */
	private J2DM_GenericButton[][] getStructButtonsOneColumn(){
		J2DM_Image imageButton = J2DM_Loader.getInstance().getImageById(ExternalFiles.BUTTON_SMALL);
		String fontName = ScreenParametersApplication.FONT_GAME;
		J2DM_Language lg = J2DM_Language.getInstance();
		// The first index is the row and the second the column, the shape J2DM_SimpleMenu is
		// given.
		J2DM_GenericButton[][] buttons = new J2DM_GenericButton[4][1];
		// Button types 25..28 select 3, 4, 5 and 7 colors
		buttons[0][0] = new J2DM_GenericButtonWithText(imageButton,25, fontName, lg.getTextByKey(108), this);
		buttons[0][0].setX(ScreenParametersApplication.CHS_MGAME_BTN_DELTAX);
		buttons[0][0].setY(ScreenParametersApplication.CHS_MGAME_BTN_Y0);
		buttons[1][0] = new J2DM_GenericButtonWithText(imageButton,26, fontName, lg.getTextByKey(109), this);
		buttons[1][0].setX(ScreenParametersApplication.CHS_MGAME_BTN_DELTAX);
		buttons[1][0].setY(ScreenParametersApplication.CHS_MGAME_BTN_Y0 + ScreenParametersApplication.CHS_MGAME_BTN_DELTAY*1);
		buttons[2][0] = new J2DM_GenericButtonWithText(imageButton,27, fontName, lg.getTextByKey(110), this);
		buttons[2][0].setX(ScreenParametersApplication.CHS_MGAME_BTN_DELTAX);
		buttons[2][0].setY(ScreenParametersApplication.CHS_MGAME_BTN_Y0 + ScreenParametersApplication.CHS_MGAME_BTN_DELTAY*2);
		buttons[3][0] = new J2DM_GenericButtonWithText(imageButton,28, fontName, lg.getTextByKey(111), this);
		buttons[3][0].setX(ScreenParametersApplication.CHS_MGAME_BTN_DELTAX);
		buttons[3][0].setY(ScreenParametersApplication.CHS_MGAME_BTN_Y0 + ScreenParametersApplication.CHS_MGAME_BTN_DELTAY*3);
		return buttons;
	}
	
	/**
	 * Builds a grid of four rows and two columns. Rows 0 to 2 hold a left and right pair at the
	 * same y; row 3 holds one button in the center column and leaves buttons[3][1] null. Types run
	 * 25 to 31 with labels from keys 70 to 76, and buttonEvent reacts only to 25 to 28.
	 */
	private J2DM_GenericButton[][] getStructButtonsTwoColumns(){
		J2DM_Image imageButton = J2DM_Loader.getInstance().getImageById(ExternalFiles.BUTTON_MENU);
		String fontName = ScreenParametersApplication.FONT_GAME;
		J2DM_Language lg = J2DM_Language.getInstance();
		J2DM_GenericButton[][] buttons = new J2DM_GenericButton[4][2];
		// Left, center and right column positions
		int[] xButtons = {J2DM_Stage.getInstance().getWidth()/2 - ScreenParametersApplication.CHS_MGAME_BTN_DELTAX,J2DM_Stage.getInstance().getWidth()/2,J2DM_Stage.getInstance().getWidth()/2 + ScreenParametersApplication.CHS_MGAME_BTN_DELTAX};
		buttons[0][0] = new J2DM_GenericButtonWithText(imageButton,25, fontName, lg.getTextByKey(70), this);
		buttons[0][0].setX(xButtons[0]);
		buttons[0][0].setY(ScreenParametersApplication.CHS_MGAME_BTN_Y0);
		buttons[0][1] = new J2DM_GenericButtonWithText(imageButton,26, fontName, lg.getTextByKey(71), this);
		buttons[0][1].setX(xButtons[2]);
		buttons[0][1].setY(ScreenParametersApplication.CHS_MGAME_BTN_Y0 + ScreenParametersApplication.CHS_MGAME_BTN_DELTAY*0);
		buttons[1][0] = new J2DM_GenericButtonWithText(imageButton,27, fontName, lg.getTextByKey(72), this);
		buttons[1][0].setX(xButtons[0]);
		buttons[1][0].setY(ScreenParametersApplication.CHS_MGAME_BTN_Y0 + ScreenParametersApplication.CHS_MGAME_BTN_DELTAY*1);
		buttons[1][1] = new J2DM_GenericButtonWithText(imageButton,28, fontName, lg.getTextByKey(73), this);
		buttons[1][1].setX(xButtons[2]);
		buttons[1][1].setY(ScreenParametersApplication.CHS_MGAME_BTN_Y0 + ScreenParametersApplication.CHS_MGAME_BTN_DELTAY*1);
		buttons[2][0] = new J2DM_GenericButtonWithText(imageButton,29, fontName, lg.getTextByKey(74), this);
		buttons[2][0].setX(xButtons[0]);
		buttons[2][0].setY(ScreenParametersApplication.CHS_MGAME_BTN_Y0 + ScreenParametersApplication.CHS_MGAME_BTN_DELTAY*2);
		buttons[2][1] = new J2DM_GenericButtonWithText(imageButton,30, fontName, lg.getTextByKey(75), this);
		buttons[2][1].setX(xButtons[2]);
		buttons[2][1].setY(ScreenParametersApplication.CHS_MGAME_BTN_Y0 + ScreenParametersApplication.CHS_MGAME_BTN_DELTAY*2);
		buttons[3][0] = new J2DM_GenericButtonWithText(imageButton,31, fontName, lg.getTextByKey(76), this);
		// The middle x centers the last button under the pairs above it.
		buttons[3][0].setX(xButtons[1]);
		buttons[3][0].setY(ScreenParametersApplication.CHS_MGAME_BTN_Y0 + ScreenParametersApplication.CHS_MGAME_BTN_DELTAY*3);
		return buttons;
	}
	protected void loadResourcesComplete() {
		
		J2DM_Image imageBackGround = J2DM_Loader.getInstance().getImageById(
				ExternalFiles.BACKGROUND_CHOOSE_LEVELS);
		// A fresh image the exact size of the stage receives the background drawn at the stage's
		// full width and height, so the menu backdrop always covers the stage.
		J2DM_Image newImage = new J2DM_Image(J2DM_Image.getDefaultType(), J2DM_Stage.getInstance().getWidth(), J2DM_Stage.getInstance().getHeight());
		J2DM_Graphics newGraphics = new J2DM_Graphics(newImage);
		newGraphics.drawImage(0, 0, J2DM_Stage.getInstance().getWidth(), J2DM_Stage.getInstance().getHeight(), imageBackGround, J2DM_Graphics.TOP | J2DM_Graphics.LEFT);

		J2DM_Language lg = J2DM_Language.getInstance();
		String fontName = ScreenParametersApplication.FONT_GAME;
		J2DM_GenericButton[][] buttons;
		// Modes 0 and 1 give the two-column grid; 2 and any other value give the single column.
		switch (ScreenParametersApplication.TYPE_CHOOSE_MODE){
		case 0:
			buttons = getStructButtonsTwoColumns();
		break;
		case 1:
			buttons = getStructButtonsTwoColumns();
		break;
		case 2:
			buttons = getStructButtonsOneColumn();
		break;
		default:
			buttons = getStructButtonsOneColumn();
		break;
	}
		// The composed image becomes the menu's background sprite at the origin.
		_menu = new J2DM_SimpleMenu(buttons, new J2DM_Sprite(newImage, new J2DM_Point(0, 0)));
		_menu.show();
		_textFieldTitle = new J2DM_TextField(fontName, lg.getTextByKey(113));
		_textFieldTitle.setX(ScreenParametersApplication.CHS_MGAME_TITLE_X);
		_textFieldTitle.setY(ScreenParametersApplication.CHS_MGAME_TITLE_Y);
		// The title is added to the stage directly rather than to the menu, so destroy must remove
		// it from the stage separately.
		J2DM_Stage.getInstance().addElement(_textFieldTitle,3);
		
	}

	/**
	 * Only state 0 of a button is acted on; other states and types outside 25 to 28 do nothing.
	 */
	public void buttonEvent(int state, J2DM_GenericButton basicButton) {
		if (state == 0) {
			// Holds the extra tracking values passed to sendData.
			Hashtable parameters = new Hashtable();
			switch (basicButton.getTypeButton()) {
			case 25:
			case 26:
			case 27:
			case 28:
				SettingsGamePlay.getInstance().setCurrentModeGame(TypeModeGames.CLASSIC);
				parameters.put("modeGame", "0");
				J2DM_WebtrendsManager.getInstance().sendData(2,"/mainscreen/StateChooseGameMode", "Choose_Mode", "Choose_Mode", parameters);
				_gameLoop.changeState(StateAdChoose.class);
				// The nested checks choose the count by type; for example, 27 fails the tests for
				// 25 and 26 and matches the third. The count goes into SettingsGamePlay rather
				// than a field here, so later states read it from there.
				if (basicButton.getTypeButton() == 25){
					SettingsGamePlay.getInstance().setCantColors(3);
				}else{
					if (basicButton.getTypeButton() == 26){
						SettingsGamePlay.getInstance().setCantColors(4);
					}else{
						if (basicButton.getTypeButton() == 27){
							SettingsGamePlay.getInstance().setCantColors(5);
						}else{
							if (basicButton.getTypeButton() == 28){
								SettingsGamePlay.getInstance().setCantColors(7);
							}
						}
					}
				}
			break;
			}
		}
	}

	/**
	 * Any other special key type is ignored.
	 */
	public void specialKeyPressed(int type) {
		switch (type) {
			// Back key
			case 5:
				_gameLoop.changeState(StateChooseGameMode.class);
			break;
		}
	}

	/**
	 * Runs the base cleanup first. Each widget is null-checked and then nulled, so calling destroy
	 * twice, or before loading finished, skips those widgets.
	 */
	public void destroy() {
		super.destroy();
		if (_menu != null) {
			_menu.destroy();
			_menu = null;
		}
		
			if (_textFieldTitle != null) {
				// The title was added to the stage directly, so it is removed there before being
				// destroyed.
				J2DM_Stage.getInstance().removeElement(_textFieldTitle);
				_textFieldTitle.destroy();
				_textFieldTitle = null;
			}
			if (_textFieldAdventure != null) {
				J2DM_Stage.getInstance().removeElement(_textFieldAdventure);
				_textFieldAdventure.destroy();
				_textFieldAdventure = null;
			}
		
		// Frees the loader entries requested in create; the next visit reloads them through
		// create.
		J2DM_Loader.getInstance().deleteItemContentById(ExternalFiles.BUTTON_SMALL);
		J2DM_Loader.getInstance().deleteItemContentById(ExternalFiles.BACKGROUND_CHOOSE_LEVELS);
	}
}

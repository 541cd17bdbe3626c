/*
 * Shows the level-complete popup and decides where play goes next. loadResourcesComplete draws the
 * picture held by SettingsGamePlay, a popup and text key 5 into one backdrop under a single Next
 * button. On Next, buttonEvent compares the current level with the total from SettingsGamePlay.
 * After the last level it moves to StateEnterScore; otherwise it advances the level and moves to
 * StateAdChoose. destroy frees the menu and the loaded images but leaves the SettingsGamePlay
 * picture in place.
 */
package tv.evlenex.maniacMonsters.states;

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
import tv.evlenex.j2dm.stage.J2DM_Stage;
import tv.evlenex.maniacMonsters.application.ScreenParametersApplication;
import tv.evlenex.maniacMonsters.gamePlay.SettingsGamePlay;
import tv.evlenex.maniacMonsters.loaders.ExternalFiles;

/**
 * Level complete: a popup over the picture of the finished game. Next goes on to the next level
 * with the score kept, or to the name entry after the mode's last level.
 */
public class StateFinishLevel extends J2DM_AbstractState implements IButtonCallBack {

	private J2DM_SimpleMenu _menu;

	public StateFinishLevel() {
	}

	public StateFinishLevel(J2DM_AbstractStateParameters params) {
		super(params);
	}

	public void create() {
		int[] itemsLoaderIds = {ExternalFiles.BUTTON_MENU, ExternalFiles.POP_UP_WINDOW};
		loadResources(itemsLoaderIds, false);
	}

	protected void loadResourcesComplete() {
		J2DM_Image newImage = new J2DM_Image(J2DM_Image.getDefaultType(), J2DM_Stage.getInstance().getWidth(), J2DM_Stage.getInstance().getHeight());
		J2DM_Graphics newGraphics = new J2DM_Graphics(newImage);
		// Not released here; StateEnterScore's destroy calls destroyImage, so the picture outlives
		// this state.
		newGraphics.drawImage(SettingsGamePlay.getInstance().getImage(), 0, 0, J2DM_Graphics.TOP | J2DM_Graphics.LEFT);
		// The popup and its text use the PAUSE_WINDOWS positions.
		newGraphics.drawImage(J2DM_Loader.getInstance().getImageById(ExternalFiles.POP_UP_WINDOW), ScreenParametersApplication.PAUSE_WINDOWS_X,
				ScreenParametersApplication.PAUSE_WINDOWS_Y, J2DM_Graphics.HCENTER | J2DM_Graphics.VCENTER);

		J2DM_TextField textField = new J2DM_TextField(ScreenParametersApplication.FONT_GAME, J2DM_Language.getInstance().getTextByKey(5));
		textField.setX(ScreenParametersApplication.PAUSE_WINDOWS_TXT_X);
		textField.setY(ScreenParametersApplication.PAUSE_WINDOWS_TXT_Y);
		textField.draw(newGraphics);
		// The text is already in the backdrop, so the field is destroyed at once.
		textField.destroy();

		J2DM_GenericButton[][] buttons = new J2DM_GenericButton[1][1];
		buttons[0][0] = new J2DM_GenericButtonWithText(J2DM_Loader.getInstance().getImageById(ExternalFiles.BUTTON_MENU), 4,
				ScreenParametersApplication.FONT_GAME, J2DM_Language.getInstance().getTextByKey(4), this);
		buttons[0][0].setX(ScreenParametersApplication.LEVEL_COMPLETE_BTN_X);
		buttons[0][0].setY(ScreenParametersApplication.LEVEL_COMPLETE_BTN_Y);
		_menu = new J2DM_SimpleMenu(buttons, new J2DM_Sprite(newImage));
		_menu.show();
	}

	public void buttonEvent(int event, J2DM_GenericButton button) {
		// Only event 0 on type 4 (Next) acts.
		if (event == 0 && button.getTypeButton() == 4) {
			// Levels count from 0
			if (SettingsGamePlay.getInstance().getCurrentLevel() + 1 >= SettingsGamePlay.getInstance().getTotalLevels()) {
				// With 5 levels, current level 4 gives 4 + 1 >= 5 and ends the run here; level 3
				// gives 4 < 5 and goes on.
				_gameLoop.changeState(StateEnterScore.class);
			} else {
				// The level is advanced before changing state so the next state sees the new
				// level; the score is not touched here.
				SettingsGamePlay.getInstance().addLevel();
				_gameLoop.changeState(StateAdChoose.class);
			}
		}
	}

	public void destroy() {
		super.destroy();
		if (_menu != null) {
			_menu.destroy();
			_menu = null;
		}
		J2DM_Loader.getInstance().deleteItemContentById(ExternalFiles.BUTTON_MENU);
		J2DM_Loader.getInstance().deleteItemContentById(ExternalFiles.POP_UP_WINDOW);
	}
}

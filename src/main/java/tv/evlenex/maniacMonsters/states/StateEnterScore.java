/*
 * Lets the player type a name after the game ends and saves it with the score.
 * loadResourcesComplete draws the picture held by SettingsGamePlay, a popup and two texts into one
 * backdrop, puts a Next button on it, and adds a separate name field to stage layer 4. keyPressed
 * edits _name and copies it into that field. Next passes the current mode, _name and the current
 * score to StateHighScoresTable.addScore and moves to that table. destroy removes the field and
 * releases the SettingsGamePlay picture along with the loaded images.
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
 * Game over: the player types a name, and Next puts it with the score in the mode's high score
 * table and shows that table.
 */
public class StateEnterScore extends J2DM_AbstractState implements IButtonCallBack {

	private J2DM_SimpleMenu _menu;
	private J2DM_TextField _textFieldName;
	/**
	 * Starts empty, so Next with nothing typed stores an empty name.
	 */
	private String _name = "";

	public StateEnterScore() {
	}

	public StateEnterScore(J2DM_AbstractStateParameters params) {
		super(params);
	}

	public void create() {
		int[] itemsLoaderIds = {ExternalFiles.BUTTON_MENU, ExternalFiles.POP_UP_WINDOW};
		loadResources(itemsLoaderIds, false);
	}

	protected void loadResourcesComplete() {
		J2DM_Image newImage = new J2DM_Image(J2DM_Image.getDefaultType(), J2DM_Stage.getInstance().getWidth(), J2DM_Stage.getInstance().getHeight());
		J2DM_Graphics newGraphics = new J2DM_Graphics(newImage);
		// The picture kept in SettingsGamePlay; destroy calls destroyImage on it once this screen
		// ends.
		newGraphics.drawImage(SettingsGamePlay.getInstance().getImage(), 0, 0, J2DM_Graphics.TOP | J2DM_Graphics.LEFT);
		newGraphics.drawImage(J2DM_Loader.getInstance().getImageById(ExternalFiles.POP_UP_WINDOW), ScreenParametersApplication.ENTER_YOUR_NAME_WINDOWS_X,
				ScreenParametersApplication.ENTER_YOUR_NAME_WINDOWS_Y, J2DM_Graphics.HCENTER | J2DM_Graphics.VCENTER);

		// One text field draws the title (key 11) and then the prompt (key 12) into the backdrop,
		// and is destroyed because its pixels are already in the image.
		J2DM_TextField textField = new J2DM_TextField(ScreenParametersApplication.FONT_GAME, J2DM_Language.getInstance().getTextByKey(11));
		textField.setX(ScreenParametersApplication.ENTER_YOUR_NAME_TITLE_X);
		textField.setY(ScreenParametersApplication.ENTER_YOUR_NAME_TITLE_Y);
		textField.draw(newGraphics);
		textField.setText(J2DM_Language.getInstance().getTextByKey(12));
		textField.setX(ScreenParametersApplication.ENTER_YOUR_NAME_TXT_X);
		textField.setY(ScreenParametersApplication.ENTER_YOUR_NAME_TXT_Y);
		textField.draw(newGraphics);
		textField.destroy();

		J2DM_GenericButton[][] buttons = new J2DM_GenericButton[1][1];
		buttons[0][0] = new J2DM_GenericButtonWithText(J2DM_Loader.getInstance().getImageById(ExternalFiles.BUTTON_MENU), 4,
				ScreenParametersApplication.FONT_GAME, J2DM_Language.getInstance().getTextByKey(4), this);
		buttons[0][0].setX(ScreenParametersApplication.ENTER_SCORE_BTN_X);
		buttons[0][0].setY(ScreenParametersApplication.ENTER_SCORE_BTN_Y);
		_menu = new J2DM_SimpleMenu(buttons, new J2DM_Sprite(newImage));
		_menu.show();

		// Kept on the stage rather than in the backdrop because it changes with every key.
		_textFieldName = new J2DM_TextField(ScreenParametersApplication.FONT_GAME, _name);
		_textFieldName.setX(ScreenParametersApplication.ENTER_SCORE_INPUT_X);
		_textFieldName.setY(ScreenParametersApplication.ENTER_SCORE_INPUT_Y);
		// Anchored at its left edge so the name grows rightwards from ENTER_SCORE_INPUT_X.
		_textFieldName.setAnchorX(J2DM_Graphics.LEFT);
		J2DM_Stage.getInstance().addElement(_textFieldName, 4);
	}

	/** Capitals up to MAX_CHARS_IN_SCORE; backspace removes the last one. */
	public void keyPressed(char key) {
		if (key == '\b') {
			// Backspace on an empty name changes nothing.
			if (_name.length() > 0) {
				_name = _name.substring(0, _name.length() - 1);
			}
		} else if (_name.length() < ScreenParametersApplication.MAX_CHARS_IN_SCORE) {
			// Any other key, digits and spaces included, is added in upper case while there is
			// room; once the limit is reached further keys are ignored.
			_name += Character.toUpperCase(key);
		}
		// The field is refreshed after every key, even when the name did not change.
		_textFieldName.setText(_name);
	}

	public void buttonEvent(int event, J2DM_GenericButton button) {
		// Only event 0 on type 4 (Next) saves, and the file is written before the state changes.
		if (event == 0 && button.getTypeButton() == 4) {
			StateHighScoresTable.addScore(SettingsGamePlay.getInstance().getCurrentModeGame(), _name, SettingsGamePlay.getInstance().getCurrentScore());
			_gameLoop.changeState(StateHighScoresTable.class);
		}
	}

	public void destroy() {
		super.destroy();
		if (_menu != null) {
			_menu.destroy();
			_menu = null;
		}
		// Taken off layer 4, the layer it was added to, before being destroyed.
		if (_textFieldName != null) {
			J2DM_Stage.getInstance().removeElement(_textFieldName, 4);
			_textFieldName.destroy();
			_textFieldName = null;
		}
		SettingsGamePlay.getInstance().destroyImage();
		J2DM_Loader.getInstance().deleteItemContentById(ExternalFiles.BUTTON_MENU);
		J2DM_Loader.getInstance().deleteItemContentById(ExternalFiles.POP_UP_WINDOW);
	}
}

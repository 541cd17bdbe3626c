/*
 * A screen shown after an ad. The first update requests the menu button and background images.
 * When loading completes, a stage-sized image is built from the stretched background and a
 * localised message, and a one-button menu is shown over it. Pressing the button moves the game
 * loop to StatePlayingGame, and destroy frees the menu and both images.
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
import tv.evlenex.maniacMonsters.loaders.ExternalFiles;

/**
 * Shown when a full-screen ad hands control back: press to continue, then play.
 * The screen is built on the first update, so subclasses may replace create() with the ad call.
 */
public class StateAdFinish extends J2DM_AbstractState implements IButtonCallBack {

	private J2DM_SimpleMenu _menu;

	public StateAdFinish() {
		super();
	}

	public StateAdFinish(J2DM_AbstractStateParameters params) {
		super(params);
	}

	/**
	 * Left empty, so nothing is built when the state starts.
	 */
	public void create() {
	}

	public void update() {
		// The load is requested while no menu exists. Once loadResourcesComplete sets _menu, later
		// updates do nothing.
		if (_menu == null) {
			int[] itemsLoaderIds = {ExternalFiles.BUTTON_MENU, ExternalFiles.BACKGROUND_MENU};
			loadResources(itemsLoaderIds, false);
		}
	}

	protected void loadResourcesComplete() {
		J2DM_Image imageButton = J2DM_Loader.getInstance().getImageById(ExternalFiles.BUTTON_MENU);
		J2DM_Image imageBackGround = J2DM_Loader.getInstance().getImageById(ExternalFiles.BACKGROUND_MENU);

		// The background is stretched to the stage's full width and height.
		J2DM_Image newImage = new J2DM_Image(J2DM_Image.getDefaultType(), J2DM_Stage.getInstance().getWidth(), J2DM_Stage.getInstance().getHeight());
		J2DM_Graphics newGraphics = new J2DM_Graphics(newImage);
		newGraphics.drawImage(0, 0, J2DM_Stage.getInstance().getWidth(), J2DM_Stage.getInstance().getHeight(), imageBackGround, J2DM_Graphics.TOP | J2DM_Graphics.LEFT);

		J2DM_TextField textField = new J2DM_TextField(ScreenParametersApplication.FONT_GAME, J2DM_Language.getInstance().getTextByKey(26));
		textField.setX(ScreenParametersApplication.AD_FINISH_TXT_X);
		textField.setY(ScreenParametersApplication.AD_FINISH_TXT_Y);
		textField.draw(newGraphics);

		J2DM_GenericButton[][] buttons = new J2DM_GenericButton[1][1];
		// A single button of type 4, labelled with language key 4. This state is its callback.
		buttons[0][0] = new J2DM_GenericButtonWithText(imageButton, 4, ScreenParametersApplication.FONT_GAME, J2DM_Language.getInstance().getTextByKey(4), this);
		buttons[0][0].setX(ScreenParametersApplication.AD_FINISH_BTN_X);
		buttons[0][0].setY(ScreenParametersApplication.AD_FINISH_BTN_Y);

		_menu = new J2DM_SimpleMenu(buttons, new J2DM_Sprite(newImage));
		_menu.show();
	}

	public void buttonEvent(int event, J2DM_GenericButton button) {
		// Only event 0 acts; other events are ignored.
		if (event == 0) {
			_gameLoop.changeState(StatePlayingGame.class);
		}
	}

	public void destroy() {
		// The parent is destroyed first, then the menu if it was built. Both images are deleted
		// from the loader even if loading never completed.
		super.destroy();
		if (_menu != null) {
			_menu.destroy();
			_menu = null;
		}
		J2DM_Loader.getInstance().deleteItemContentById(ExternalFiles.BUTTON_MENU);
		J2DM_Loader.getInstance().deleteItemContentById(ExternalFiles.BACKGROUND_MENU);
	}
}

/*
 * Asks the sound question on a Yes/No menu and records the answer. create asks the loader for the
 * button and background images. loadResourcesComplete then paints the background and the question
 * into one stage-sized image, which becomes the menu's backdrop with Yes and No buttons on it.
 * buttonEvent turns the sound manager on or off from the pressed button's type and moves to the
 * main menu. drawQuestion runs between painting the background and adding the buttons, and a
 * subclass overrides it to ask something else on the same screen.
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
import tv.evlenex.j2dm.media.J2DM_SoundManager;
import tv.evlenex.j2dm.media.languaje.J2DM_Language;
import tv.evlenex.j2dm.platform.J2DM_Graphics;
import tv.evlenex.j2dm.platform.J2DM_Image;
import tv.evlenex.j2dm.stage.J2DM_Stage;
import tv.evlenex.maniacMonsters.application.ScreenParametersApplication;
import tv.evlenex.maniacMonsters.loaders.ExternalFiles;

/**
 * Asks whether the game's sounds are on, then goes to the main menu. StateExitGame asks its own
 * question on the same screen.
 */
public class StateAskSound extends J2DM_AbstractState implements IButtonCallBack {

	/**
	 * Built in loadResourcesComplete, so it is null before loading ends and after destroy; destroy
	 * checks for null.
	 */
	private J2DM_SimpleMenu _menu;

	public StateAskSound() {
		super();
	}

	public StateAskSound(J2DM_AbstractStateParameters params) {
		super(params);
	}

	public void create() {
		// The same two ids are deleted from the loader in destroy, so a change here must be made
		// there too.
		int[] itemsLoaderIds = {ExternalFiles.BUTTON_MENU, ExternalFiles.BACKGROUND_MENU};
		loadResources(itemsLoaderIds, false);
	}

	protected void loadResourcesComplete() {
		J2DM_Image imageButton = J2DM_Loader.getInstance().getImageById(ExternalFiles.BUTTON_MENU);
		J2DM_Image imageBackGround = J2DM_Loader.getInstance().getImageById(ExternalFiles.BACKGROUND_MENU);
		J2DM_Language lg = J2DM_Language.getInstance();

		// The static parts are drawn once into this off-screen image, stretched background first,
		// so the menu shows them as a single sprite.
		J2DM_Image newImage = new J2DM_Image(J2DM_Image.getDefaultType(), J2DM_Stage.getInstance().getWidth(), J2DM_Stage.getInstance().getHeight());
		J2DM_Graphics newGraphics = new J2DM_Graphics(newImage);
		newGraphics.drawImage(0, 0, J2DM_Stage.getInstance().getWidth(), J2DM_Stage.getInstance().getHeight(), imageBackGround, J2DM_Graphics.TOP | J2DM_Graphics.LEFT);

		// Drawn after the background so the text lands on top of it.
		drawQuestion(newGraphics);

		// The type 24 equals the key of the button's text; buttonEvent reads the type to tell Yes
		// (24) from No (23).
		J2DM_GenericButton yes = new J2DM_GenericButtonWithText(imageButton, 24, ScreenParametersApplication.FONT_GAME, lg.getTextByKey(24), this);
		yes.setX(ScreenParametersApplication.ENABLE_SOUND_X1);
		yes.setY(ScreenParametersApplication.ENABLE_SOUND_Y1);
		J2DM_GenericButton no = new J2DM_GenericButtonWithText(imageButton, 23, ScreenParametersApplication.FONT_GAME, lg.getTextByKey(23), this);
		no.setX(ScreenParametersApplication.ENABLE_SOUND_X2);
		no.setY(ScreenParametersApplication.ENABLE_SOUND_Y2);

		// Type 2 stacks the answers in one column; otherwise they share a row.
		J2DM_GenericButton[][] buttons;
		if (ScreenParametersApplication.TYPE_MENU_ASK_SOUND == 2) {
			buttons = new J2DM_GenericButton[][] {{yes}, {no}};
		} else {
			buttons = new J2DM_GenericButton[][] {{yes, no}};
		}
		_menu = new J2DM_SimpleMenu(buttons, new J2DM_Sprite(newImage));
		_menu.show();
	}

	/** The question above the Yes and No buttons. */
	protected void drawQuestion(J2DM_Graphics graphics) {
		J2DM_TextField textField = new J2DM_TextField(ScreenParametersApplication.FONT_GAME, J2DM_Language.getInstance().getTextByKey(25));
		textField.setX(ScreenParametersApplication.ENABLE_SOUND_X_TEXTFIELD);
		textField.setY(ScreenParametersApplication.ENABLE_SOUND_Y_TEXTFIELD);
		textField.draw(graphics);
	}

	/**
	 * Only event 0 acts. The sound is enabled only for type 24, so No or any other button disables
	 * it, and the state changes to the main menu either way.
	 */
	public void buttonEvent(int event, J2DM_GenericButton button) {
		if (event == 0) {
			J2DM_SoundManager.getInstance().setEnable(button.getTypeButton() == 24);
			_gameLoop.changeState(StatePrincipalMenu.class);
		}
	}

	/**
	 * The null check lets destroy run even when loading never finished; both loaded images are
	 * dropped afterwards.
	 */
	public void destroy() {
		super.destroy();
		if (_menu != null) {
			_menu.destroy();
			_menu = null;
		}
		J2DM_Loader.getInstance().deleteItemContentById(ExternalFiles.BUTTON_MENU);
		J2DM_Loader.getInstance().deleteItemContentById(ExternalFiles.BACKGROUND_MENU);
	}
}

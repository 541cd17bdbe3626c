/*
 * Shows a static About screen. create reports the screen to analytics and requests two images.
 * Once loading ends, loadResourcesComplete paints the background, the body text (key 44) and the
 * title (key 10) into one off-screen image the size of the stage, and wraps that image in a
 * J2DM_SimpleMenu. Leaving returns to StatePrincipalMenu, either through the back button's
 * callback or through key code 5. destroy releases the menu and the same two image ids that create
 * requested, so the two lists have to stay in step.
 */
package tv.evlenex.maniacMonsters.states;

import tv.evlenex.j2dm.core.J2DM_AbstractGameLoop;
import tv.evlenex.j2dm.core.J2DM_AbstractState;
import tv.evlenex.j2dm.core.J2DM_AbstractStateParameters;
import tv.evlenex.j2dm.display.J2DM_Sprite;
import tv.evlenex.j2dm.display.textfield.J2DM_TextField;
import tv.evlenex.j2dm.display.ui.IButtonCallBack;
import tv.evlenex.j2dm.display.ui.J2DM_GenericButton;
import tv.evlenex.j2dm.display.ui.J2DM_GenericButtonWithText;
import tv.evlenex.j2dm.display.ui.J2DM_SimpleMenu;
import tv.evlenex.j2dm.evlenex.J2DM_Evlenex;
import tv.evlenex.j2dm.loader.J2DM_Loader;
import tv.evlenex.j2dm.media.languaje.J2DM_Language;
import tv.evlenex.j2dm.platform.J2DM_Graphics;
import tv.evlenex.j2dm.platform.J2DM_Image;
import tv.evlenex.j2dm.platform.J2DM_Utilities;
import tv.evlenex.j2dm.platform.J2DM_WebtrendsManager;
import tv.evlenex.j2dm.stage.J2DM_Stage;
import tv.evlenex.maniacMonsters.application.ScreenParametersApplication;
import tv.evlenex.maniacMonsters.loaders.ExternalFiles;

/**
 * State that shows the About screen
 *
 */
public class StateAbout extends J2DM_AbstractState implements IButtonCallBack{

	/**
	 * Assigned only in loadResourcesComplete, so it stays null from create until loading finishes.
	 * destroy checks for that case.
	 */
	private J2DM_SimpleMenu _menu;

	public StateAbout() {
		super();
	}

	public StateAbout(J2DM_AbstractStateParameters params) {
		super(params);
	}

	/**
	 * Create the state
	 */
	public void create() {
		J2DM_WebtrendsManager.getInstance().sendData(2, "/mainscreen/AboutScreenState", "About Screen", "About_Screen", null);


		int[] itemsLoaderIds = {ExternalFiles.BUTTON_SMALL, ExternalFiles.BACKGROUND_INSTRUCTIONS};
		// Only the two images are requested here. The screen itself is built in
		// loadResourcesComplete, which fetches the images from J2DM_Loader by these same ids.
		loadResources(itemsLoaderIds, false);
	}

	/**
	 * The resources have been loaded.
	 */
	protected void loadResourcesComplete() {
		
		// Get buttons images
		J2DM_Image imageButton = J2DM_Loader.getInstance().getImageById(ExternalFiles.BUTTON_SMALL);
		J2DM_Image imageBackGround = J2DM_Loader.getInstance().getImageById(ExternalFiles.BACKGROUND_INSTRUCTIONS);
		
		// Draw background
		J2DM_Image newImage = new J2DM_Image(J2DM_Image.getDefaultType(), J2DM_Stage.getInstance().getWidth(), J2DM_Stage.getInstance().getHeight());
		J2DM_Graphics newGraphics = new J2DM_Graphics(newImage);
		newGraphics.drawImage(0, 0, J2DM_Stage.getInstance().getWidth(), J2DM_Stage.getInstance().getHeight(), imageBackGround, J2DM_Graphics.TOP | J2DM_Graphics.LEFT);
		
		// A single text field is reused. The body is drawn first, then its text and position are
		// replaced and it is drawn again as the title. Each group of setText, setX and setY calls
		// therefore has to come before its own draw call.
		J2DM_TextField textField = new J2DM_TextField(ScreenParametersApplication.FONT_GAME, J2DM_Language.getInstance().getTextByKey(44));
		textField.setX(ScreenParametersApplication.ABOUT_TXT_X);
		textField.setY(ScreenParametersApplication.ABOUT_TXT_Y);
		textField.draw(newGraphics);
		
		textField.setText(J2DM_Language.getInstance().getTextByKey(10));
		textField.setX(ScreenParametersApplication.ABOUT_TITLE_X);
		textField.setY(ScreenParametersApplication.ABOUT_TITLE_Y);
		textField.draw(newGraphics);
		
		J2DM_GenericButton[][] buttons = null;
		int platform = J2DM_AbstractGameLoop.getCurrentPlatform();
		// Only platform 1 builds an on-screen back button. On other platforms buttons stays null,
		// the menu receives the background alone, and key code 5 in specialKeyPressed is the way
		// back.
		if (platform==1) {
			// Buttons
			buttons = new J2DM_GenericButton[1][1];
			// Button type 9 is the value buttonEvent checks to return to the main menu. The label
			// comes from text key 3.
			buttons[0][0] = new J2DM_GenericButtonWithText(imageButton, 9, ScreenParametersApplication.FONT_GAME, J2DM_Language.getInstance().getTextByKey(3),this);
			buttons[0][0].setX(ScreenParametersApplication.ABOUT_BTN_X);
			buttons[0][0].setY(ScreenParametersApplication.ABOUT_BTN_Y);
			
		}
		_menu = new J2DM_SimpleMenu(buttons, new J2DM_Sprite(newImage));
		_menu.show();
		_menu.setIndButtonSelect(0, 0);
		
	}
	

	@Override
	public void buttonEvent(int event, J2DM_GenericButton button) {
		// Only event 0 is handled. The return after changeState keeps the type 48 check from
		// running once the state has been switched.
		if (event==0) {
			if (button.getTypeButton()==9) {
				_gameLoop.changeState(StatePrincipalMenu.class);
				return;
			}
			if (button.getTypeButton()==48){
				// Passes the support address and a subject made of the game name, a space and text
				// key 57 to J2DM_Utilities.openMail.
				J2DM_Utilities.openMail(J2DM_Evlenex.getInstance().getMailSupportEvlenex(), J2DM_Evlenex.getInstance().getMyGameData().getGameName()+" "+J2DM_Language.getInstance().getTextByKey(57), "");
			}
		}
	}

	/**
	 * Special key pressed
	 * 
	 * @param keyCode
	 *            Key code of the key pressed
	 */
	public void specialKeyPressed(int keyCode) {
		switch (keyCode) {
		case 5:
			_gameLoop.changeState(StatePrincipalMenu.class);
			break;

		default:
			break;
		}

	}



	/**
	 * Destroy the state
	 */
	public void destroy() {
		super.destroy();
		// The null check covers destroy running before loadResourcesComplete has built the menu.
		if (_menu!=null) {
			_menu.destroy();
			_menu = null;
		}
		J2DM_Loader.getInstance().deleteItemContentById(ExternalFiles.BUTTON_SMALL);
		J2DM_Loader.getInstance().deleteItemContentById(ExternalFiles.BACKGROUND_INSTRUCTIONS);
	}
}

/*
 * Shows the help text one page at a time over a fixed background. loadResourcesComplete draws the
 * background and title (text key 16) into one image under Back, Menu and Next. It then adds a page
 * text field to stage layer 3 showing the first entry of PAGES. buttonEvent moves _page within
 * PAGES and swaps the field's text, or returns to the main menu, as the back key also does.
 * destroy removes the field and the menu and drops the loaded images.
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
 * Shows the help pages; Back and Next turn them.
 */
public class StateInstructions extends J2DM_AbstractState implements IButtonCallBack {

	// Text keys of the pages
	private static final int[] PAGES = {80, 81};

	private J2DM_SimpleMenu _menu;
	private J2DM_TextField _textFieldPage;
	/**
	 * Index into PAGES, held between 0 and PAGES.length - 1 by the checks in buttonEvent.
	 */
	private int _page;

	public StateInstructions() {
		super();
	}

	public StateInstructions(J2DM_AbstractStateParameters params) {
		super(params);
	}

	public void create() {
		int[] itemsLoaderIds = {ExternalFiles.BUTTON_SMALL, ExternalFiles.BACKGROUND_INSTRUCTIONS};
		loadResources(itemsLoaderIds, false);
	}

	protected void loadResourcesComplete() {
		J2DM_Image imageButton = J2DM_Loader.getInstance().getImageById(ExternalFiles.BUTTON_SMALL);
		J2DM_Image imageBackGround = J2DM_Loader.getInstance().getImageById(ExternalFiles.BACKGROUND_INSTRUCTIONS);
		J2DM_Language lg = J2DM_Language.getInstance();
		String fontName = ScreenParametersApplication.FONT_GAME;

		J2DM_Image newImage = new J2DM_Image(J2DM_Image.getDefaultType(), J2DM_Stage.getInstance().getWidth(), J2DM_Stage.getInstance().getHeight());
		J2DM_Graphics newGraphics = new J2DM_Graphics(newImage);
		newGraphics.drawImage(0, 0, J2DM_Stage.getInstance().getWidth(), J2DM_Stage.getInstance().getHeight(), imageBackGround, J2DM_Graphics.TOP | J2DM_Graphics.LEFT);

		J2DM_TextField textField = new J2DM_TextField(fontName, lg.getTextByKey(16));
		textField.setX(ScreenParametersApplication.INSTRUCTIONS_TITLE_X);
		textField.setY(ScreenParametersApplication.INSTRUCTIONS_TITLE_Y);
		// The title is painted into the backdrop once, since it never changes.
		textField.draw(newGraphics);

		// Button types are the keys of their texts: 3 Back, 7 Menu, 4 Next
		J2DM_GenericButton[][] buttons = new J2DM_GenericButton[1][3];
		buttons[0][0] = new J2DM_GenericButtonWithText(imageButton, 3, fontName, lg.getTextByKey(3), this);
		buttons[0][0].setX(ScreenParametersApplication.INSTRUCTIONS_BTN_X0);
		buttons[0][0].setY(ScreenParametersApplication.INSTRUCTIONS_BTN_Y);
		buttons[0][1] = new J2DM_GenericButtonWithText(imageButton, 7, fontName, lg.getTextByKey(7), this);
		buttons[0][1].setX(ScreenParametersApplication.INSTRUCTIONS_BTN_X1);
		buttons[0][1].setY(ScreenParametersApplication.INSTRUCTIONS_BTN_Y);
		buttons[0][2] = new J2DM_GenericButtonWithText(imageButton, 4, fontName, lg.getTextByKey(4), this);
		buttons[0][2].setX(ScreenParametersApplication.INSTRUCTIONS_BTN_X2);
		buttons[0][2].setY(ScreenParametersApplication.INSTRUCTIONS_BTN_Y);

		_menu = new J2DM_SimpleMenu(buttons, new J2DM_Sprite(newImage));
		_menu.show();
		// The selection starts on Next, the button at buttons[0][2].
		_menu.setIndButtonSelect(0, 2);

		// Every build starts at the first page.
		_page = 0;
		_textFieldPage = new J2DM_TextField(fontName, lg.getTextByKey(PAGES[_page]));
		_textFieldPage.setX(ScreenParametersApplication.INSTRUCTIONS_TXT0_X);
		_textFieldPage.setY(ScreenParametersApplication.INSTRUCTIONS_TXT0_Y);
		// The page text lives on the stage rather than in the backdrop because buttonEvent changes
		// it.
		J2DM_Stage.getInstance().addElement(_textFieldPage, 3);
	}

	public void buttonEvent(int event, J2DM_GenericButton button) {
		if (event == 0) {
			switch (button.getTypeButton()) {
			case 3: // back
				// Back stops at the first page instead of wrapping; the text is set again even
				// when _page did not move.
				if (_page > 0) {
					_page--;
				}
				_textFieldPage.setText(J2DM_Language.getInstance().getTextByKey(PAGES[_page]));
				break;
			case 4: // next
				// With the two pages listed, Next on page 1 stays on page 1.
				if (_page < PAGES.length - 1) {
					_page++;
				}
				_textFieldPage.setText(J2DM_Language.getInstance().getTextByKey(PAGES[_page]));
				break;
			case 7: // menu
				_gameLoop.changeState(StatePrincipalMenu.class);
				break;
			}
		}
	}

	public void specialKeyPressed(int keyCode) {
		switch (keyCode) {
		case 5: // back key
			_gameLoop.changeState(StatePrincipalMenu.class);
			break;
		}
	}

	public void destroy() {
		super.destroy();
		if (_menu != null) {
			_menu.destroy();
			_menu = null;
		}
		if (_textFieldPage != null) {
			// Removed from layer 3, the layer it was added to.
			J2DM_Stage.getInstance().removeElement(_textFieldPage, 3);
			_textFieldPage = null;
		}
		J2DM_Loader.getInstance().deleteItemContentById(ExternalFiles.BUTTON_SMALL);
		J2DM_Loader.getInstance().deleteItemContentById(ExternalFiles.BACKGROUND_INSTRUCTIONS);
	}
}

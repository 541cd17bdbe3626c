/*
 * Lets the player pick a level of the Action mode, one page at a time. loadResourcesComplete
 * paints the background and title once into _backGround, reads the level count from LevelsAction
 * and shows page 0. showPage then rebuilds the whole menu for a page on that same background.
 * buttonEvent turns pages with the arrow types 48 and 49, or stores the chosen level in
 * SettingsGamePlay and moves to StateAdChoose; the back key returns to the game-mode screen.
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
import tv.evlenex.maniacMonsters.gamePlay.levels.LevelsAction;
import tv.evlenex.maniacMonsters.loaders.ExternalFiles;

/**
 * Level chooser of the Action mode: a page of CHS_LEVEL_MAXX by CHS_LEVEL_MAXY level buttons,
 * and << and >> to turn the page when the levels do not fit on one. A level button has type
 * 100 + its level index.
 */
public class StateChooseLevel extends J2DM_AbstractState implements IButtonCallBack {
	private J2DM_SimpleMenu _menu;
	private J2DM_Sprite _backGround;
	/**
	 * Number of levels, read once when resources are ready; it decides how many pages exist.
	 */
	private int _cantLevels;
	/**
	 * Zero-based index of the page on screen; the arrow buttons move it by one.
	 */
	private int _page;

	public StateChooseLevel() {
		super();
	}

	public StateChooseLevel(J2DM_AbstractStateParameters params) {
		super(params);
	}

	public void create() {
		int[] itemsLoaderIds = { ExternalFiles.BUTTON_LEVEL, ExternalFiles.BACKGROUND_CHOOSE_LEVELS };
		loadResources(itemsLoaderIds, false);
	}

	protected void loadResourcesComplete() {
		J2DM_Image imageBackGround = J2DM_Loader.getInstance().getImageById(ExternalFiles.BACKGROUND_CHOOSE_LEVELS);
		J2DM_Image newImage = new J2DM_Image(J2DM_Image.getDefaultType(), J2DM_Stage.getInstance().getWidth(), J2DM_Stage.getInstance().getHeight());
		J2DM_Graphics newGraphics = new J2DM_Graphics(newImage);
		newGraphics.drawImage(0, 0, J2DM_Stage.getInstance().getWidth(), J2DM_Stage.getInstance().getHeight(), imageBackGround, J2DM_Graphics.TOP | J2DM_Graphics.LEFT);
		// The title goes into the background, so a new page's menu does not cover it.
		J2DM_TextField textField = new J2DM_TextField(ScreenParametersApplication.FONT_GAME, J2DM_Language.getInstance().getTextByKey(34));
		textField.setX(ScreenParametersApplication.CHS_LEVEL_TITLE_X);
		textField.setY(ScreenParametersApplication.CHS_LEVEL_TITLE_Y);
		textField.draw(newGraphics);
		textField.destroy();
		_backGround = new J2DM_Sprite(newImage);
		_cantLevels = new LevelsAction().getCantLevels();
		showPage(0);
	}

	/**
	 * Builds the menu of a page: the level buttons spread over the stage width and CHS_LEVEL_AREA_Y
	 * from CHS_LEVEL_Y_START_BTN, and a last row with the arrows when there is another page.
	 */
	private void showPage(int page) {
		// The previous page's menu is destroyed before a new one is built; on the first call _menu
		// is still null.
		if (_menu != null) {
			_menu.destroy();
		}
		_page = page;
		J2DM_Image imageButton = J2DM_Loader.getInstance().getImageById(ExternalFiles.BUTTON_LEVEL);
		String fontName = ScreenParametersApplication.FONT_GAME;
		int maxx = ScreenParametersApplication.CHS_LEVEL_MAXX;
		int maxy = ScreenParametersApplication.CHS_LEVEL_MAXY;
		int perPage = maxx * maxy;
		// Example: with CHS_LEVEL_MAXX 4 and CHS_LEVEL_MAXY 3 a page holds 12 levels, so 20 levels
		// make scroll true and the grid 4 rows, the last one for the arrows. Without scrolling the
		// grid has only maxy rows.
		boolean scroll = _cantLevels > perPage;
		J2DM_GenericButton[][] buttons = new J2DM_GenericButton[scroll ? maxy + 1 : maxy][maxx];
		for (int i = 0; i < maxy; i++) {
			for (int j = 0; j < maxx; j++) {
				// On page 1 of that example, row 2, column 0 gives 12 + 8 = 20, which is not below
				// 20, so the cell stays null; page 1 shows levels 12 to 19.
				int level = page * perPage + i * maxx + j;
				if (level < _cantLevels) {
					// Type is 100 plus the zero-based index and the label is the one-based number,
					// so level 0 shows "1" and buttonEvent gets the index back by subtracting 100.
					buttons[i][j] = new J2DM_GenericButtonWithText(imageButton, 100 + level, fontName, "" + (level + 1), this);
					// Centre of column j among maxx equal columns, multiplied before dividing
					// because of integer arithmetic: width 480, maxx 4 and j 1 give 480 * 3 / 8 =
					// 180.
					buttons[i][j].setX(J2DM_Stage.getInstance().getWidth() * (2 * j + 1) / (2 * maxx));
					// Row 0 sits at CHS_LEVEL_Y_START_BTN and row maxy - 1 at that plus
					// CHS_LEVEL_AREA_Y; an area of 200 with maxy 3 puts row 1 at start + 100. The
					// division by maxy - 1 needs CHS_LEVEL_MAXY of at least 2.
					buttons[i][j].setY(ScreenParametersApplication.CHS_LEVEL_Y_START_BTN + ScreenParametersApplication.CHS_LEVEL_AREA_Y * i / (maxy - 1));
				}
			}
		}
		if (scroll) {
			J2DM_Language lg = J2DM_Language.getInstance();
			// << appears only after the first page, in the first cell of the arrow row.
			if (page > 0) {
				buttons[maxy][0] = new J2DM_GenericButtonWithText(imageButton, 48, fontName, lg.getTextByKey(48), this);
				buttons[maxy][0].setX(ScreenParametersApplication.CHS_LEVEL_BTN_SCROLL_X1);
				buttons[maxy][0].setY(ScreenParametersApplication.CHS_LEVEL_BTN_SCROLL_Y);
			}
			// >> appears only while levels remain after this page: with 12 per page and 20 levels,
			// page 0 checks 12 < 20 and shows it, page 1 checks 24 < 20 and does not.
			if ((page + 1) * perPage < _cantLevels) {
				buttons[maxy][maxx - 1] = new J2DM_GenericButtonWithText(imageButton, 49, fontName, lg.getTextByKey(49), this);
				buttons[maxy][maxx - 1].setX(ScreenParametersApplication.CHS_LEVEL_BTN_SCROLL_X2);
				buttons[maxy][maxx - 1].setY(ScreenParametersApplication.CHS_LEVEL_BTN_SCROLL_Y);
			}
		}
		_menu = new J2DM_SimpleMenu(buttons, _backGround);
		_menu.show();
	}

	public void buttonEvent(int state, J2DM_GenericButton basicButton) {
		if (state == 0) {
			switch (basicButton.getTypeButton()) {
			case 48:
				showPage(_page - 1);
			break;
			case 49:
				showPage(_page + 1);
			break;
			default:
				// Any type other than the two arrows is taken as a level button.
				SettingsGamePlay.getInstance().setCurrentLevel(basicButton.getTypeButton() - 100);
				_gameLoop.changeState(StateAdChoose.class);
			break;
			}
		}
	}

	/**
	 * Type 5 is the back key and returns to the game-mode screen.
	 */
	public void specialKeyPressed(int type) {
		switch (type) {
			// Back key
			case 5:
				_gameLoop.changeState(StateChooseGameMode.class);
			break;
		}
	}

	public void destroy() {
		super.destroy();
		if (_menu != null) {
			_menu.destroy();
			_menu = null;
		}
		if (_backGround != null) {
			_backGround.destroy();
			_backGround = null;
		}
		J2DM_Loader.getInstance().deleteItemContentById(ExternalFiles.BUTTON_LEVEL);
		J2DM_Loader.getInstance().deleteItemContentById(ExternalFiles.BACKGROUND_CHOOSE_LEVELS);
	}
}

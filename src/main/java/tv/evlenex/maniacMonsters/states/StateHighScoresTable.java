/*
 * Shows the high score tables and keeps them in a text file, through static helpers that
 * StateEnterScore also calls. getFile picks the path, readLines reads every line, getScores keeps
 * those of one mode in file order, and addScore merges a new entry into its mode and rewrites the
 * whole file. On screen, create picks the mode from SettingsGamePlay. loadResourcesComplete builds
 * Back, Menu and Next over a stage-sized background and adds three text fields to stage layer 3,
 * which showTable fills from getScores. Back and Next cycle through the modes, wrapping at both
 * ends.
 */
package tv.evlenex.maniacMonsters.states;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import srcRes.ScreenParametersScreen;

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
import tv.evlenex.j2dm.system.debug.console.J2DM_Console;
import tv.evlenex.j2dm.system.debug.console.J2DM_ConsoleMessageTypes;
import tv.evlenex.maniacMonsters.application.ScreenParametersApplication;
import tv.evlenex.maniacMonsters.core.TextKeys;
import tv.evlenex.maniacMonsters.gamePlay.SettingsGamePlay;
import tv.evlenex.maniacMonsters.gamePlay.TypeModeGames;
import tv.evlenex.maniacMonsters.loaders.ExternalFiles;

/**
 * Shows the high score table of each game mode. The tables are kept in a plain text file, one
 * line per entry: mode, score and name, each mode's best first.
 */
public class StateHighScoresTable extends J2DM_AbstractState implements IButtonCallBack {

	private J2DM_SimpleMenu _menu;
	private J2DM_TextField _textFieldMode;
	private J2DM_TextField _textFieldNames;
	private J2DM_TextField _textFieldScores;
	/**
	 * Mode whose table is shown, kept from 0 to CANT_GAME_MODES - 1 by create and by the modulo
	 * steps in buttonEvent, since showTable uses it as an index into MODES_GAME.
	 */
	private int _modeGame;

	public StateHighScoresTable() {
		super();
	}

	public StateHighScoresTable(J2DM_AbstractStateParameters params) {
		super(params);
	}

	public void create() {
		_modeGame = SettingsGamePlay.getInstance().getCurrentModeGame();
		// A current mode at or past CANT_GAME_MODES has no table here, so the screen opens on
		// CLASSIC instead.
		if (_modeGame >= TypeModeGames.CANT_GAME_MODES) {
			_modeGame = TypeModeGames.CLASSIC;
		}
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

		// Button types are the keys of their texts: 3 Back, 7 Menu, 4 Next
		J2DM_GenericButton[][] buttons = new J2DM_GenericButton[1][3];
		buttons[0][0] = new J2DM_GenericButtonWithText(imageButton, 3, fontName, lg.getTextByKey(3), this);
		buttons[0][0].setX(ScreenParametersApplication.HIGH_SCORES_BTN_BACK_X);
		buttons[0][0].setY(ScreenParametersApplication.HIGH_SCORES_BTNS_Y);
		buttons[0][1] = new J2DM_GenericButtonWithText(imageButton, 7, fontName, lg.getTextByKey(7), this);
		buttons[0][1].setX(ScreenParametersApplication.HIGH_SCORES_BTN_MENU_X);
		buttons[0][1].setY(ScreenParametersApplication.HIGH_SCORES_BTNS_Y);
		buttons[0][2] = new J2DM_GenericButtonWithText(imageButton, 4, fontName, lg.getTextByKey(4), this);
		buttons[0][2].setX(ScreenParametersApplication.HIGH_SCORES_BTN_NEXT_X);
		buttons[0][2].setY(ScreenParametersApplication.HIGH_SCORES_BTNS_Y);

		_menu = new J2DM_SimpleMenu(buttons, new J2DM_Sprite(newImage));
		_menu.show();
		// The selection starts on Menu, the button at buttons[0][1].
		_menu.setIndButtonSelect(0, 1);

		_textFieldMode = new J2DM_TextField(fontName, "");
		_textFieldMode.setX(ScreenParametersApplication.HIGH_SCORES_TITLE_MODE_X);
		_textFieldMode.setY(ScreenParametersApplication.HIGH_SCORES_TITLE_MODE_Y);
		_textFieldNames = new J2DM_TextField(fontName, "");
		_textFieldNames.setX(ScreenParametersApplication.HIGH_SCORES_TEXTFIELD_NAMES_X);
		_textFieldNames.setY(ScreenParametersApplication.HIGH_SCORES_TEXTFIELD_NAMES_Y);
		// Names and scores are separate fields, each anchored at its left edge, so the two columns
		// line up.
		_textFieldNames.setAnchorX(J2DM_Graphics.LEFT);
		_textFieldScores = new J2DM_TextField(fontName, "");
		_textFieldScores.setX(ScreenParametersApplication.HIGH_SCORES_TEXTFIELD_SCORES_X);
		_textFieldScores.setY(ScreenParametersApplication.HIGH_SCORES_TEXTFIELD_SCORES_Y);
		_textFieldScores.setAnchorX(J2DM_Graphics.LEFT);
		J2DM_Stage.getInstance().addElement(_textFieldMode, 3);
		J2DM_Stage.getInstance().addElement(_textFieldNames, 3);
		J2DM_Stage.getInstance().addElement(_textFieldScores, 3);
		showTable();
	}

	/** Fills the text fields with the table of _modeGame. */
	private void showTable() {
		StringBuffer names = new StringBuffer();
		StringBuffer scores = new StringBuffer();
		Vector entries = getScores(_modeGame);
		// Entries come in file order, which addScore keeps best first; an empty table leaves both
		// fields empty.
		for (int i = 0; i < entries.size(); i++) {
			String[] entry = (String[])entries.elementAt(i);
			if (i > 0) {
				// Entries are joined with '|' in the same order in both fields, so the nth name
				// sits beside the nth score.
				names.append('|');
				scores.append('|');
			}
			scores.append(entry[1]);
			names.append(entry[2]);
		}
		_textFieldMode.setText(J2DM_Language.getInstance().getTextByKey(TextKeys.MODES_GAME[_modeGame]));
		_textFieldNames.setText(names.toString());
		_textFieldScores.setText(scores.toString());
	}

	public void buttonEvent(int event, J2DM_GenericButton button) {
		if (event == 0) {
			switch (button.getTypeButton()) {
			case 3: // back
				// Adding CANT_GAME_MODES - 1 instead of subtracting 1 keeps the value
				// non-negative: with 3 modes, mode 0 goes to (0 + 2) % 3 = 2.
				_modeGame = (_modeGame + TypeModeGames.CANT_GAME_MODES - 1) % TypeModeGames.CANT_GAME_MODES;
				showTable();
				break;
			case 4: // next
				// With 3 modes, mode 2 wraps to (2 + 1) % 3 = 0.
				_modeGame = (_modeGame + 1) % TypeModeGames.CANT_GAME_MODES;
				showTable();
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
		// The three fields are created together, so checking one covers all.
		if (_textFieldMode != null) {
			J2DM_Stage.getInstance().removeElement(_textFieldMode, 3);
			J2DM_Stage.getInstance().removeElement(_textFieldNames, 3);
			J2DM_Stage.getInstance().removeElement(_textFieldScores, 3);
			_textFieldMode = null;
			_textFieldNames = null;
			_textFieldScores = null;
		}
		J2DM_Loader.getInstance().deleteItemContentById(ExternalFiles.BUTTON_SMALL);
		J2DM_Loader.getInstance().deleteItemContentById(ExternalFiles.BACKGROUND_INSTRUCTIONS);
	}

	/*
	 * Score file
	 */

	private static File getFile() {
		// Uses the system property maniacMonsters.scores when set, otherwise a file named
		// .maniacMonsters-scores in the user's home directory.
		return new File(System.getProperty("maniacMonsters.scores", System.getProperty("user.home") + File.separator + ".maniacMonsters-scores"));
	}

	/**
	 * Any IOException ends reading and returns the lines read before it, so an absent or
	 * unreadable file gives an empty list.
	 */
	private static Vector readLines() {
		Vector lines = new Vector();
		try {
			BufferedReader reader = new BufferedReader(new FileReader(getFile()));
			String line;
			while ((line = reader.readLine()) != null) {
				lines.addElement(line);
			}
			reader.close();
		} catch (IOException e) {
			// A missing file is an empty table
		}
		return lines;
	}

	/**
	 * The table of a game mode, best first. Each entry is {mode, score, name}.
	 */
	public static Vector getScores(int modeGame) {
		Vector entries = new Vector();
		Vector lines = readLines();
		for (int i = 0; i < lines.size(); i++) {
			// The limit of 3 keeps spaces inside the name: "0 1500 BIG BOB" splits into {"0",
			// "1500", "BIG BOB"}. A first field that is not a number makes parseInt throw
			// NumberFormatException, which is not caught here.
			String[] entry = ((String)lines.elementAt(i)).split(" ", 3);
			if (Integer.parseInt(entry[0]) == modeGame) {
				entries.addElement(entry);
			}
		}
		return entries;
	}

	/**
	 * Puts the name and score in the mode's table, below equal scores, keeps the best CANT_SCORES
	 * and writes the file.
	 */
	public static void addScore(int modeGame, String name, int score) {
		Vector lines = readLines();
		Vector newLines = new Vector();
		// Same layout as the lines read back: mode, score and name, separated by single spaces.
		String newLine = modeGame + " " + score + " " + name;
		boolean added = false;
		int count = 0;
		// Lines of other modes are copied unchanged in their places; only this mode's lines count
		// toward CANT_SCORES.
		for (int i = 0; i < lines.size(); i++) {
			String line = (String)lines.elementAt(i);
			String[] entry = line.split(" ", 3);
			if (Integer.parseInt(entry[0]) != modeGame) {
				newLines.addElement(line);
				continue;
			}
			// The new line goes before the first strictly lower score, so it lands below equal
			// scores. With CANT_SCORES 3 and scores 900, 500, 500, a new 600 gives 900, 600, 500
			// and the last 500 is dropped; a new 500 finds no lower score and no room, so it is
			// not stored.
			if (!added && count < ScreenParametersScreen.CANT_SCORES && score > Integer.parseInt(entry[1])) {
				newLines.addElement(newLine);
				added = true;
				count++;
			}
			// Any of this mode's lines past CANT_SCORES are left out, which trims the table when
			// the file is rewritten.
			if (count < ScreenParametersScreen.CANT_SCORES) {
				newLines.addElement(line);
				count++;
			}
		}
		// A score not above any kept entry is appended at the end of the file, which is still the
		// bottom of its mode's table since getScores keeps file order.
		if (!added && count < ScreenParametersScreen.CANT_SCORES) {
			newLines.addElement(newLine);
		}
		try {
			// FileWriter replaces the file's content with the lines of every mode; a write failure
			// is logged and the method returns without throwing.
			PrintWriter writer = new PrintWriter(new FileWriter(getFile()));
			for (int i = 0; i < newLines.size(); i++) {
				writer.println((String)newLines.elementAt(i));
			}
			writer.close();
		} catch (IOException e) {
			J2DM_Console.getInstance().addLog("StateHighScoresTable::addScore", "Cannot write " + getFile(), J2DM_ConsoleMessageTypes.ERROR);
		}
	}
}

/*
 * Runs one level on the board matrix it inherits. createLevel reads the level data, sizes and
 * fills the board, puts background, score, cursor and an optional new row bar on the stage,
 * subscribes to keys and opens the instructions popup, which pauses play. A press or the select
 * key captures the group under it, scores it and starts its explosions; update adds rising rows on
 * a timer, then asks the subclass whether the level or the game has ended and saves score and
 * picture for the next state.
 */
package tv.evlenex.maniacMonsters.gamePlay.modes;

import java.util.Vector;

import srcRes.ScreenParametersScreen;

import tv.evlenex.j2dm.core.J2DM_AbstractGameLoop;
import tv.evlenex.j2dm.display.J2DM_Sprite;
import tv.evlenex.j2dm.display.progressBar.J2DM_ProgressBar;
import tv.evlenex.j2dm.display.progressBar.J2DM_ProgressBarParameters;
import tv.evlenex.j2dm.display.textfield.J2DM_NumberField;
import tv.evlenex.j2dm.display.textfield.J2DM_TextField;
import tv.evlenex.j2dm.display.ui.IButtonCallBack;
import tv.evlenex.j2dm.display.ui.J2DM_GenericButton;
import tv.evlenex.j2dm.display.ui.J2DM_GenericButtonWithText;
import tv.evlenex.j2dm.display.ui.J2DM_SimpleMenu;
import tv.evlenex.j2dm.gameplay.IStatePlaying;
import tv.evlenex.j2dm.loader.J2DM_Loader;
import tv.evlenex.j2dm.matchLibrary.J2DM_MatrixManager;
import tv.evlenex.j2dm.matchLibrary.matrixData.J2DM_AbstractMatrixData;
import tv.evlenex.j2dm.matchLibrary.matrixData.J2DM_Ball;
import tv.evlenex.j2dm.matchLibrary.matrixData.J2DM_ExplodeBall;
import tv.evlenex.j2dm.media.J2DM_SoundManager;
import tv.evlenex.j2dm.media.languaje.J2DM_Language;
import tv.evlenex.j2dm.platform.J2DM_Graphics;
import tv.evlenex.j2dm.platform.J2DM_Image;
import tv.evlenex.j2dm.stage.J2DM_Stage;
import tv.evlenex.j2dm.system.input.IListenKeyboard;
import tv.evlenex.j2dm.utils.J2DM_Rect;
import tv.evlenex.maniacMonsters.application.ScreenParametersApplication;
import tv.evlenex.maniacMonsters.gamePlay.Ball;
import tv.evlenex.maniacMonsters.gamePlay.ExplodeBall;
import tv.evlenex.maniacMonsters.gamePlay.SettingsGamePlay;
import tv.evlenex.maniacMonsters.gamePlay.levels.AbstractLevel;
import tv.evlenex.maniacMonsters.gamePlay.levels.DataLevel;
import tv.evlenex.maniacMonsters.loaders.ExternalFiles;

/**
 * A game mode on the board: builds the level, captures groups by mouse or cursor, keeps the
 * score, shows the instructions and pause popups and tells the state when the level ends.
 * Subclasses supply the rules through the hooks.
 */
public abstract class AbstractGamePlayMode extends J2DM_MatrixManager implements IListenKeyboard, IButtonCallBack {

	public static final String SOUND_CAPTURE = "capture";
	public static final String SOUND_WIN_MAGIC_HAND = "winMagicHand";
	public static final String SOUND_USE_MAGIC_HAND = "useMagicHand";

	protected IStatePlaying _statePlaying;
	/**
	 * Set by the subclass; createLevel reads it first, so it must be in place before createLevel
	 * is called.
	 */
	protected AbstractLevel _levelManager;
	protected DataLevel _dataLevel;
	/**
	 * True while a popup is open; presses and special keys are ignored until buttonEvent closes
	 * it.
	 */
	protected boolean _pause;
	protected int _score;
	protected J2DM_Image _imageBackGround;
	protected J2DM_Graphics _graphicsBackGround;
	protected J2DM_Sprite _backGround;
	protected J2DM_NumberField _textFieldScore;
	protected J2DM_Sprite _cursor;
	protected int _cursorX;
	protected int _cursorY;
	protected J2DM_SimpleMenu _popUp;
	/**
	 * Exists only when the level's cantTempAddRow is above 0; every use checks for null.
	 */
	protected J2DM_ProgressBar _barAddRow;
	protected int _stepsAddRow;

	public AbstractGamePlayMode(IStatePlaying statePlaying, J2DM_Image imageBackGround, J2DM_Graphics graphicsBackGround) {
		_statePlaying = statePlaying;
		_imageBackGround = imageBackGround;
		_graphicsBackGround = graphicsBackGround;
	}

	public void createLevel(int level) {
		_dataLevel = _levelManager.getDataLevel(level);
		// Starts from the stored score, so points carry over from level to level.
		_score = SettingsGamePlay.getInstance().getCurrentScore();

		_maxx = _dataLevel.maxx;
		_maxy = _dataLevel.maxy;
		_initGridX = _dataLevel.initGridX;
		_initGridY = _dataLevel.initGridY;
		_cantMatch = _dataLevel.cantMatch;
		_widthSlot = ScreenParametersScreen.WIDTH_SLOT;
		_heightSlot = ScreenParametersScreen.HEIGHT_SLOT;
		_offsetX = _dataLevel.offsetXMatrix * _widthSlot;
		_offsetY = _dataLevel.offsetYMatrix * _heightSlot;
		_mask = new J2DM_Rect(ScreenParametersScreen.PLY_MASK_BALLS_X, ScreenParametersScreen.PLY_MASK_BALLS_Y,
				ScreenParametersScreen.PLY_MASK_BALLS_WIDTH, ScreenParametersScreen.PLY_MASK_BALLS_HEIGHT);
		_matrix = new J2DM_AbstractMatrixData[_maxx][_maxy];
		setX(ScreenParametersScreen.PLY_MATRIX_OFFSET_X);
		setY(ScreenParametersScreen.PLY_MATRIX_OFFSET_Y);

		// The first hook runs before the board is filled and the second once the cursor is placed,
		// so subclasses can change the level on both sides of the fill.
		callInitLevel_1();
		onFillMatrix();
		drawBricks();

		_backGround = new J2DM_Sprite(_imageBackGround);
		J2DM_Stage.getInstance().addElement(_backGround, 0);

		_textFieldScore = new J2DM_NumberField(ScreenParametersApplication.NUMBER_FONT_GAME, _score);
		_textFieldScore.setX(ScreenParametersApplication.PLY_TXT_CURRENT_SCORE_X);
		_textFieldScore.setY(ScreenParametersApplication.PLY_TXT_CURRENT_SCORE_Y);
		_textFieldScore.setAnchorY(J2DM_Graphics.VCENTER);
		J2DM_Stage.getInstance().addElement(_textFieldScore, 2);

		// The cursor starts on the bottom left cell
		_cursor = new J2DM_Sprite(J2DM_Loader.getInstance().getImageById(ExternalFiles.CURSOR_GAME));
		addChild(_cursor);
		_cursorX = _initGridX;
		_cursorY = _initGridY;
		// A zero move snaps the cursor sprite onto the starting cell through the same check as any
		// other move.
		moveCursor(0, 0);

		callInitLevel_2();

		// The bar shows the steps left to the next row
		if(_dataLevel.cantTempAddRow > 0) {
			_barAddRow = new J2DM_ProgressBar(new J2DM_ProgressBarParameters(new J2DM_Rect(ScreenParametersScreen.ADD_ROW_X, ScreenParametersScreen.ADD_ROW_Y,
					ScreenParametersScreen.ADD_ROW_WIDTH, ScreenParametersScreen.ADD_ROW_HEIGHT), _dataLevel.cantTempAddRow,
					ScreenParametersApplication.TYPE_ADD_ROW, ScreenParametersScreen.ADD_ROW_COLOR));
			// Maximum and starting value are both cantTempAddRow, so the bar starts full; for
			// LevelAddRow that is 250.
			_barAddRow.setValue(_dataLevel.cantTempAddRow);
			J2DM_Stage.getInstance().addElement(_barAddRow, 2);
		}

		// Subscribed before any popup menu, so a key that closes a popup reaches the mode while it
		// is still paused
		J2DM_Stage.getInstance().suscribeKeyboardElement(this);

		J2DM_GenericButton[][] buttons = new J2DM_GenericButton[1][1];
		// Key 20 is also the button type, and only type 7 leaves to the menu, so this button just
		// closes the popup and starts play.
		buttons[0][0] = createButton(20, ScreenParametersApplication.PLY_INSTRUCTIONS_BTN1_X, ScreenParametersApplication.PLY_INSTRUCTIONS_BTN1_Y);
		fillMenuInstructions(showPopUp(buttons));
	}

	protected J2DM_Ball createBall(int gridx, int gridy) {
		// New balls get no end callback and the level's speeds: a WIDTH_SLOT of 30 gives velx 10,
		// so a one cell slide takes 3 steps.
		return new Ball(this, _widthSlot, _heightSlot, _dataLevel.cantColors, gridx, gridy, _dataLevel.velx, _dataLevel.vely, null);
	}

	protected J2DM_ExplodeBall createExplodeBall(J2DM_Ball ball) {
		// Same cell, speed 0, and the mode itself as end callback so it hears when the explosion
		// ends.
		ExplodeBall explodeBall = new ExplodeBall(this, _widthSlot, _heightSlot, _dataLevel.cantColors, ball.getGridX(), ball.getGridY(), 0, 0, this);
		// Copies the captured ball's color so the explosion shows that color's animation.
		explodeBall.getTypeBall().setColor(ball.getTypeBall().getColor());
		return explodeBall;
	}

	protected void onFillMatrix() {
		fillMatrixFromDown(_dataLevel.cantFill, _maxx * _maxy);
	}

	protected void explodeBallsFinished() {
		// In modes that allow it, new balls come in above before the matrix manager's own handling
		// runs.
		if(canAddNewBrickonExplode()) {
			addNewBallsAbove(_dataLevel.limitYEnd);
		}
		super.explodeBallsFinished();
	}

	/**
	 * Captures the group of the ball in the cell: a group of cantMatch or more, or a smaller one
	 * when the mode lets one ball go.
	 */
	private void clickBall(int gridx, int gridy) {
		// Empty cells and non ball data are ignored, as is any click the subclass refuses.
		if(!canClick() || !(getData(gridx, gridy) instanceof J2DM_Ball)) {
			return;
		}
		Vector group = getGroup(gridx, gridy);
		// With cantMatch 2 a lone ball, a group of 1, is captured only if the mode allows it, and
		// then its hook runs after the capture.
		if(group.size() >= _cantMatch) {
			captureGroup(group);
		}
		else if(canDestroyOneBall()) {
			captureGroup(group);
			callDestroyOneBall();
		}
	}

	private void captureGroup(Vector group) {
		// Points grow with the square of the group: with a MATCH_SCORE of 10, 3 balls give 90 and
		// 5 give 250.
		int points = ScreenParametersApplication.MATCH_SCORE * group.size() * group.size();
		// The hook sees the points before they join _score, and the group hook runs before the
		// explosions start.
		callActualizeScore(points);
		_score += points;
		_textFieldScore.setTextNumber(_score);
		callDestroyVectorOfBalls(group);
		explodeBalls(group);
		J2DM_SoundManager.getInstance().playSound(SOUND_CAPTURE);
	}

	private void moveCursor(int deltax, int deltay) {
		// Aims at the centre of the target cell in screen coordinates, adding the board position,
		// and lets getGridFromPoint pick the cell; a null result leaves the cursor where it was.
		int[] grid = getGridFromPoint(_x + _offsetX + (_cursorX + deltax) * _widthSlot + _widthSlot / 2,
				_y + _offsetY + (_cursorY + deltay) * _heightSlot + _heightSlot / 2);
		if(grid != null) {
			_cursorX = grid[0];
			_cursorY = grid[1];
			// No _x or _y here, since the cursor is a child of the board.
			_cursor.setX(_offsetX + _cursorX * _widthSlot);
			_cursor.setY(_offsetY + _cursorY * _heightSlot);
		}
	}

	public boolean pointerPressed(int x, int y) {
		int[] grid = getGridFromPoint(x, y);
		// False leaves the press to other handlers; during play any press on the board is taken,
		// even when nothing is captured.
		if(_pause || grid == null) {
			return false;
		}
		clickBall(grid[0], grid[1]);
		return true;
	}

	public void specialKeyPressed(int keyCode) {
		if(_pause) {
			return;
		}
		// Codes 0 to 3 move up, down, left and right, 4 selects the cursor cell and 5 opens the
		// pause popup.
		switch(keyCode) {
			case 0:
				moveCursor(0, -1);
				break;
			case 1:
				moveCursor(0, 1);
				break;
			case 2:
				moveCursor(-1, 0);
				break;
			case 3:
				moveCursor(1, 0);
				break;
			case 4:
				clickBall(_cursorX, _cursorY);
				break;
			case 5:
				showPause();
				break;
		}
	}

	private void showPause() {
		// Button 17 closes the popup and play goes on; button 7 goes to the menu.
		J2DM_GenericButton[][] buttons = new J2DM_GenericButton[2][1];
		buttons[0][0] = createButton(17, ScreenParametersApplication.PLY_PAUSE_BTN1_X, ScreenParametersApplication.PLY_PAUSE_BTN1_Y);
		buttons[1][0] = createButton(7, ScreenParametersApplication.PLY_PAUSE_BTN2_X, ScreenParametersApplication.PLY_PAUSE_BTN2_Y);
		J2DM_TextField textField = new J2DM_TextField(ScreenParametersApplication.FONT_GAME, J2DM_Language.getInstance().getTextByKey(32));
		textField.setX(ScreenParametersApplication.PAUSE_WINDOWS_TXT_X);
		textField.setY(ScreenParametersApplication.PAUSE_WINDOWS_TXT_Y);
		// The text is painted into the popup picture, so the field can be destroyed right after.
		textField.draw(showPopUp(buttons));
		textField.destroy();
	}

	public void keyPressed(char key) {
	}

	public void keyReleased(char key) {
	}

	public void keyRepeated(char key) {
	}

	public void specialKeyReleased(int keyCode) {
	}

	public void specialKeyRepeated(int keyCode) {
	}

	/** A button whose type is the key of its text. */
	private J2DM_GenericButton createButton(int text, int x, int y) {
		J2DM_GenericButton button = new J2DM_GenericButtonWithText(J2DM_Loader.getInstance().getImageById(ExternalFiles.BUTTON_MENU),
				text, ScreenParametersApplication.FONT_GAME, J2DM_Language.getInstance().getTextByKey(text), this);
		button.setX(x);
		button.setY(y);
		return button;
	}

	/**
	 * Pauses the game and shows the popup window over a picture of the game.
	 * @return The graphics of the picture, to draw the popup's text
	 */
	private J2DM_Graphics showPopUp(J2DM_GenericButton[][] buttons) {
		J2DM_Image image = new J2DM_Image(J2DM_Image.getDefaultType(), J2DM_Stage.getInstance().getWidth(), J2DM_Stage.getInstance().getHeight());
		J2DM_Graphics graphics = new J2DM_Graphics(image);
		// The popup picture is the game as it looks now with the window centred on it, so the
		// board stays still behind the buttons.
		takeScreenShot(graphics);
		graphics.drawImage(J2DM_Loader.getInstance().getImageById(ExternalFiles.POP_UP_WINDOW), ScreenParametersApplication.PAUSE_WINDOWS_X,
				ScreenParametersApplication.PAUSE_WINDOWS_Y, J2DM_Graphics.HCENTER | J2DM_Graphics.VCENTER);
		_popUp = new J2DM_SimpleMenu(buttons, new J2DM_Sprite(image));
		_popUp.show();
		_pause = true;
		// Pauses both this mode and the game loop; buttonEvent and destroy undo both.
		J2DM_AbstractGameLoop.setPauseOn();
		return graphics;
	}

	public void buttonEvent(int event, J2DM_GenericButton button) {
		// Only event 0 is handled; it closes the popup and resumes before checking which button it
		// was.
		if(event == 0) {
			_popUp.destroy();
			_popUp = null;
			_pause = false;
			J2DM_AbstractGameLoop.setPauseOff();
			// Menu leaves the game; Ok and Resume go on
			if(button.getTypeButton() == 7) {
				_statePlaying.gotoMenu();
			}
		}
	}

	/** Each step, once the board has moved: the level's end or the game's. */
	public void update() {
		// The board moves first, then the row timer, then the end checks; a finished level wins
		// over game over when both hold.
		super.update();
		if(_barAddRow != null) {
			updateAddRow();
		}
		if(hasLevelFinished()) {
			storeGame();
			_statePlaying.finishLevel();
		}
		else if(isGameOver()) {
			storeGame();
			_statePlaying.gameOver();
		}
	}

	/** Every cantTempAddRow steps the monsters go up a row and a new row comes up from below. */
	private void updateAddRow() {
		_stepsAddRow++;
		// With cantTempAddRow 250 the row comes on the 250th step and the counter starts again at
		// 0.
		if(_stepsAddRow >= _dataLevel.cantTempAddRow) {
			_stepsAddRow = 0;
			// Everything goes up first, so the bottom row is free for the new balls.
			moveBallsUp();
			// Columns from initGridX up to but not including maxx minus initGridX: with
			// LevelAddRow's 1 and 12 that is 1 to 10, so columns 0 and 11 get no new ball.
			for(int x = _initGridX; x < _maxx - _initGridX; x++) {
				// It starts a row below, out of the mask, and moves up into place
				J2DM_Ball ball = createBall(x, _initGridY + 1);
				// placeInGrid puts its pixels a row below before it is stored in the bottom row.
				ball.placeInGrid();
				setData(x, _initGridY, ball);
			}
		}
		// Shows the steps left: 249 after the first step, and 250 again right after a row is
		// added.
		_barAddRow.setValue(_dataLevel.cantTempAddRow - _stepsAddRow);
	}

	/** Keeps the score and a picture of the game for the next states. */
	private void storeGame() {
		SettingsGamePlay.getInstance().setCurrentScore(_score);
		J2DM_Image image = new J2DM_Image(J2DM_Image.getDefaultType(), J2DM_Stage.getInstance().getWidth(), J2DM_Stage.getInstance().getHeight());
		takeScreenShot(new J2DM_Graphics(image));
		// The previous picture is destroyed before the new one takes its place.
		SettingsGamePlay.getInstance().destroyImage();
		SettingsGamePlay.getInstance().setImage(image);
	}

	/** The background, the board and the score as they look now. */
	protected void takeScreenShot(J2DM_Graphics graphics) {
		_backGround.draw(graphics);
		draw(graphics);
		_textFieldScore.draw(graphics);
		if(_barAddRow != null) {
			_barAddRow.draw(graphics);
		}
	}

	protected void fillMenuInstructions(J2DM_Graphics graphicsInstructions) {
		// Text 112 goes into the instructions popup picture; subclasses can override this to draw
		// their own.
		J2DM_TextField textField = new J2DM_TextField(ScreenParametersApplication.FONT_GAME, J2DM_Language.getInstance().getTextByKey(112));
		textField.setX(ScreenParametersApplication.PLY_INSTRUCTIONS_TXT_X);
		textField.setY(ScreenParametersApplication.PLY_INSTRUCTIONS_TXT_Y);
		textField.draw(graphicsInstructions);
		textField.destroy();
	}

	protected abstract boolean canClick();

	protected boolean canAddNewBrickonExplode() {
		return false;
	}

	protected void callInitLevel_1() {
	}

	protected void callInitLevel_2() {
	}

	protected abstract boolean canDestroyOneBall();

	protected void callDestroyOneBall() {
	}

	protected void callDestroyVectorOfBalls(Vector structBalls) {
	}

	/** Called with the points of a capture before they join _score. */
	protected void callActualizeScore(int value) {
	}

	/**
	 * Both are asked on every update after the board moves, hasLevelFinished first.
	 */
	protected abstract boolean hasLevelFinished();

	protected abstract boolean isGameOver();

	protected void playSoundWinMagicHand() {
		J2DM_SoundManager.getInstance().playSound(SOUND_WIN_MAGIC_HAND);
	}

	protected void playSoundUseMagicHand() {
		J2DM_SoundManager.getInstance().playSound(SOUND_USE_MAGIC_HAND);
	}

	public void destroy() {
		// Keys stop first; a popup still open is closed and the loop's pause lifted, so the game
		// loop is not left paused.
		J2DM_Stage.getInstance().unsuscribeKeyboardElement(this);
		// The game's pause ends with the mode
		if(_popUp != null) {
			_popUp.destroy();
			_popUp = null;
			J2DM_AbstractGameLoop.setPauseOff();
		}
		J2DM_Stage.getInstance().removeElement(_backGround, 0);
		J2DM_Stage.getInstance().removeElement(_textFieldScore, 2);
		_backGround.destroy();
		_textFieldScore.destroy();
		// The cursor is a child of the board, so it is destroyed but not removed from any layer.
		_cursor.destroy();
		if(_barAddRow != null) {
			J2DM_Stage.getInstance().removeElement(_barAddRow, 2);
			_barAddRow.destroy();
			_barAddRow = null;
		}
		super.destroy();
		_dataLevel = null;
		_statePlaying = null;
	}
}

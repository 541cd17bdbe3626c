/*
 * Shared base for line-up modes, using the add-row level manager. The matrix is filled either from
 * a preset layout or from the bottom. Horizontal moves and single-ball destroys are off, and
 * exploded cells are not refilled. A black bar sprite is placed under the grid at init. The game
 * is lost when an idle ball sits in row _rowLoose. This class never reports a finished level;
 * subclasses override hasLevelFinished and callDestroyVectorOfBalls to add goals.
 */
package tv.evlenex.maniacMonsters.gamePlay.modes;

import java.util.Vector;

import srcRes.ScreenParametersScreen;

import tv.evlenex.j2dm.display.J2DM_Sprite;
import tv.evlenex.j2dm.gameplay.IStatePlaying;
import tv.evlenex.j2dm.loader.J2DM_Loader;
import tv.evlenex.j2dm.platform.J2DM_Graphics;
import tv.evlenex.j2dm.platform.J2DM_Image;
import tv.evlenex.maniacMonsters.gamePlay.SettingsGamePlay;
import tv.evlenex.maniacMonsters.gamePlay.levels.LevelAddRow;
import tv.evlenex.maniacMonsters.loaders.ExternalFiles;

/**
 * The Class PlayingModeLineUp_Base.
 */

public class PlayingModeLineUp_Base extends AbstractGamePlayMode {

	/**
	 * The row checked for loss; it is set to 1 at each level init.
	 */
	protected int _rowLoose;

	protected J2DM_Sprite _blackBar;

	protected J2DM_Image _imageBlackBar;

	/**
	 * Instantiates a new line up playing mode.
	 * 
	 * @param statePlaying
	 * @param imageBackGround
	 * @param graphicsBackGround
	 */

	public PlayingModeLineUp_Base(final IStatePlaying statePlaying,
			final J2DM_Image imageBackGround,
			final J2DM_Graphics graphicsBackGround) {
		super(statePlaying, imageBackGround, graphicsBackGround);
		_levelManager = new LevelAddRow();
		SettingsGamePlay.getInstance().setTotalLevels(
				_levelManager.getCantLevels());
	}

	protected void onFillMatrix() {
		// A cantFill of -1 selects the level's preset matrix. Any other value is passed as the
		// count to fillMatrixFromDown.
		if (_dataLevel.cantFill == -1) {
			fillMatrixFromSpecialMatrix(_dataLevel.matrix, 999);
		} else {
			fillMatrixFromDown(_dataLevel.cantFill, 999);
		}
	}

	protected boolean canMoveHorizontal() {
		return false;
	}

	protected boolean canClick() {
		return !checkIfThereIsAnyBallMoving();
	}

	protected boolean canAddNewBrickonExplode() {
		return false;
	}

	protected void callInitLevel_2() {
		drawBricks();
		_rowLoose = 1;
		_imageBlackBar = J2DM_Loader.getInstance().getImageById(
				ExternalFiles.BLACK_BAR);
		_blackBar = new J2DM_Sprite(_imageBlackBar);

		// The bar is attached as a child, so destroy removes it the same way before base cleanup.
		addChild(_blackBar);

		// The bar sits one slot right of the matrix offset. With offsetXMatrix 0, x is one
		// WIDTH_SLOT.
		_blackBar.setX(_dataLevel.offsetXMatrix
				* ScreenParametersScreen.WIDTH_SLOT
				+ ScreenParametersScreen.WIDTH_SLOT * 1);

		// The bar's y is (offsetYMatrix + _maxy) slots. For example, an offset of -15 with 32 rows
		// puts it 17 slots down.
		_blackBar.setY(_dataLevel.offsetYMatrix
				* ScreenParametersScreen.HEIGHT_SLOT + ScreenParametersScreen.HEIGHT_SLOT
				* _maxy);
	}

	protected boolean canDestroyOneBall() {
		return false;
	}

	/**
	 * Empty here so that subclasses can call super and then count the destroyed balls themselves.
	 */
	protected void callDestroyVectorOfBalls(final Vector structBalls) {

	}

	protected boolean hasLevelFinished() {
		return false;
	}

	public void destroy() {
		// The null check lets destroy run even if init never created the bar.
		if (_blackBar != null) {
			removeChild(_blackBar);
			_blackBar.destroy();
			_blackBar = null;
		}
		super.destroy();
	}

	protected boolean isGameOver() {
		if (!checkIfThereIsAnyBallMoving()) {
			// The check waits for all balls to stop, so a ball passing through the loss row does
			// not end the game.
			if (checkIfThereIsAnyIdleBallInRow(_rowLoose)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Take a screen shot.
	 * 
	 * @param graphics
	 *            the graphics
	 */

	protected void takeScreenShot(J2DM_Graphics graphics) {
		super.takeScreenShot(graphics);
	}

}

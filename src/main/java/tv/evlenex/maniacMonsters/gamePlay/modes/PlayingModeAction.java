/*
 * Runs action mode on the shared game-play base, using a progress bar called the sourmeter. Each
 * destroyed ball raises a target value by factorSourmeter, and the target drains by
 * substractSourmeter on every unpaused update. The displayed value chases the target and is
 * clamped to the bar's range. A full bar with no ball moving wins the level, and a displayed value
 * of zero loses it. callInitLevel_2 creates the bar, so update and hasLevelFinished rely on it
 * having run first.
 */
package tv.evlenex.maniacMonsters.gamePlay.modes;

import java.util.Vector;

import srcRes.ScreenParametersScreen;

import tv.evlenex.j2dm.display.progressBar.J2DM_ProgressBar;
import tv.evlenex.j2dm.display.progressBar.J2DM_ProgressBarParameters;
import tv.evlenex.j2dm.display.textfield.J2DM_TextField;
import tv.evlenex.j2dm.gameplay.IStatePlaying;
import tv.evlenex.j2dm.media.languaje.J2DM_Language;
import tv.evlenex.j2dm.platform.J2DM_Graphics;
import tv.evlenex.j2dm.platform.J2DM_Image;
import tv.evlenex.j2dm.stage.J2DM_Stage;
import tv.evlenex.j2dm.utils.J2DM_Rect;
import tv.evlenex.maniacMonsters.application.ScreenParametersApplication;
import tv.evlenex.maniacMonsters.gamePlay.SettingsGamePlay;
import tv.evlenex.maniacMonsters.gamePlay.levels.LevelsAction;

public class PlayingModeAction extends AbstractGamePlayMode {

	/**
	 * The bar's maximum is the level's finishSourmeter, and it sits on stage layer 1.
	 */
	private J2DM_ProgressBar _sourmeter;

	/**
	 * Target value: raised by explosions and drained by update. It is not clamped, so it can go
	 * below zero.
	 */
	private int _toSourmeter;

	/**
	 * Displayed value, kept between 0 and the bar's maximum. Both the win and loss checks read
	 * this rather than the target.
	 */
	private int _currentSourmeter;

	/**
	 * Instantiates a new action playing mode.
	 * 
	 * @param statePlaying
	 * @param imageBackGround
	 * @param graphicsBackGround
	 */

	public PlayingModeAction(final IStatePlaying statePlaying,
			final J2DM_Image imageBackGround,
			final J2DM_Graphics graphicsBackGround) {
		super(statePlaying, imageBackGround, graphicsBackGround);
		_levelManager = new LevelsAction();
		// The total level count in the settings singleton comes from the action level manager
		// created just above.
		SettingsGamePlay.getInstance().setTotalLevels(
				_levelManager.getCantLevels());
	}

	protected void fillMenuInstructions(final J2DM_Graphics graphicsInstructions) {
		// The text from language key 114 is drawn once onto the given graphics; the temporary
		// field is then destroyed.
		J2DM_TextField textField = new J2DM_TextField(
				ScreenParametersApplication.FONT_GAME, J2DM_Language
						.getInstance().getTextByKey(114));

		textField.setX(ScreenParametersApplication.PLY_INSTRUCTIONS_TXT_X);
		textField.setY(ScreenParametersApplication.PLY_INSTRUCTIONS_TXT_Y);
		textField.setAnchorX(J2DM_Graphics.HCENTER);
		textField.setAnchorY(J2DM_Graphics.TOP);
		textField.draw(graphicsInstructions);
		textField.destroy();
		textField = null;
	}

	protected boolean canMoveHorizontal() {
		return false;
	}

	protected boolean canClick() {
		return !checkIfThereIsAnyBallMoving();
	}

	protected boolean canAddNewBrickonExplode() {
		return true;
	}

	protected void callInitLevel_2() {

		_sourmeter = new J2DM_ProgressBar(new J2DM_ProgressBarParameters(
				new J2DM_Rect(ScreenParametersScreen.ADD_ROW_X, ScreenParametersScreen.ADD_ROW_Y,
				ScreenParametersScreen.ADD_ROW_WIDTH, ScreenParametersScreen.ADD_ROW_HEIGHT), _dataLevel.finishSourmeter,
				ScreenParametersApplication.TYPE_SOURMETER, ScreenParametersScreen.ADD_ROW_COLOR));

		// Current and target both start at startSourmeter, so the bar opens without animating.
		_currentSourmeter = _dataLevel.startSourmeter;
		_toSourmeter = _dataLevel.startSourmeter;
		_sourmeter.setValue(_currentSourmeter);
		J2DM_Stage.getInstance().addElement(_sourmeter, 1);
	}

	protected boolean canDestroyOneBall() {
		return false;
	}

	protected void callDestroyVectorOfBalls(final Vector structBalls) {
		// For example, 4 balls with a factorSourmeter of 3 raise the target by 12. The displayed
		// value catches up over the next updates.
		final int monstersExplode = structBalls.size();
		_toSourmeter += (monstersExplode * _dataLevel.factorSourmeter);
	}

	public void destroy() {
		// The null check lets destroy run even if the level never initialised the bar.
		if (_sourmeter != null) {
			J2DM_Stage.getInstance().removeElement(_sourmeter, 1);
			_sourmeter.destroy();
			_sourmeter = null;
		}
		super.destroy();
	}

	protected boolean hasLevelFinished() {
		if (!checkIfThereIsAnyBallMoving()) {
			// The level is won only once balls have settled and the displayed value, not just the
			// target, has reached the maximum.
			if (_currentSourmeter >= _sourmeter.getMaxValue()) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * Update.
	 */

	public void update() {
		super.update();
		// While paused, the base still updates but the meter neither animates nor drains.
		if (_pause) {
			return;
		}
		// Moves 40% of the gap per update, rounded toward the target so that the gap always closes.
		_currentSourmeter = _toSourmeter - (int) ((_toSourmeter - _currentSourmeter) * 0.6);

		// With current 0 and target 10, the first update gives 10 - (int)6.0 = 4 and the next
		// gives 10 - (int)3.6 = 7. A negative target shows as 0.
		if (_currentSourmeter < 0) {
			_currentSourmeter = 0;
		}
		if (_currentSourmeter > _sourmeter.getMaxValue()) {
			_currentSourmeter = _sourmeter.getMaxValue();
		}
		_sourmeter.setValue(_currentSourmeter);

		// Draining stops once the target reaches the maximum, so a filled meter stays full until
		// the win check sees it.
		if (_toSourmeter < _sourmeter.getMaxValue()) {
			_toSourmeter -= _dataLevel.substractSourmeter;
		}
	}

	/**
	 * Take a screen shot.
	 * 
	 * @param graphics
	 *            the graphics
	 */

	protected void takeScreenShot(J2DM_Graphics graphics) {
		super.takeScreenShot(graphics);
		// The bar is drawn over the base screenshot only if it still exists.
		if (_sourmeter != null) {
			_sourmeter.draw(graphics);
		}
	}

	protected boolean isGameOver() {
		// The displayed value is clamped at 0, so any target at or below zero ends the game.
		if (_currentSourmeter == 0) {
			return true;
		}
		return false;
	}

}

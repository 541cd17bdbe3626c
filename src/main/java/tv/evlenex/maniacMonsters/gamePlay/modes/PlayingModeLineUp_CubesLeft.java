/*
 * Line-up mode with a goal of destroying a set number of balls. The counter starts from
 * cantBallsToDestroy at level init and falls by the size of each destroyed group, never below
 * zero. A number field on stage layer 2 shows it. The level is finished once it reaches zero. The
 * label is drawn once into the background, while the number field is redrawn through the stage and
 * screenshots. destroy and takeScreenShot use the number field without a null check, so they
 * expect callInitLevel_2 to have run.
 */
package tv.evlenex.maniacMonsters.gamePlay.modes;

import java.util.Vector;

import tv.evlenex.j2dm.display.textfield.J2DM_NumberField;
import tv.evlenex.j2dm.display.textfield.J2DM_TextField;
import tv.evlenex.j2dm.gameplay.IStatePlaying;
import tv.evlenex.j2dm.media.languaje.J2DM_Language;
import tv.evlenex.j2dm.platform.J2DM_Graphics;
import tv.evlenex.j2dm.platform.J2DM_Image;
import tv.evlenex.j2dm.stage.J2DM_Stage;
import tv.evlenex.maniacMonsters.application.ScreenParametersApplication;

/**
 * The Class PlayingModeLineUp_CubesLeft.
 */

public class PlayingModeLineUp_CubesLeft extends PlayingModeLineUp_Base {

	/**
	 * Balls still to destroy; never negative after an update.
	 */
	protected int _cubesLeft;

	protected J2DM_NumberField _textfieldCubesLeft;

	public PlayingModeLineUp_CubesLeft(final IStatePlaying statePlaying,
			final J2DM_Image imageBackGround,
			final J2DM_Graphics graphicsBackGround) {
		super(statePlaying, imageBackGround, graphicsBackGround);
	}

	protected void callInitLevel_2() {
		super.callInitLevel_2();

		// The counter resets from level data after the base has placed the black bar.
		_cubesLeft = _dataLevel.cantBallsToDestroy;

		// The label from language key 90 is drawn into the background graphics and the field is
		// then destroyed, so it is not redrawn later.
		J2DM_TextField textField = new J2DM_TextField(
				ScreenParametersApplication.FONT_GAME, J2DM_Language
						.getInstance().getTextByKey(90));
		textField.setX(ScreenParametersApplication.PLY_TXT_CUBES_LEFT_X);
		textField.setY(ScreenParametersApplication.PLY_TXT_CUBES_LEFT_Y);
		textField.setAnchorX(J2DM_Graphics.HCENTER);
		textField.setAnchorY(J2DM_Graphics.VCENTER);
		textField.draw(_graphicsBackGround);
		textField.destroy();
		textField = null;

		_textfieldCubesLeft = new J2DM_NumberField(
				ScreenParametersApplication.NUMBER_FONT_GAME, _cubesLeft);
		_textfieldCubesLeft
				.setX(ScreenParametersApplication.PLY_VALUE_CUBES_LEFT_X);
		_textfieldCubesLeft
				.setY(ScreenParametersApplication.PLY_VALUE_CUBES_LEFT_Y);
		_textfieldCubesLeft.setAnchorX(J2DM_Graphics.HCENTER);
		_textfieldCubesLeft.setAnchorY(J2DM_Graphics.VCENTER);
		J2DM_Stage.getInstance().addElement(_textfieldCubesLeft, 2);
	}
	
	protected void fillMenuInstructions(final J2DM_Graphics graphicsInstructions) {
		// The instructions join key 104, the literal "|||", the current counter and key 105. They
		// show whatever count is set when they are drawn.
		J2DM_TextField textField = new J2DM_TextField(
				ScreenParametersApplication.FONT_GAME, J2DM_Language
						.getInstance().getTextByKey(104)+"|||"+_cubesLeft+" "+J2DM_Language
						.getInstance().getTextByKey(105));

		textField.setX(ScreenParametersApplication.PLY_INSTRUCTIONS_TXT_X);
		textField.setY(ScreenParametersApplication.PLY_INSTRUCTIONS_TXT_Y);
		textField.setAnchorX(J2DM_Graphics.HCENTER);
		textField.setAnchorY(J2DM_Graphics.TOP);
		textField.draw(graphicsInstructions);
		textField.destroy();
		textField = null;
		
	}
	protected void callDestroyVectorOfBalls(final Vector structBalls) {
		super.callDestroyVectorOfBalls(structBalls);
		// For example, 5 left with 8 destroyed gives -3, which is clamped to 0. A null vector
		// leaves the count unchanged but still refreshes the field.
		if (structBalls != null) {
			_cubesLeft -= structBalls.size();
			if (_cubesLeft < 0) {
				_cubesLeft = 0;
			}
		}
		_textfieldCubesLeft.setTextNumber(_cubesLeft);
	}

	protected boolean hasLevelFinished() {
		// Unlike the base game-over check, this does not wait for balls to stop; zero remaining
		// finishes the level at once.
		if (_cubesLeft > 0) {
			return false;
		}
		return true;
	}

	public void destroy() {
		// The number field is removed from the same layer it was added to, before base cleanup
		// removes the black bar.
		J2DM_Stage.getInstance().removeElement(_textfieldCubesLeft, 2);
		_textfieldCubesLeft.destroy();
		_textfieldCubesLeft = null;
		super.destroy();
	}

	/**
	 * Take a screen shot.
	 * 
	 * @param graphics
	 *            the graphics
	 */

	protected void takeScreenShot(J2DM_Graphics graphics) {
		super.takeScreenShot(graphics);
		// The counter is drawn after the base screenshot, so it appears on top.
		_textfieldCubesLeft.draw(graphics);
	}

}

/*
 * A lineup game mode that adds a move budget to the cubes-left goal. At level start it reads the
 * level's move count, paints the moves label into the background and puts a live number on stage
 * layer 2. Each destroyed group costs one move and updates that number. Game over is reported once
 * the moves reach 0 and no ball is moving; otherwise the parent decides. The static helpers
 * createMovesLeft and drawInstructions are also called by the per-colour moves mode.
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
 * The Class PlayingModeLineUp_CubesLeft_MovesLeft: the cubes left in a number of moves.
 */

public class PlayingModeLineUp_CubesLeft_MovesLeft extends
		PlayingModeLineUp_CubesLeft {

	/**
	 * Moves still allowed. It starts at the level's cantMoves and drops by one for each destroyed
	 * group; isGameOver tests only for equality with 0.
	 */
	protected int _movesLeft;

	/**
	 * The on-stage number that mirrors _movesLeft. It is created in callInitLevel_2, so
	 * callDestroyVectorOfBalls, takeScreenShot and destroy all rely on that init having run.
	 */
	protected J2DM_NumberField _textfieldMovesLeft;

	public PlayingModeLineUp_CubesLeft_MovesLeft(
			final IStatePlaying statePlaying,
			final J2DM_Image imageBackGround,
			final J2DM_Graphics graphicsBackGround) {
		super(statePlaying, imageBackGround, graphicsBackGround);
	}

	protected void callInitLevel_2() {
		// Parent setup runs first, and the moves label and field are added after it.
		super.callInitLevel_2();

		_movesLeft = _dataLevel.cantMoves;
		_textfieldMovesLeft = createMovesLeft(_graphicsBackGround, _movesLeft);
	}

	/**
	 * Draws the moves label into the background and puts the number on the stage.
	 */
	static J2DM_NumberField createMovesLeft(final J2DM_Graphics graphicsBackGround, final int movesLeft) {
		// The label is painted once into the background image and its text field destroyed at
		// once, so only the number remains as a live stage element. Both use the time-left
		// positions.
		J2DM_TextField textField = new J2DM_TextField(
				ScreenParametersApplication.FONT_GAME, J2DM_Language
						.getInstance().getTextByKey(92));
		textField.setX(ScreenParametersApplication.PLY_TXT_TIME_LEFT_X);
		textField.setY(ScreenParametersApplication.PLY_TXT_TIME_LEFT_Y);
		textField.setAnchorX(J2DM_Graphics.HCENTER);
		textField.setAnchorY(J2DM_Graphics.VCENTER);
		textField.draw(graphicsBackGround);
		textField.destroy();
		textField = null;

		J2DM_NumberField textfieldMovesLeft = new J2DM_NumberField(
				ScreenParametersApplication.NUMBER_FONT_GAME, movesLeft);
		textfieldMovesLeft
				.setX(ScreenParametersApplication.PLY_VALUE_TIME_LEFT_X);
		textfieldMovesLeft
				.setY(ScreenParametersApplication.PLY_VALUE_TIME_LEFT_Y);
		textfieldMovesLeft.setAnchorX(J2DM_Graphics.HCENTER);
		textfieldMovesLeft.setAnchorY(J2DM_Graphics.VCENTER);
		// Added on layer 2, the same layer destroy removes it from.
		J2DM_Stage.getInstance().addElement(textfieldMovesLeft, 2);
		return textfieldMovesLeft;
	}

	protected void fillMenuInstructions(final J2DM_Graphics graphicsInstructions) {
		drawInstructions(graphicsInstructions, _cubesLeft, _movesLeft);
	}

	/**
	 * "Destroy n Blocks in m Moves".
	 */
	static void drawInstructions(final J2DM_Graphics graphicsInstructions, final int cubesLeft, final int movesLeft) {
		// The text is built from language keys 104 to 107 with "|" separators. With 20 cubes and
		// 15 moves it reads key104 + "|||20 " + key105 + "|" + key106 + " 15 " + key107.
		J2DM_TextField textField = new J2DM_TextField(
				ScreenParametersApplication.FONT_GAME, J2DM_Language
						.getInstance().getTextByKey(104)+"|||"+cubesLeft+" "+J2DM_Language
						.getInstance().getTextByKey(105)+"|"+J2DM_Language
						.getInstance().getTextByKey(106)+" "+movesLeft+" "+J2DM_Language
						.getInstance().getTextByKey(107));

		textField.setX(ScreenParametersApplication.PLY_INSTRUCTIONS_TXT_X);
		textField.setY(ScreenParametersApplication.PLY_INSTRUCTIONS_TXT_Y);
		textField.setAnchorX(J2DM_Graphics.HCENTER);
		textField.setAnchorY(J2DM_Graphics.TOP);
		textField.draw(graphicsInstructions);
		textField.destroy();
		textField = null;
	}

	/**
	 * Each capture uses a move.
	 */
	protected void callDestroyVectorOfBalls(final Vector structBalls) {
		super.callDestroyVectorOfBalls(structBalls);
		// Decremented after the parent's handling. Since this runs once per destroyed group, a
		// group of any size costs exactly one move.
		_movesLeft--;
		_textfieldMovesLeft.setTextNumber(_movesLeft);
	}

	/**
	 * Over when the moves run out with cubes left, once the last capture has played out.
	 */
	protected boolean isGameOver() {
		// While any ball is still moving this falls through to the parent, so the last capture
		// plays out first. Once moves are 0 and all is still, true is returned whatever the parent
		// would say.
		if (_movesLeft == 0 && !checkIfThereIsAnyBallMoving()) {
			return true;
		}
		return super.isGameOver();
	}

	public void destroy() {
		// The field is taken off layer 2 before it is destroyed, and the parent is torn down last.
		J2DM_Stage.getInstance().removeElement(_textfieldMovesLeft, 2);
		_textfieldMovesLeft.destroy();
		_textfieldMovesLeft = null;
		super.destroy();
	}

	protected void takeScreenShot(J2DM_Graphics graphics) {
		super.takeScreenShot(graphics);
		// The number lives on the stage, not in the background, so it is drawn on top of the
		// parent's screenshot.
		_textfieldMovesLeft.draw(graphics);
	}

}

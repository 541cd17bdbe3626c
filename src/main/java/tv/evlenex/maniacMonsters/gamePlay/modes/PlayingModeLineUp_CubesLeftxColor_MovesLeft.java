/*
 * Combines the per-colour cube goal with a move budget. The moves label and instructions come from
 * the static helpers of the single-count moves mode, and the instructions receive the summed cube
 * total. Each destroyed group costs one move. Game over is reported at 0 moves once nothing moves;
 * otherwise the per-colour parent decides.
 */
package tv.evlenex.maniacMonsters.gamePlay.modes;

import java.util.Vector;

import tv.evlenex.j2dm.display.textfield.J2DM_NumberField;
import tv.evlenex.j2dm.gameplay.IStatePlaying;
import tv.evlenex.j2dm.platform.J2DM_Graphics;
import tv.evlenex.j2dm.platform.J2DM_Image;
import tv.evlenex.j2dm.stage.J2DM_Stage;

/**
 * The Class PlayingModeLineUp_CubesLeftxColor_MovesLeft: the cubes left of each colour in a
 * number of moves.
 */

public class PlayingModeLineUp_CubesLeftxColor_MovesLeft extends
		PlayingModeLineUp_CubesLeftxColor {

	protected int _movesLeft;

	protected J2DM_NumberField _textfieldMovesLeft;

	public PlayingModeLineUp_CubesLeftxColor_MovesLeft(
			final IStatePlaying statePlaying,
			final J2DM_Image imageBackGround,
			final J2DM_Graphics graphicsBackGround) {
		super(statePlaying, imageBackGround, graphicsBackGround);
	}

	protected void callInitLevel_2() {
		super.callInitLevel_2();

		_movesLeft = _dataLevel.cantMoves;
		// This shares the moves label position and layer-2 placement with the single-count moves
		// mode.
		_textfieldMovesLeft = PlayingModeLineUp_CubesLeft_MovesLeft.createMovesLeft(_graphicsBackGround, _movesLeft);
	}

	protected void fillMenuInstructions(final J2DM_Graphics graphicsInstructions) {
		// getCubesLeft sums the colours, so the text shows one total rather than per-colour
		// counts.
		PlayingModeLineUp_CubesLeft_MovesLeft.drawInstructions(graphicsInstructions, getCubesLeft(), _movesLeft);
	}

	/**
	 * Each capture uses a move.
	 */
	protected void callDestroyVectorOfBalls(final Vector structBalls) {
		super.callDestroyVectorOfBalls(structBalls);
		// Runs after the parent has lowered the colour's count, and costs one move however large
		// the group is.
		_movesLeft--;
		_textfieldMovesLeft.setTextNumber(_movesLeft);
	}

	/**
	 * Over when the moves run out with cubes left, once the last capture has played out.
	 */
	protected boolean isGameOver() {
		// While balls move this defers to the parent. At 0 moves with everything still, true is
		// returned regardless of cubes left.
		if (_movesLeft == 0 && !checkIfThereIsAnyBallMoving()) {
			return true;
		}
		return super.isGameOver();
	}

	public void destroy() {
		// The moves field is removed from layer 2 before the parent tears down its per-colour
		// fields.
		J2DM_Stage.getInstance().removeElement(_textfieldMovesLeft, 2);
		_textfieldMovesLeft.destroy();
		_textfieldMovesLeft = null;
		super.destroy();
	}

	protected void takeScreenShot(J2DM_Graphics graphics) {
		super.takeScreenShot(graphics);
		_textfieldMovesLeft.draw(graphics);
	}

}

/*
 * A lineup game mode whose goal is to clear a set number of cubes of each colour. At level start
 * it takes the level's per-colour counts, paints one small ball image per colour into the
 * background on a grid, and puts a live count under each one on stage layer 2. Each destroyed
 * group lowers its own colour's count by the group's size, clamped at 0. The level finishes when
 * the summed count reaches 0, and the instructions show that sum.
 */
package tv.evlenex.maniacMonsters.gamePlay.modes;

import java.util.Vector;

import srcRes.ScreenParametersScreen;

import tv.evlenex.j2dm.display.textfield.J2DM_NumberField;
import tv.evlenex.j2dm.display.textfield.J2DM_TextField;
import tv.evlenex.j2dm.gameplay.IStatePlaying;
import tv.evlenex.j2dm.loader.J2DM_Loader;
import tv.evlenex.j2dm.matchLibrary.matrixData.J2DM_Ball;
import tv.evlenex.j2dm.media.languaje.J2DM_Language;
import tv.evlenex.j2dm.platform.J2DM_Graphics;
import tv.evlenex.j2dm.platform.J2DM_Image;
import tv.evlenex.j2dm.stage.J2DM_Stage;
import tv.evlenex.maniacMonsters.application.ScreenParametersApplication;
import tv.evlenex.maniacMonsters.gamePlay.TypeAnimations;

/**
 * The Class PlayingModeLineUp_CubesLeftxColor: the cubes left of each colour.
 */

public class PlayingModeLineUp_CubesLeftxColor extends PlayingModeLineUp_Base {

	/** The level's ballsRemaining, a count a colour. */
	protected int[] _cubesLeftxColor;

	/**
	 * One field per colour, indexed the same way as _cubesLeftxColor.
	 */
	protected J2DM_NumberField[] _textfieldsCubesLeft;

	public PlayingModeLineUp_CubesLeftxColor(final IStatePlaying statePlaying,
			final J2DM_Image imageBackGround,
			final J2DM_Graphics graphicsBackGround) {
		super(statePlaying, imageBackGround, graphicsBackGround);
	}

	protected void callInitLevel_2() {
		super.callInitLevel_2();

		// This assigns the array reference, not a copy, so the decrements below write straight
		// into _dataLevel.ballsRemaining. The array index is the colour id.
		_cubesLeftxColor = _dataLevel.ballsRemaining;
		_textfieldsCubesLeft = new J2DM_NumberField[_cubesLeftxColor.length];

		// A small monster a colour, painted into the background, with its live count below it.
		for (int i = 0; i < _cubesLeftxColor.length; i++) {
			// Grid slot: the column is i mod PLY_MAXX_CUBES_LEFT and the row is i div it. With 4
			// per row, colour 5 lands in column 1 of row 1.
			int x = ScreenParametersApplication.PLY_CUBES_LEFT_X0
					+ (i % ScreenParametersApplication.PLY_MAXX_CUBES_LEFT)
					* ScreenParametersApplication.PLY_CUBES_LEFT_DELTAX;
			int y = ScreenParametersApplication.PLY_CUBES_LEFT_Y0
					+ (i / ScreenParametersApplication.PLY_MAXX_CUBES_LEFT)
					* ScreenParametersApplication.PLY_CUBES_LEFT_DELTAY;
			// The colour index i also picks the ball image from TypeAnimations.ColorsAnimations.
			_graphicsBackGround.drawImage(x, y,
					ScreenParametersScreen.WIDTH_BALLS_SMALL,
					ScreenParametersScreen.HEIGHT_BALLS_SMALL, J2DM_Loader
							.getInstance().getImageFromLibrary(
									TypeAnimations.PACKAGE_BALLS,
									TypeAnimations.ColorsAnimations[i]), J2DM_Graphics.TOP | J2DM_Graphics.LEFT);

			_textfieldsCubesLeft[i] = new J2DM_NumberField(
					ScreenParametersApplication.NUMBER_FONT_GAME,
					_cubesLeftxColor[i]);
			// The number sits at the horizontal middle of the ball image, 2 pixels below its
			// bottom edge.
			_textfieldsCubesLeft[i].setX(x
					+ ScreenParametersScreen.WIDTH_BALLS_SMALL / 2);
			_textfieldsCubesLeft[i].setY(y
					+ ScreenParametersScreen.HEIGHT_BALLS_SMALL + 2);
			J2DM_Stage.getInstance().addElement(_textfieldsCubesLeft[i], 2);
		}
	}

	/**
	 * The cubes left of every colour, added up.
	 */
	protected int getCubesLeft() {
		// An empty array gives 0.
		int cubesLeft = 0;
		for (int i = 0; i < _cubesLeftxColor.length; i++) {
			cubesLeft += _cubesLeftxColor[i];
		}
		return cubesLeft;
	}

	protected void fillMenuInstructions(final J2DM_Graphics graphicsInstructions) {
		J2DM_TextField textField = new J2DM_TextField(
				ScreenParametersApplication.FONT_GAME, J2DM_Language
						.getInstance().getTextByKey(104)+"|||"+getCubesLeft()+" "+J2DM_Language
						.getInstance().getTextByKey(105));

		textField.setX(ScreenParametersApplication.PLY_INSTRUCTIONS_TXT_X);
		textField.setY(ScreenParametersApplication.PLY_INSTRUCTIONS_TXT_Y);
		textField.setAnchorX(J2DM_Graphics.HCENTER);
		textField.setAnchorY(J2DM_Graphics.TOP);
		textField.draw(graphicsInstructions);
		textField.destroy();
		textField = null;
	}

	/**
	 * A group is of one colour: its count goes down by the group's size, not below 0.
	 */
	protected void callDestroyVectorOfBalls(final Vector structBalls) {
		super.callDestroyVectorOfBalls(structBalls);
		// The first ball's colour stands for the whole group. Vector.elementAt(0) throws on an
		// empty vector, so callers pass at least one ball.
		int color = ((J2DM_Ball) structBalls.elementAt(0)).getTypeBall()
				.getColor();
		// For example, a count of 3 minus a group of 5 gives -2, which is clamped to 0.
		_cubesLeftxColor[color] -= structBalls.size();
		if (_cubesLeftxColor[color] < 0) {
			_cubesLeftxColor[color] = 0;
		}
		_textfieldsCubesLeft[color].setTextNumber(_cubesLeftxColor[color]);
	}

	protected boolean hasLevelFinished() {
		// The level finishes only when every colour has reached 0.
		if (getCubesLeft() > 0) {
			return false;
		}
		return true;
	}

	public void destroy() {
		for (int i = 0; i < _textfieldsCubesLeft.length; i++) {
			// Each field is removed from layer 2 and destroyed before the array is dropped.
			J2DM_Stage.getInstance().removeElement(_textfieldsCubesLeft[i], 2);
			_textfieldsCubesLeft[i].destroy();
		}
		_textfieldsCubesLeft = null;
		super.destroy();
	}

	protected void takeScreenShot(J2DM_Graphics graphics) {
		super.takeScreenShot(graphics);
		// The counts are stage elements, so each one is drawn over the parent's screenshot.
		for (int i = 0; i < _textfieldsCubesLeft.length; i++) {
			_textfieldsCubesLeft[i].draw(graphics);
		}
	}

}

/*
 * Tests mode 2, where rows rise from below on a timer and each level has a goal. play starts a
 * level, fill rebuilds the bottom rows from digit strings, and click presses a cell and runs 8
 * steps. numbers joins every number field on layer 2 into one string. Levels 0 to 3 use four board
 * classes in turn: cubes left, cubes per colour, cubes with a move limit, and cubes per colour
 * with a move limit.
 */
package tv.evlenex.maniacMonsters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

import srcRes.ScreenParametersScreen;
import tv.evlenex.j2dm.ads.J2DM_AdManager;
import tv.evlenex.j2dm.display.textfield.J2DM_NumberField;
import tv.evlenex.j2dm.matchLibrary.J2DM_MatrixManager;
import tv.evlenex.j2dm.platform.J2DM_Graphics;
import tv.evlenex.j2dm.platform.J2DM_Image;
import tv.evlenex.j2dm.stage.J2DM_Stage;
import tv.evlenex.maniacMonsters.gamePlay.Ball;
import tv.evlenex.maniacMonsters.gamePlay.SettingsGamePlay;
import tv.evlenex.maniacMonsters.gamePlay.modes.PlayingModeLineUp_CubesLeft;
import tv.evlenex.maniacMonsters.gamePlay.modes.PlayingModeLineUp_CubesLeft_MovesLeft;
import tv.evlenex.maniacMonsters.gamePlay.modes.PlayingModeLineUp_CubesLeftxColor;
import tv.evlenex.maniacMonsters.gamePlay.modes.PlayingModeLineUp_CubesLeftxColor_MovesLeft;
import tv.evlenex.maniacMonsters.states.StateEnterScore;
import tv.evlenex.maniacMonsters.states.StateFinishLevel;
import tv.evlenex.maniacMonsters.states.StatePlayingGame;

public class LineUpGameTest {

	private static J2DM_MatrixManager board;

	/** Mode 2 at this LevelAddRow level with score 0, its instructions closed (one step played). */
	private static void play(int level) {
		GameDriver.start();
		SettingsGamePlay.getInstance().setCurrentModeGame(2);
		SettingsGamePlay.getInstance().setCurrentLevel(level);
		SettingsGamePlay.getInstance().setCurrentScore(0);
		GameDriver.goTo(StatePlayingGame.class);
		GameDriver.press(20);
		board = (J2DM_MatrixManager)J2DM_Stage.getInstance().getLayer(1).lastElement();
	}

	/** New monsters on the board, a string a row down to row 10, a digit a colour ('.' none). */
	private static void fill(String[] rows) {
		for (int y = 1; y <= 10; y++) {
			for (int x = 1; x <= 10; x++) {
				board.setData(x, y, null);
				// The last string is row 10, so two strings fill rows 9 and 10 and leave rows 1 to
				// 8 empty.
				int row = y - 11 + rows.length;
				if (row >= 0 && rows[row].charAt(x - 1) != '.') {
					Ball ball = new Ball(board, 21, 21, 4, x, y, 7, 5, null);
					ball.placeInGrid();
					ball.getTypeBall().setColor(rows[row].charAt(x - 1) - '0');
					board.setData(x, y, ball);
				}
			}
		}
	}

	private static String[] rows(int count, String row) {
		String[] rows = new String[count];
		Arrays.fill(rows, row);
		return rows;
	}

	private static void click(int x, int y) {
		GameDriver.game.pointerPressed(ScreenParametersScreen.PLY_MATRIX_OFFSET_X + x * 21 + 10, ScreenParametersScreen.PLY_MATRIX_OFFSET_Y + y * 21 + 10);
		GameDriver.steps(8);
	}

	/** The numbers shown: the score, the cubes left (a count a colour) and the moves left. */
	private static String numbers() {
		String numbers = "";
		Vector layer = J2DM_Stage.getInstance().getLayer(2);
		for (int i = 0; i < layer.size(); i++) {
			if (layer.elementAt(i) instanceof J2DM_NumberField) {
				numbers += " " + ((J2DM_NumberField)layer.elementAt(i)).getText();
			}
		}
		return numbers.trim();
	}

	/** Width in pixels of the yellow ADD_ROW bar. */
	private static int barWidth() {
		J2DM_Image image = new J2DM_Image(J2DM_Image.getDefaultType(), 240, 320);
		J2DM_Stage.getInstance().draw(new J2DM_Graphics(image));
		int width = 0;
		while ((image.getImage().getRGB(ScreenParametersScreen.ADD_ROW_X + width, ScreenParametersScreen.ADD_ROW_Y + 2) & 0xFFFFFF) == 0xFFFF00) {
			width++;
		}
		return width;
	}

	@Test
	public void cubesLeftCountsEveryCaptureToTheLevelsEndAndNextPlaysTheColourGoal() {
		play(0);
		assertEquals(PlayingModeLineUp_CubesLeft.class, board.getClass());
		fill(rows(2, "01........"));
		click(1, 10);
		// The colour-0 pair scores 40 and leaves 58 of a 60-cube goal.
		assertEquals("40 58", numbers());
		// Eight rows of colour 0 make 80 monsters, worth 10 * 80 * 80 = 64000, which finishes the
		// level.
		fill(rows(8, "0000000000"));
		click(1, 10);
		assertTrue(GameDriver.state() instanceof StateFinishLevel);
		J2DM_AdManager.getInstance().setCountAds(0);
		GameDriver.press(4);
		GameDriver.steps(1);
		GameDriver.press(20);
		board = (J2DM_MatrixManager)J2DM_Stage.getInstance().getLayer(1).lastElement();
		assertEquals(PlayingModeLineUp_CubesLeftxColor.class, board.getClass());
		// Level 1 carries the 64040 forward and sets 15 cubes for each of three colours.
		assertEquals("64040 15 15 15", numbers());
	}

	@Test
	public void eachColourCountsDownToZeroAndAllAtZeroEndTheLastLevel() {
		play(3);
		assertEquals(PlayingModeLineUp_CubesLeftxColor_MovesLeft.class, board.getClass());
		assertEquals("0 10 10 10 10 25", numbers());
		// Columns 7 to 10 of the five rows hold 20 colour-3 monsters, worth 4000. That colour's
		// count stops at 0 rather than reaching minus 10.
		fill(rows(5, "0011223333"));
		click(9, 10);
		assertEquals("20 monsters, 10 to go", "4000 10 10 10 0 24", numbers());
		click(1, 10);
		click(3, 10);
		// Two groups of 10 score 1000 each and use two more moves.
		assertEquals("6000 0 0 10 0 22", numbers());
		click(5, 10);
		// The last colour reaching zero ends level 3, and Next goes to score entry, so no level
		// follows it.
		assertTrue(GameDriver.state() instanceof StateFinishLevel);
		GameDriver.press(4);
		assertTrue(GameDriver.state() instanceof StateEnterScore);
	}

	@Test
	public void aRowComesUpFromBelowEveryCantTempAddRowStepsAndTheBarShowsTheTimeLeft() {
		play(0);
		Object[][] old = new Object[11][11];
		for (int x = 1; x <= 10; x++) {
			for (int y = 7; y <= 10; y++) {
				old[x][y] = board.getData(x, y);
			}
		}
		// play already ran one step, so 124 more leave 125 of 250, drawn as 211 * 125 / 250 = 105
		// pixels.
		GameDriver.steps(124);
		assertEquals("125 steps of 250 left", 211 * 125 / 250, barWidth());
		GameDriver.steps(124);
		assertSame(old[1][10], board.getData(1, 10));
		// Step 250 adds a row: the bar refills and rows 7 to 10 move up one. Each new monster
		// starts at y 231, a row below the board, and reaches row 10 within 10 steps.
		GameDriver.steps(1);
		assertEquals(211, barWidth());
		for (int x = 1; x <= 10; x++) {
			for (int y = 7; y <= 10; y++) {
				assertSame(old[x][y], board.getData(x, y - 1));
			}
			assertTrue(board.getData(x, 10) instanceof Ball);
			assertEquals("below the board", 11 * 21, board.getData(x, 10).getY());
		}
		GameDriver.steps(10);
		assertEquals(10 * 21, board.getData(10, 10).getY());
		assertEquals(6 * 21, board.getData(10, 6).getY());
	}

	@Test
	public void aMonsterRestingInTheLosingRowEndsTheGame() {
		play(0);
		// Nine rows reach row 2 and play goes on; a tenth fills row 1, which ends the game. The
		// pattern has no same-coloured horizontal neighbours.
		fill(rows(9, "0123012301"));
		GameDriver.steps(2);
		assertTrue(GameDriver.state() instanceof StatePlayingGame);
		fill(rows(10, "0123012301"));
		GameDriver.steps(2);
		assertTrue(GameDriver.state() instanceof StateEnterScore);
	}

	/** 19 captures of 2 (pairs of colours 0 and 1 over a block of colour 2): 12 cubes and 1 move left. */
	private static void playNineteenMoves() {
		play(2);
		assertEquals(PlayingModeLineUp_CubesLeft_MovesLeft.class, board.getClass());
		// Rows 3 to 6 alternate colours 0 and 1, so each column has vertical pairs. Ten clicks on
		// row 3 clear rows 3 and 4, and nine on row 5 clear the pairs in columns 1 to 9.
		fill(new String[] {"1010101010", "1010101010", "0101010101", "0101010101", "2222222222", "2222222222", "2222222222", "2222222222"});
		for (int i = 0; i < 19; i++) {
			click(i % 10 + 1, i < 10 ? 3 : 5);
		}
		// 19 pairs give 19 * 40 = 760 and leave 12 of a 50-cube goal and 1 of 20 moves.
		assertEquals("760 12 1", numbers());
	}

	@Test
	public void theGameEndsWhenTheMovesRunOutWithCubesLeftButNotWhenTheLastMoveReachesTheGoal() {
		playNineteenMoves();
		// A last move that takes only a pair leaves cubes, so the game ends. Taking the 40-monster
		// block instead reaches the goal.
		click(10, 5);
		assertTrue(GameDriver.state() instanceof StateEnterScore);
		playNineteenMoves();
		click(1, 10);
		assertTrue(GameDriver.state() instanceof StateFinishLevel);
	}
}

/*
 * Plays Classic mode on its 10 by 10 board. play sets the score, lollies and level, enters
 * StatePlayingGame and closes the instructions. leave empties the board except for chosen cells,
 * and click presses a cell and runs 60 steps so falls and close-ups finish. Assertions read
 * colours from the board and the score from the first number field on layer 2. A capture of n
 * monsters scores 10 * n * n, so a pair is worth 40.
 */
package tv.evlenex.maniacMonsters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Vector;

import org.junit.Test;

import srcRes.ScreenParametersScreen;
import tv.evlenex.j2dm.ads.J2DM_AdManager;
import tv.evlenex.j2dm.core.J2DM_AbstractGameLoop;
import tv.evlenex.j2dm.display.textfield.J2DM_NumberField;
import tv.evlenex.j2dm.matchLibrary.J2DM_MatrixManager;
import tv.evlenex.j2dm.matchLibrary.matrixData.J2DM_Ball;
import tv.evlenex.j2dm.media.J2DM_SoundManager;
import tv.evlenex.j2dm.stage.J2DM_Stage;
import tv.evlenex.maniacMonsters.gamePlay.SettingsGamePlay;
import tv.evlenex.maniacMonsters.states.StateAdChoose;
import tv.evlenex.maniacMonsters.states.StateEnterScore;
import tv.evlenex.maniacMonsters.states.StateFinishLevel;
import tv.evlenex.maniacMonsters.states.StateHighScoresTable;
import tv.evlenex.maniacMonsters.states.StatePlayingGame;
import tv.evlenex.maniacMonsters.states.StatePrincipalMenu;

public class ClassicGameTest {

	private static J2DM_MatrixManager board;

	/** A Classic game at level 0 with this score and these lollies, its instructions closed. */
	private static void play(int score, int hands) {
		GameDriver.start();
		// Sound is on so that a capture prints its sound line.
		J2DM_SoundManager.getInstance().setEnable(true);
		SettingsGamePlay.getInstance().setCurrentModeGame(0);
		SettingsGamePlay.getInstance().setCantColors(3);
		SettingsGamePlay.getInstance().setCurrentLevel(0);
		SettingsGamePlay.getInstance().setCurrentScore(score);
		SettingsGamePlay.getInstance().setMagicHands(hands);
		GameDriver.goTo(StatePlayingGame.class);
		GameDriver.press(20);
		// The last element of layer 1 is the board.
		board = (J2DM_MatrixManager)J2DM_Stage.getInstance().getLayer(1).lastElement();
	}

	/** Leaves on the full board only the monsters {x, y, colour} given. */
	private static void leave(int[][] monsters) {
		for (int x = 1; x <= 10; x++) {
			for (int y = 1; y <= 10; y++) {
				J2DM_Ball ball = (J2DM_Ball)board.getData(x, y);
				// Keeps the ball already in a listed cell and only recolours it, so every listed
				// cell must hold a ball; a full board gives that.
				board.setData(x, y, null);
				for (int i = 0; i < monsters.length; i++) {
					if (monsters[i][0] == x && monsters[i][1] == y) {
						board.setData(x, y, ball);
						ball.getTypeBall().setColor(monsters[i][2]);
					}
				}
			}
		}
	}

	private static int colour(int x, int y) {
		return ((J2DM_Ball)board.getData(x, y)).getTypeBall().getColor();
	}

	/** A mouse press on a cell, then the capture plays out. */
	private static String click(final int x, final int y) {
		return GameDriver.output(new Runnable() {
			public void run() {
				// Adding the board offset, x * 21 and 10 reaches the centre of cell (x, y).
				GameDriver.game.pointerPressed(ScreenParametersScreen.PLY_MATRIX_OFFSET_X + x * 21 + 10, ScreenParametersScreen.PLY_MATRIX_OFFSET_Y + y * 21 + 10);
				GameDriver.steps(60);
			}
		});
	}

	private static String score() {
		Vector layer = J2DM_Stage.getInstance().getLayer(2);
		// The loop has no bound, so it expects a number field on layer 2.
		for (int i = 0; ; i++) {
			if (layer.elementAt(i) instanceof J2DM_NumberField) {
				return ((J2DM_NumberField)layer.elementAt(i)).getText();
			}
		}
	}

	@Test
	public void playClassicCapturesAGroupScoresAndTheMonsterAboveFalls() {
		GameDriver.startIn(StatePrincipalMenu.class);
		GameDriver.press(1);
		GameDriver.press(25);
		GameDriver.press(25);
		GameDriver.steps(1);
		assertTrue(GameDriver.state() instanceof StatePlayingGame);
		assertTrue("instructions first", J2DM_AbstractGameLoop.getPause());
		GameDriver.press(20);
		board = (J2DM_MatrixManager)J2DM_Stage.getInstance().getLayer(1).lastElement();
		// Column 1 has two colour-0 monsters under a colour-1 one. The pair is captured, and the
		// colour-1 monster falls two rows to row 10.
		leave(new int[][] {{1, 10, 0}, {1, 9, 0}, {1, 8, 1}, {2, 10, 2}, {3, 10, 2}});
		assertTrue(click(1, 10).contains("sound: play capture"));
		assertEquals("2 monsters: 10 x 2 x 2", "40", score());
		assertEquals(1, colour(1, 10));
		assertNull(board.getData(1, 9));
		assertNull(board.getData(1, 8));
	}

	@Test
	public void arrowsAndEnterCaptureAndTheColumnsCloseUp() {
		play(0, 7);
		leave(new int[][] {{1, 10, 0}, {2, 10, 1}, {2, 9, 1}, {3, 10, 2}, {3, 9, 2}, {3, 8, 0}});
		// The results show that column 2's colour-1 pair was captured. Column 3 then slid left
		// into column 2, and its colour-0 top landed at (2, 8).
		GameDriver.key(3);
		GameDriver.key(4);
		GameDriver.steps(60);
		assertEquals(0, colour(1, 10));
		assertEquals(2, colour(2, 10));
		assertEquals(0, colour(2, 8));
		assertNull(board.getData(3, 10));
	}

	@Test
	public void aLollyCapturesALoneMonsterAndOneIsWonAt10000() {
		play(9980, 7);
		// (1, 10) is a lone monster, so the first click spends a lolly (7 to 6) and the colour-1
		// pair moves into columns 1 and 2. The second click adds 10 + 40, taking 9980 to 10030 and
		// winning a lolly back.
		leave(new int[][] {{1, 10, 0}, {2, 10, 1}, {3, 10, 1}, {4, 10, 2}});
		assertTrue(click(1, 10).contains("useMagicHand"));
		assertEquals("the columns closed up", 1, colour(1, 10));
		assertEquals(6, SettingsGamePlay.getInstance().getMagicHands());
		assertTrue(click(1, 10).contains("winMagicHand"));
		assertEquals("10030", score());
		assertEquals(7, SettingsGamePlay.getInstance().getMagicHands());
	}

	@Test
	public void anEmptyBoardCompletesTheLevelAndNextPlaysTheNextWithTheScore() {
		play(0, 7);
		leave(new int[][] {{1, 10, 0}, {2, 10, 0}});
		click(2, 10);
		assertTrue(GameDriver.state() instanceof StateFinishLevel);
		// With no ads due, StateAdChoose goes on to level 1, which keeps the 40 points.
		J2DM_AdManager.getInstance().setCountAds(0);
		GameDriver.press(4);
		assertTrue(GameDriver.state() instanceof StateAdChoose);
		GameDriver.steps(1);
		assertTrue(GameDriver.state() instanceof StatePlayingGame);
		assertEquals(1, SettingsGamePlay.getInstance().getCurrentLevel());
		assertEquals("40", score());
	}

	@Test
	public void noLollyAndNoGroupEndTheGameAndTheNameTypedJoinsTheTable() throws Exception {
		File scores = File.createTempFile("scores", "");
		scores.deleteOnExit();
		System.setProperty("maniacMonsters.scores", scores.getPath());
		play(500, 0);
		// Two lone monsters of different colours and no lollies leave no move, so two steps reach
		// score entry.
		leave(new int[][] {{1, 10, 0}, {2, 10, 1}});
		GameDriver.steps(2);
		assertTrue(GameDriver.state() instanceof StateEnterScore);
		// The backspace removes b, letters are upper-cased and only 12 are kept, giving
		// ACDEFGHIJKLM.
		String name = "ab\bcdefghijklmnop";
		for (int i = 0; i < name.length(); i++) {
			GameDriver.game.keyPressed(name.charAt(i));
		}
		GameDriver.press(4);
		assertTrue(GameDriver.state() instanceof StateHighScoresTable);
		String[] entry = (String[])StateHighScoresTable.getScores(0).firstElement();
		assertEquals("500", entry[1]);
		assertEquals("ACDEFGHIJKLM", entry[2]);
	}

	@Test
	public void escapePausesResumeGoesOnMenuLeaves() {
		play(0, 7);
		// Key 5 pauses and button 17 resumes. Button 7, pressed from the pause, returns to the
		// menu with the pause cleared.
		GameDriver.key(5);
		assertTrue(J2DM_AbstractGameLoop.getPause());
		GameDriver.press(17);
		assertFalse(J2DM_AbstractGameLoop.getPause());
		GameDriver.key(5);
		GameDriver.press(7);
		assertTrue(GameDriver.state() instanceof StatePrincipalMenu);
		assertFalse(J2DM_AbstractGameLoop.getPause());
	}
}

/*
 * Drives Action mode from the main menu to the level chooser, into a level and on to its end. A
 * level's button type is 100 plus its zero-based index, so button 129 is level 30. Bar checks
 * render the whole stage into an image and measure the yellow bar. One test plays by itself,
 * pressing a cell with a same-coloured neighbour at each step.
 */
package tv.evlenex.maniacMonsters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import tv.evlenex.j2dm.matchLibrary.J2DM_MatrixManager;
import tv.evlenex.j2dm.matchLibrary.matrixData.J2DM_Ball;
import tv.evlenex.j2dm.platform.J2DM_Graphics;
import tv.evlenex.j2dm.platform.J2DM_Image;
import tv.evlenex.j2dm.stage.J2DM_Stage;
import tv.evlenex.maniacMonsters.application.ScreenParametersApplication;
import tv.evlenex.maniacMonsters.gamePlay.SettingsGamePlay;
import tv.evlenex.maniacMonsters.states.StateChooseGameMode;
import tv.evlenex.maniacMonsters.states.StateChooseLevel;
import tv.evlenex.maniacMonsters.states.StateEnterScore;
import tv.evlenex.maniacMonsters.states.StateFinishLevel;
import tv.evlenex.maniacMonsters.states.StatePlayingGame;
import tv.evlenex.maniacMonsters.states.StatePrincipalMenu;

public class ActionGameTest {

	/** Play, Action: the level chooser. */
	private static void chooseAction() {
		GameDriver.startIn(StatePrincipalMenu.class);
		GameDriver.press(1);
		GameDriver.press(26);
		assertTrue(GameDriver.state() instanceof StateChooseLevel);
	}

	/** The level's button (type 100 + index), through StateAdChoose to the board. */
	private static void startLevel(int level) {
		GameDriver.press(100 + level);
		GameDriver.steps(1);
		assertTrue(GameDriver.state() instanceof StatePlayingGame);
		assertEquals(level, SettingsGamePlay.getInstance().getCurrentLevel());
	}

	/** Width in pixels of the yellow bar (PlayingModeAction's rectangle 14, 231, 211, 5). */
	private static int barWidth() {
		J2DM_Image image = new J2DM_Image(J2DM_Image.getDefaultType(), 240, 320);
		J2DM_Stage.getInstance().draw(new J2DM_Graphics(image));
		int width = 0;
		// Counts pure-yellow pixels along row 233 from x 14, with alpha masked off. A full bar is
		// 211 pixels, so 3000 of 10000 shows as 211 * 3000 / 10000 = 63.
		while ((image.getImage().getRGB(14 + width, 233) & 0xFFFFFF) == 0xFFFF00) {
			width++;
		}
		return width;
	}

	/** Steps the game, each step pressing a monster that has a neighbour of its colour. */
	private static void playCapturing(int steps) {
		// Stops early once the state leaves play, so a count larger than needed does no harm.
		for (int i = 0; i < steps && GameDriver.state() instanceof StatePlayingGame; i++) {
			pressAGroup((J2DM_MatrixManager)J2DM_Stage.getInstance().getLayer(1).elementAt(0));
			GameDriver.steps(1);
		}
	}

	/** The visible cells of an action level: columns 1 to 10, rows 11 to 20, 21 pixels a side. */
	private static void pressAGroup(J2DM_MatrixManager board) {
		for (int y = 11; y <= 20; y++) {
			for (int x = 1; x <= 10; x++) {
				// Scans rows top to bottom and columns left to right, testing only the right and
				// lower neighbours. The y < 20 check keeps the lower test inside the visible rows.
				if (matches(board, x, y, x + 1, y) || y < 20 && matches(board, x, y, x, y + 1)) {
					// Board rows 11 to 20 are drawn as screen rows 1 to 10, 21 pixels a cell, so
					// cell (1, 11) is pressed at the board origin plus (31, 31), its centre.
					GameDriver.game.pointerPressed(board.getX() + x * 21 + 10, board.getY() + (y - 10) * 21 + 10);
					return;
				}
			}
		}
	}

	private static boolean matches(J2DM_MatrixManager board, int x, int y, int x2, int y2) {
		// Both cells must hold balls, so an empty cell never matches.
		return board.getData(x, y) instanceof J2DM_Ball && board.getData(x2, y2) instanceof J2DM_Ball
				&& ((J2DM_Ball)board.getData(x, y)).matches((J2DM_Ball)board.getData(x2, y2));
	}

	@Test
	public void chosenLevelStartsWithItsDataAndTheBarDrainsIntoGameOver() {
		chooseAction();
		assertNotNull("level 30", GameDriver.button(129));
		assertNull("one page: no arrows", GameDriver.button(49));
		// Key 5 leaves the chooser for the game-mode screen, and button 26 brings it back.
		GameDriver.key(5);
		assertTrue(GameDriver.state() instanceof StateChooseGameMode);
		GameDriver.press(26);
		startLevel(2);
		assertEquals(30, SettingsGamePlay.getInstance().getTotalLevels());
		assertEquals("level 3 starts at 3000 of 10000", 211 * 3000 / 10000, barWidth());
		GameDriver.press(20);
		GameDriver.steps(100);
		assertTrue(GameDriver.state() instanceof StatePlayingGame);
		// After 100 steps the bar is below 211 * 1600 / 10000 = 33 pixels but play goes on. 150
		// more steps end the game.
		assertTrue(barWidth() < 211 * 1600 / 10000);
		GameDriver.steps(150);
		assertTrue(GameDriver.state() instanceof StateEnterScore);
	}

	@Test
	public void arrowsTurnThePageWhenTheLevelsOutnumberIt() {
		GameDriver.startIn(StatePrincipalMenu.class);
		// With a page height of 4 the 30 levels need a second page, and arrow 49 turns to it.
		ScreenParametersApplication.CHS_LEVEL_MAXY = 4;
		GameDriver.press(1);
		GameDriver.press(26);
		assertNull(GameDriver.button(48));
		assertNull("level 21 is on page 2", GameDriver.button(120));
		GameDriver.press(49);
		assertNull(GameDriver.button(49));
		// Page 2 has no next arrow and no button for level 1. Its button 129 picks index 29.
		assertNull(GameDriver.button(100));
		GameDriver.press(129);
		assertEquals(29, SettingsGamePlay.getInstance().getCurrentLevel());
	}

	@Test
	public void capturesFillTheBarAndAfterTheLastLevelNextGoesToTheScore() {
		chooseAction();
		startLevel(29);
		GameDriver.press(20);
		int start = barWidth();
		playCapturing(20);
		assertTrue("captures raise the bar", barWidth() > start);
		// Runs until the last level completes. Next then goes to score entry because no level
		// follows.
		playCapturing(2000);
		assertTrue(GameDriver.state() instanceof StateFinishLevel);
		GameDriver.press(4);
		assertTrue(GameDriver.state() instanceof StateEnterScore);
	}
}

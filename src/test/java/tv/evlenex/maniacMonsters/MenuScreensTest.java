/*
 * Walks the menu screens by button type and checks what they show and where they lead. texts joins
 * the text of each top-level text field, layer by layer, so a screen compares as one string
 * against language texts fetched by key. The high-score test points the score file at a temporary
 * path. The link tests capture what a press prints to check that the analytics event comes before
 * the browser line.
 */
package tv.evlenex.maniacMonsters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Vector;

import org.junit.Test;

import tv.evlenex.j2dm.display.textfield.J2DM_TextField;
import tv.evlenex.j2dm.media.languaje.J2DM_Language;
import tv.evlenex.j2dm.platform.J2DM_Main;
import tv.evlenex.j2dm.stage.J2DM_Stage;
import tv.evlenex.maniacMonsters.gamePlay.SettingsGamePlay;
import tv.evlenex.maniacMonsters.states.StateAbout;
import tv.evlenex.maniacMonsters.states.StateExitGame;
import tv.evlenex.maniacMonsters.states.StateHighScoresTable;
import tv.evlenex.maniacMonsters.states.StateInstructions;
import tv.evlenex.maniacMonsters.states.StatePrincipalMenu;

public class MenuScreensTest {

	/** The texts of the text fields on the stage, one a line. */
	private static String texts() {
		StringBuffer texts = new StringBuffer();
		// Only top-level elements of each layer are read, not their children.
		for (int layer = 0; layer < J2DM_Stage.CANT_LAYERS; layer++) {
			Vector elements = J2DM_Stage.getInstance().getLayer(layer);
			for (int i = 0; i < elements.size(); i++) {
				if (elements.elementAt(i) instanceof J2DM_TextField) {
					texts.append(((J2DM_TextField)elements.elementAt(i)).getText()).append('\n');
				}
			}
		}
		return texts.toString();
	}

	private static String text(int key) {
		return J2DM_Language.getInstance().getTextByKey(key);
	}

	@Test
	public void aboutGoesBackByButtonAndEscape() {
		GameDriver.startIn(StatePrincipalMenu.class);
		GameDriver.press(19);
		assertTrue(GameDriver.state() instanceof StateAbout);
		// Button 9 and key 5 both return from About to the menu.
		GameDriver.press(9);
		assertTrue(GameDriver.state() instanceof StatePrincipalMenu);
		GameDriver.press(19);
		GameDriver.key(5);
		assertTrue(GameDriver.state() instanceof StatePrincipalMenu);
	}

	@Test
	public void instructionsTurnPagesThenMenu() {
		GameDriver.startIn(StatePrincipalMenu.class);
		GameDriver.press(3);
		assertTrue(GameDriver.state() instanceof StateInstructions);
		assertEquals(text(80) + "\n", texts());
		GameDriver.press(4);
		// A second Next still shows text 81 because Next stops at the last page. Button 3 goes
		// back a page, and button 7 goes to the menu.
		GameDriver.press(4);
		assertEquals("Next stops at the last page", text(81) + "\n", texts());
		GameDriver.press(3);
		assertEquals(text(80) + "\n", texts());
		GameDriver.press(7);
		assertTrue(GameDriver.state() instanceof StatePrincipalMenu);
		// The menu shows no top-level text field.
		assertEquals("", texts());
		GameDriver.press(3);
		GameDriver.key(5);
		assertTrue(GameDriver.state() instanceof StatePrincipalMenu);
	}

	@Test
	public void highScoresBestFirstPerModeFromTheFile() throws Exception {
		File file = File.createTempFile("scores", ".txt");
		// The file is deleted, so the table first opens on a missing file and shows the title and
		// two empty lines.
		file.delete();
		file.deleteOnExit();
		System.setProperty("maniacMonsters.scores", file.getPath());
		GameDriver.startIn(StatePrincipalMenu.class);
		GameDriver.press(2);
		assertEquals("a missing file is an empty table", text(70) + "\n\n\n", texts());
		GameDriver.key(5);

		StateHighScoresTable.addScore(0, "ANA", 500);
		StateHighScoresTable.addScore(1, "DAN", 40);
		StateHighScoresTable.addScore(0, "BOB", 900);
		StateHighScoresTable.addScore(0, "CY", 500);
		// With mode 1 current the table opens on mode 1, and button 4 moves on to mode 0.
		SettingsGamePlay.getInstance().setCurrentModeGame(1);
		GameDriver.press(2);
		assertEquals(text(72) + "\nDAN\n40\n", texts());
		GameDriver.press(4);
		// Names and scores are joined with bars, best first. The tied ANA and CY keep the order
		// they were added.
		assertEquals(text(70) + "\nBOB|ANA|CY\n900|500|500\n", texts());
		GameDriver.press(3);
		assertTrue(texts().startsWith(text(72)));
		GameDriver.press(7);
		assertTrue(GameDriver.state() instanceof StatePrincipalMenu);

		// Twelve scores from 100 to 1200, added to mode 0's three entries, make 15. The table
		// keeps the 12 best, 1200 down to 400, so P3, P2 and P1 drop out.
		for (int i = 1; i <= 12; i++) {
			StateHighScoresTable.addScore(0, "P" + i, i * 100);
		}
		Vector table = StateHighScoresTable.getScores(0);
		assertEquals(12, table.size());
		assertEquals("P12", ((String[])table.elementAt(0))[2]);
		assertEquals("the lowest drop out", "P4", ((String[])table.elementAt(11))[2]);
	}

	@Test
	public void exitQuestionNoEscapeAndYes() {
		GameDriver.startIn(StatePrincipalMenu.class);
		// Key 5 on the menu opens the exit question. Button 23 and key 5 both answer no, and
		// button 24 stops J2DM_Main running.
		GameDriver.key(5);
		assertTrue(GameDriver.state() instanceof StateExitGame);
		GameDriver.press(23);
		assertTrue(GameDriver.state() instanceof StatePrincipalMenu);
		GameDriver.key(5);
		GameDriver.key(5);
		assertTrue(GameDriver.state() instanceof StatePrincipalMenu);
		GameDriver.key(5);
		assertTrue(J2DM_Main.getInstance().isRunning());
		GameDriver.press(24);
		assertFalse(J2DM_Main.getInstance().isRunning());
	}

	@Test
	public void exitButtonQuitsAtOnce() {
		GameDriver.startIn(StatePrincipalMenu.class);
		// Button 10 stops J2DM_Main without asking.
		GameDriver.press(10);
		assertFalse(J2DM_Main.getInstance().isRunning());
	}

	/** What a press of the button prints. */
	private static String printedBy(final int typeButton) {
		return GameDriver.output(new Runnable() {
			public void run() {
				GameDriver.press(typeButton);
			}
		});
	}

	private static void assertLink(int typeButton, String event, String url) {
		String out = printedBy(typeButton);
		int analytics = out.indexOf("analytics: type=3 uri=/mainscreen/PrincipalMenuState title=Button: " + event);
		// The browser line must come after the analytics line, so the event is sent before the
		// link opens.
		int browser = out.indexOf("browser: " + url + "\n");
		assertTrue(out, analytics >= 0 && browser > analytics);
	}

	@Test
	public void linksSendTheEventThenOpenTheUrl() {
		GameDriver.startIn(StatePrincipalMenu.class);
		assertLink(18, "Buy", "http://store.ovi.com/content/499436");
		assertLink(4, "More Games", "http://store.ovi.com/publisher/games-company/");
		// Button 51 prints only the browser line, with no analytics event, and the menu stays on
		// screen.
		assertEquals("browser: https://www.facebook.com/pages/ExampleStudio/100000000000000\n", printedBy(51));
		assertTrue(GameDriver.state() instanceof StatePrincipalMenu);
	}
}

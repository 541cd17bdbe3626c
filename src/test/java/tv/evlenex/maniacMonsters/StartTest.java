/*
 * Checks the game's start-up and first screens by driving it through GameDriver with steps and key
 * codes, then asserting the current state class, the stage settings or the sound flag. The sound
 * manager is a static singleton, so its on/off value carries between tests, and each test sets it
 * with an answer before asserting.
 */
package tv.evlenex.maniacMonsters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import tv.evlenex.j2dm.core.J2DM_AbstractGameLoop;
import tv.evlenex.j2dm.display.ui.J2DM_SimpleMenu;
import tv.evlenex.j2dm.media.J2DM_SoundManager;
import tv.evlenex.j2dm.stage.J2DM_Stage;
import tv.evlenex.maniacMonsters.states.StateAbout;
import tv.evlenex.maniacMonsters.states.StateAskSound;
import tv.evlenex.maniacMonsters.states.StatePrincipalMenu;
import tv.evlenex.maniacMonsters.states.StateShowLogo;

public class StartTest {

	@Test
	public void startShowsLogoThenSoundQuestionThenMenu() {
		GameDriver.start();
		assertEquals(100, J2DM_AbstractGameLoop.getCurrentRelease());
		assertEquals(1, J2DM_AbstractGameLoop.getCurrentPlatform());
		assertEquals(240, J2DM_Stage.getInstance().getWidth());
		assertTrue(GameDriver.state() instanceof StateShowLogo);
		// Together with the four steps below, this pins the logo's run to more than 60 and at most
		// 64 steps.
		GameDriver.steps(60);
		assertTrue("the logo stays 2.5 s", GameDriver.state() instanceof StateShowLogo);
		GameDriver.steps(4);
		assertTrue(GameDriver.state() instanceof StateAskSound);
		GameDriver.key(4);
		assertTrue(GameDriver.state() instanceof StatePrincipalMenu);
		assertTrue(J2DM_SoundManager.getInstance().getEnable());
	}

	@Test
	public void soundAnswers() {
		GameDriver.startIn(StateAskSound.class);
		GameDriver.press(23);
		// Code 23 answers the sound question with sound off.
		assertFalse(J2DM_SoundManager.getInstance().getEnable());
		assertTrue(GameDriver.state() instanceof StatePrincipalMenu);
		GameDriver.goTo(StateAskSound.class);
		GameDriver.key(1);
		GameDriver.key(0);
		GameDriver.key(4);
		assertTrue(J2DM_SoundManager.getInstance().getEnable());
	}

	@Test
	public void menuKeysMoveTheHighlightAndPress() {
		GameDriver.startIn(StatePrincipalMenu.class);
		// Takes the menu as the first element of stage layer 3.
		J2DM_SimpleMenu menu = (J2DM_SimpleMenu)J2DM_Stage.getInstance().getLayer(3).firstElement();
		GameDriver.key(1);
		GameDriver.key(3);
		// Keys 1 and 3 leave the highlight at index 1 on both axes.
		assertEquals("High Scores", 1, menu.getIndButtonSelectY());
		assertEquals(1, menu.getIndButtonSelectX());
		GameDriver.key(0);
		GameDriver.key(4);
		assertTrue(GameDriver.state() instanceof StateAbout);
	}
}

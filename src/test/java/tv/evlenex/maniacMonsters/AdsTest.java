/*
 * Checks what follows StateAdChoose between levels: after one step it either goes straight to play
 * or opens the next network's ad screen. startBetweenLevels prepares a game due an ad, and
 * nextLevel enters StateAdChoose and reports the state reached. GameDriver.output captures what
 * the ad screens print.
 */
package tv.evlenex.maniacMonsters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import tv.evlenex.j2dm.ads.J2DM_AdManager;
import tv.evlenex.maniacMonsters.gamePlay.SettingsGamePlay;
import tv.evlenex.maniacMonsters.states.StateAdChoose;
import tv.evlenex.maniacMonsters.states.StateAdInnerActive;
import tv.evlenex.maniacMonsters.states.StateFlurryAdFullScreen;
import tv.evlenex.maniacMonsters.states.StatePlayingGame;
import tv.evlenex.maniacMonsters.states.StatePrincipalMenu;
import tv.evlenex.maniacMonsters.states.StateVservFullScreenAd;

public class AdsTest {

	/** A new game at its second level, so the next level start is due an ad. */
	private static void startBetweenLevels() {
		GameDriver.start();
		// With FIRST_TIME false the one-time pass without an ad is already spent, so the next call
		// shows one.
		StateAdChoose.FIRST_TIME = false;
		SettingsGamePlay.getInstance().setCurrentModeGame(0);
		SettingsGamePlay.getInstance().setCantColors(3);
		J2DM_AdManager.getInstance().setCountAds(1);
	}

	private static Class nextLevel() {
		GameDriver.goTo(StateAdChoose.class);
		GameDriver.steps(1);
		return GameDriver.state().getClass();
	}

	@Test
	public void networksTakeTurns() {
		startBetweenLevels();
		// The default services give three ad screens in a fixed cycle, and the fourth call starts
		// it again.
		assertEquals(StateAdInnerActive.class, nextLevel());
		assertEquals(StateVservFullScreenAd.class, nextLevel());
		assertEquals(StateFlurryAdFullScreen.class, nextLevel());
		assertEquals(StateAdInnerActive.class, nextLevel());
		// Service 3 has no ad screen here, so StateAdChoose goes straight to play.
		J2DM_AdManager.getInstance().setAdServices(new int[] {3});
		assertEquals("a network with no screen here plays on", StatePlayingGame.class, nextLevel());
	}

	@Test
	public void noAdBeforeTheFirstLevelNorWhenAdsAreOff() {
		GameDriver.startIn(StatePrincipalMenu.class);
		// In the first game the first due ad is skipped; in the second game one is shown.
		StateAdChoose.FIRST_TIME = true;
		for (int game = 0; game < 2; game++) {
			GameDriver.goTo(StatePrincipalMenu.class);
			GameDriver.press(1);
			GameDriver.press(25);
			GameDriver.press(25);
			GameDriver.steps(1);
			assertTrue("no ad before level 1", GameDriver.state() instanceof StatePlayingGame);
			assertEquals("the first due ad is skipped once", game == 0 ? StatePlayingGame.class : StateAdInnerActive.class, nextLevel());
		}
		// With the ad manager disabled, StateAdChoose goes straight to play.
		J2DM_AdManager.getInstance().setEnable(false);
		assertEquals(StatePlayingGame.class, nextLevel());
	}

	@Test
	public void innerActiveGoOpensTheAdAndSkipPlays() {
		startBetweenLevels();
		String out = GameDriver.output(new Runnable() {
			public void run() {
				nextLevel();
			}
		});
		assertEquals("inneractive: ad content= channel=", out.trim());
		// One step shows the ad screen. Button 29 prints a browser line and returns to play;
		// later, button 30 returns to play without it.
		GameDriver.steps(1);
		out = GameDriver.output(new Runnable() {
			public void run() {
				GameDriver.press(29);
			}
		});
		assertTrue(out, out.contains("browser: http://ads.inneractive.example/click?content=&channel="));
		assertTrue(GameDriver.state() instanceof StatePlayingGame);

		J2DM_AdManager.getInstance().setAdServices(new int[] {0});
		nextLevel();
		GameDriver.steps(1);
		GameDriver.press(30);
		assertTrue(GameDriver.state() instanceof StatePlayingGame);
	}

	@Test
	public void fullScreenAdsFinishBackToPlay() {
		startBetweenLevels();
		// Services 4 and 6 give the two full-screen ad screens in turn. Each prints one line, and
		// button 4 returns to play.
		J2DM_AdManager.getInstance().setAdServices(new int[] {4, 6});
		String[] lines = {"vserv: full-screen ad url= site= ad=", "flurry: full-screen ad space="};
		for (int i = 0; i < lines.length; i++) {
			String out = GameDriver.output(new Runnable() {
				public void run() {
					nextLevel();
				}
			});
			assertEquals(lines[i], out.trim());
			GameDriver.press(4);
			assertTrue(GameDriver.state() instanceof StatePlayingGame);
		}
	}
}

/*
 * Game loop for this game. init sets release, device and game id, builds the texts and screen
 * parameters, points the loader at the game's files, registers the text and number fonts, turns on
 * ads with the service list and opens the logo state. main hands a new instance to the desktop
 * starter.
 */
package tv.evlenex.maniacMonsters.core;

import srcRes.ScreenParametersDevice;
import srcRes.ScreenParametersScreen;

import tv.evlenex.j2dm.ads.J2DM_AdManager;
import tv.evlenex.j2dm.core.J2DM_AbstractGameLoop;
import tv.evlenex.j2dm.display.textfield.J2DM_TextField;
import tv.evlenex.j2dm.evlenex.J2DM_GamesId;
import tv.evlenex.j2dm.loader.J2DM_Loader;
import tv.evlenex.j2dm.platform.J2DM_Main;
import tv.evlenex.maniacMonsters.application.ScreenParametersApplication;
import tv.evlenex.maniacMonsters.loaders.ExternalFiles;
import tv.evlenex.maniacMonsters.platform.TextManager;
import tv.evlenex.maniacMonsters.states.StateShowLogo;

/**
 * Start of the game: the Nokia Ovi build (release 100) on the Nokia device.
 */
public class ManiacMonsters extends J2DM_AbstractGameLoop {

	public static final int RELEASE = 100;

	/** Ad networks shown in turn between levels: InnerActive, Vserv and Flurry. */
	public static final int[] AD_SERVICES = {0, 4, 6};

	public void init() {
		setCurrentRelease(RELEASE);
		setCurrentDevice(ScreenParametersScreen.NOKIA_DEVICE);
		setCurrentGameId(J2DM_GamesId.MANIAC_MONSTERS);

		TextManager.createTexts();
		ScreenParametersApplication.recalculateParameters();
		ScreenParametersDevice.recalculateParametersSpecific();

		J2DM_Loader loader = J2DM_Loader.getInstance();
		// The file list is set before the two font images are fetched from the loader by id.
		loader.setFiles(ExternalFiles.FILES);
		J2DM_TextField.addFont(ScreenParametersApplication.FONT_GAME, loader.getImageById(ExternalFiles.FONT),
				ScreenParametersScreen.ABC, ScreenParametersScreen.DATA_FONT, ScreenParametersScreen.SIZE_FONT, ScreenParametersScreen.SIZE_INTERLINE);
		J2DM_TextField.addFont(ScreenParametersApplication.NUMBER_FONT_GAME, loader.getImageById(ExternalFiles.NUMBER_FONT),
				ScreenParametersScreen.ABC_NUMBERS, ScreenParametersScreen.DATA_FONT_NUMBERS, ScreenParametersScreen.SIZE_NUMBER_FONT, ScreenParametersScreen.SIZE_NUMBER_FONT);

		// This is the free release: its menu offers "Buy without ads".
		J2DM_AdManager.getInstance().setEnable(true);
		J2DM_AdManager.getInstance().setAdServices(AD_SERVICES);

		changeState(StateShowLogo.class);
	}

	public static void main(String[] args) {
		// start calls init before opening the window, so the window is sized from the stage as it
		// stands after init; with no display only init runs.
		J2DM_Main.getInstance().start(new ManiacMonsters(), "Maniac Monsters");
	}
}

/*
 * Decides, each time a game is about to start, whether an ad state runs first. Every path ends in
 * changeState, either straight to StatePlayingGame or to an ad state picked by J2DM_AdManager.
 * create requires ads to be enabled, an inter-level ad to be allowed, and this not to be the first
 * such pass. Only then does selectNextAd map the service number returned by getNextAdService onto
 * a state.
 */
package tv.evlenex.maniacMonsters.states;

import tv.evlenex.j2dm.ads.J2DM_AdManager;
import tv.evlenex.j2dm.ads.inneractive.J2DM_StateParametersInnerActive;
import tv.evlenex.j2dm.core.J2DM_AbstractGameLoop;
import tv.evlenex.j2dm.core.J2DM_AbstractState;
import tv.evlenex.j2dm.core.J2DM_AbstractStateParameters;
import tv.evlenex.j2dm.evlenex.J2DM_Evlenex;
import tv.evlenex.j2dm.media.languaje.J2DM_Language;
import tv.evlenex.maniacMonsters.application.ScreenParametersApplication;
import tv.evlenex.maniacMonsters.loaders.ExternalFiles;

/**
 * State that chooses the ad to show before playing
 */
public class StateAdChoose extends J2DM_AbstractState {
	/**
	 * First time prop.
	 */
	public static boolean FIRST_TIME=true;

	/**
	 * Constructor vacio
	 */
	public StateAdChoose() {
	}

	/**
	 * Constructor de la clase con los parametros
	 * 
	 * @param params
	 *            Parametros del estado
	 */
	public StateAdChoose(J2DM_AbstractStateParameters params) {
		super(params);
	}

	/**
	 * Create the state
	 */
	public void create() {
		if (J2DM_AdManager.getInstance().getEnable()) {
			if(J2DM_AdManager.getInstance().canShowInterLevelAd()){
				// FIRST_TIME is static, so it is shared by all instances and keeps its value
				// across state changes. With ads enabled and allowed, the first pass clears it and
				// starts the game at once, and the second pass calls selectNextAd. When ads are
				// disabled or not allowed, the flag stays true.
				if(FIRST_TIME){
					FIRST_TIME=false;
					_gameLoop.changeState(StatePlayingGame.class);
				}else{
					selectNextAd();
				}
			}else{
				_gameLoop.changeState(StatePlayingGame.class);
			}
		}else{
			_gameLoop.changeState(StatePlayingGame.class);
		}
	}

	/**
	 * Selecciona la siguiente ad
	 */
	private void selectNextAd() {
		int adServer =J2DM_AdManager.getInstance().getNextAdService();
		switch(adServer){
			case 0:
				int buttonIdExternalFile=ExternalFiles.BUTTON_MENU;
				// Platform 1 with device 5 uses the small button image in place of BUTTON_MENU on
				// the ad screen.
				if(J2DM_AbstractGameLoop.getCurrentPlatform()==1 && J2DM_AbstractGameLoop.getCurrentDevice()==5){
					buttonIdExternalFile=ExternalFiles.BUTTON_SMALL;
				}
				// Text keys 27 and 28 are the loading and sponsor messages, and keys 30 and 29 are
				// the Skip and Go labels, all registered in TextManager.createTexts.
				J2DM_StateParametersInnerActive parametersState= new J2DM_StateParametersInnerActive(_gameLoop, J2DM_Evlenex.getInstance().getMyGameData().getInnerActiveIdContent(), J2DM_Evlenex.getInstance().getMyGameData().getInnerActiveDistChannel(), ScreenParametersApplication.COLOR_ROJO, buttonIdExternalFile, ScreenParametersApplication.FONT_GAME, J2DM_Language.getInstance().getTextByKey(27), J2DM_Language.getInstance().getTextByKey(28), ScreenParametersApplication.AD_TEXT_SPONSOR_X, ScreenParametersApplication.AD_TEXT_SPONSOR_Y,J2DM_Language.getInstance().getTextByKey(30),J2DM_Language.getInstance().getTextByKey(29));
				_gameLoop.changeState(StateAdInnerActive.class,parametersState);
				break;
			// Service 3 starts the game with no ad, exactly as the default case does for any
			// unlisted value.
			case 3:
				_gameLoop.changeState(StatePlayingGame.class);
				break;
			case 4:
				_gameLoop.changeState(StateVservFullScreenAd.class);
				break;
			case 6:
				_gameLoop.changeState(StateFlurryAdFullScreen.class);
				break;

			default:
				// Vuelve al juego sin ninguna pausa
				_gameLoop.changeState(StatePlayingGame.class);
				break;
		}
	}
}

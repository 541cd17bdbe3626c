package tv.evlenex.maniacMonsters.states;

import tv.evlenex.j2dm.ads.blackberry.J2DM_StateBlackberryAdParameters;

/**
 * State that show Blackberry Ad
 */
public class StateAdBlackberry {

	/**
	 * Constructor vacio
	 */
	public StateAdBlackberry() {
	}

	/**
	 * Constructor de la clase con los parametros
	 * 
	 * @param params
	 *            Parametros del anuncio
	 */
	public StateAdBlackberry(J2DM_StateBlackberryAdParameters params) {
	}

	/**
	 * Both handlers are empty, so Skip and Go do nothing in this class.
	 */
	protected void onSkipButton() {
		
	}

	protected void onGoButton() {
		
	}
}

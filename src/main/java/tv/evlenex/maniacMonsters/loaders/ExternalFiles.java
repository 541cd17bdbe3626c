/*
 * Integer ids that states pass to loadResources and to J2DM_Loader's getImageById and
 * deleteItemContentById, together with the resource path each id stands for.
 */
package tv.evlenex.maniacMonsters.loaders;

/**
 * Ids de las imagenes que cargan los estados; cada id es el indice de su fichero en FILES.
 */
public class ExternalFiles {

	public static final int LOGO_EVLENEX = 0;
	public static final int BUTTON_MENU = 1;
	public static final int BUTTON_BUY = 2;
	public static final int BACKGROUND_MENU = 3;
	public static final int BUTTON_FB = 4;
	public static final int BUTTON_SMALL = 5;
	public static final int BACKGROUND_INSTRUCTIONS = 6;
	public static final int BACKGROUND_CHOOSE_LEVELS = 7;
	public static final int BACKGROUND_PLAYING = 8;
	public static final int ICON_PAUSE = 9;
	public static final int CURSOR_GAME = 10;
	public static final int POP_UP_WINDOW = 11;
	public static final int MAGIC_HAND = 12;
	public static final int BLACK_BAR = 13;
	/**
	 * The two fonts are also loaded as images from this table.
	 */
	public static final int FONT = 14;
	public static final int NUMBER_FONT = 15;
	public static final int BUTTON_LEVEL = 16;

	/**
	 * There are seventeen paths for ids 0 to 16. An id's value is its position here, so a new
	 * image needs its path appended and the next id added.
	 */
	public static final String[] FILES = {
		"/logo.png",
		"/buttonMenu.png",
		"/buttonBuy.png",
		"/backgroundMenu.png",
		"/buttonFacebook.png",
		"/buttonSmall.png",
		"/backgroundInstructions.png",
		"/backgroundChooseLevels.png",
		"/backgroundPlaying.png",
		"/iconPause.png",
		"/cursorGame.png",
		"/popUpWindow.png",
		"/magicHand.png",
		"/blackBar.png",
		"/font.png",
		"/fontNumbers.png",
		"/buttonLevel.png"
	};
}

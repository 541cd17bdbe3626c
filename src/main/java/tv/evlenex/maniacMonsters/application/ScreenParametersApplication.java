/*
 * Keeps the game's shared layout and tuning values as public static fields and fills in the ones
 * that depend on resolution in a single pass. recalculateParameters first passes
 * ScreenParametersScreen.WIDTH_GAME and HEIGHT_GAME to the J2DM_Stage singleton. It then sets each
 * position as a fraction of those two sizes, truncated to int. Fields without an initializer read
 * as 0 until that method has run, so it must be called before they are read, and again whenever
 * the two screen constants change. The play-screen side panel is placed from PLY_WIDTH_BG_PLAYING,
 * which the same method computes before any field that depends on it.
 */
package tv.evlenex.maniacMonsters.application;

import srcRes.ScreenParametersScreen;

import tv.evlenex.j2dm.stage.J2DM_Stage;

/**
 * Every member is static and none is final, so all code shares one copy of each value. Any caller
 * can overwrite a value and the change is seen everywhere. A later recalculateParameters call
 * resets only the fields it assigns.
 */
public class ScreenParametersApplication {

	/**
	 * Fields given an initializer (this one, the colours, font names, type codes, ICON_PAUSE,
	 * MAX_CHARS_IN_SCORE, the anchor, buffer, score and grid values and ROW_LOOSE) are never
	 * assigned by recalculateParameters, so a resolution change leaves them as they are.
	 */
	public static int EXPLOSION_BALLS_FRAMES = 6;

	public static int COLOR_BACKGROUND_SHOW_LOGO = 0xFFFFFF;
	public static int COLOR_BACKGROUND_MENU = 0x680404;

	public static int COLOR_MENU_BORDER = 0xFFFFFF;
	public static int COLOR_ROJO = 0xB50000;

	public static String FONT_GAME = "FontGame";
	public static String NUMBER_FONT_GAME = "NumberFontGame";

	/**
	 * Values repeat across these codes: TYPE_MENU_PRINCIPAL, TYPE_SOURMETER and TYPE_ADD_ROW all
	 * hold 0, and TYPE_CHOOSE_MODE and TYPE_MENU_PAUSE both hold 2. A comparison against one of
	 * them also matches the others that share its value.
	 */
	public static int TYPE_CHOOSE_MODE = 2;
	public static int TYPE_MENU_PRINCIPAL = 0;
	public static int TYPE_SOURMETER = 0;
	public static int TYPE_ADD_ROW = 0;
	public static int TYPE_MENU_ASK_SOUND = 1;
	public static int TYPE_MENU_PAUSE = 2;
	public static int CANT_COLUMNS_SPAM = 3;

	/**
	 * From here on, fields declared without a value start at Java's default of 0 and get a real
	 * value only when recalculateParameters assigns them, so reading them earlier yields 0.
	 */
	public static int EXIT_GAME_TEXT_X;
	public static int EXIT_GAME_TEXT_Y;

	public static int ENABLE_SOUND_X1;
	public static int ENABLE_SOUND_X2;
	public static int ENABLE_SOUND_Y1;
	public static int ENABLE_SOUND_Y2;
	public static int ENABLE_SOUND_X_TEXTFIELD;
	public static int ENABLE_SOUND_Y_TEXTFIELD;
	public static int ENABLE_SOUND_DOTS_DELTAX;

	public static int MENU_PRINCIPAL_DELTAX;
	public static int MENU_PRINCIPAL_Y0;
	public static int MENU_PRINCIPAL_DELTAY;
	public static int MENU_PRINCIPAL_X0;

	public static int MENU_PRINCIPAL_FB_X;
	public static int MENU_PRINCIPAL_FB_Y;
	
	public static int TAPJOY_BUTTON_X;
	public static int TAPJOY_BUTTON_Y;
	public static int TAPJOY_POINTS_X;
	public static int TAPJOY_POINTS_Y;
	

	public static int POP_UP_WINDOWS_X;
	public static int POP_UP_WINDOWS_Y;

	public static int ABOUT_TITLE_X;
	public static int ABOUT_TITLE_Y;
	public static int ABOUT_BTN_X;
	public static int ABOUT_BTN_Y;
	public static int ABOUT_TXT_X;
	public static int ABOUT_TXT_Y;
	public static int ABOUT_MAIL_X;
	public static int ABOUT_MAIL_Y;

	/**
	 * recalculateParameters does not assign these four rectangle fields, so they stay 0 unless
	 * other code sets them.
	 */
	public static int ABOUT_RECT_X;
	public static int ABOUT_RECT_Y;
	public static int ABOUT_RECT_WIDTH;
	public static int ABOUT_RECT_HEIGHT;

	public static int HIGH_SCORES_BTN_MENU_X;
	public static int HIGH_SCORES_BTN_BACK_X;
	public static int HIGH_SCORES_BTN_NEXT_X;
	public static int HIGH_SCORES_BTNS_Y;
	public static int HIGH_SCORES_TEXTFIELD_NAMES_X;
	public static int HIGH_SCORES_TEXTFIELD_NAMES_Y;
	public static int HIGH_SCORES_TEXTFIELD_SCORES_X;
	public static int HIGH_SCORES_TEXTFIELD_SCORES_Y;
	/**
	 * Unlike HIGH_SCORES_TITLE_MODE_X and _Y, this title pair is not assigned by
	 * recalculateParameters and keeps its default of 0.
	 */
	public static int HIGH_SCORES_TITLE_X;
	public static int HIGH_SCORES_TITLE_Y;
	public static int HIGH_SCORES_TITLE_MODE_X;
	public static int HIGH_SCORES_TITLE_MODE_Y;

	public static int HIGH_SCORES_RECT_X;
	public static int HIGH_SCORES_RECT_Y;
	public static int HIGH_SCORES_RECT_WIDTH;
	public static int HIGH_SCORES_RECT_HEIGHT;

	public static int CHS_MGAME_TITLE_X;
	public static int CHS_MGAME_TITLE_Y;
	public static int CHS_MGAME_BTN_X0;
	/**
	 * CHS_MGAME_BTN_X1 is not assigned by recalculateParameters, while CHS_MGAME_BTN_X0 is, so
	 * this one stays 0 unless set elsewhere.
	 */
	public static int CHS_MGAME_BTN_X1;
	public static int CHS_MGAME_BTN_Y0;
	public static int CHS_MGAME_BTN_DELTAY;
	public static int CHS_MGAME_BTN_DELTAX;
	public static int CHS_MGAME_DOTS_DELTAX;

	public static int CHS_LEVEL_Y_START_BTN;
	public static int CHS_LEVEL_TITLE_X;
	public static int CHS_LEVEL_TITLE_Y;
	public static int CHS_LEVEL_MAXX;
	public static int CHS_LEVEL_MAXY;
	/**
	 * The two adventure limits are not assigned by recalculateParameters, which only sets
	 * CHS_LEVEL_MAXX and CHS_LEVEL_MAXY.
	 */
	public static int CHS_LEVEL_MAXX_ADVENTURE;
	public static int CHS_LEVEL_MAXY_ADVENTURE;
	public static int CHS_LEVEL_AREA_Y;
	public static int CHS_LEVEL_DOTS_DELTAX;
	public static int CHS_LEVEL_BTN_SCROLL_X1;
	public static int CHS_LEVEL_BTN_SCROLL_X2;
	public static int CHS_LEVEL_BTN_SCROLL_Y;

	public static int UNBLOCK_MODE_BTN_X0;
	public static int UNBLOCK_MODE_BTN_X1;
	public static int UNBLOCK_MODE_BTN_Y;
	public static int UNBLOCK_MODE_TITLE_X;
	public static int UNBLOCK_MODE_TITLE_Y;

	public static boolean ICON_PAUSE = false;
	
	public static int MAX_CHARS_IN_SCORE = 12;
	public static int ENTER_SCORE_BTN_X;
	public static int ENTER_SCORE_BTN_Y;
	public static int ENTER_SCORE_INPUT_X;
	public static int ENTER_SCORE_INPUT_Y;

	public static int ENTER_YOUR_NAME_TXT_X;
	public static int ENTER_YOUR_NAME_TXT_Y;
	public static int ENTER_YOUR_NAME_TITLE_X;
	public static int ENTER_YOUR_NAME_TITLE_Y;
	public static int ENTER_YOUR_NAME_WINDOWS_X;
	public static int ENTER_YOUR_NAME_WINDOWS_Y;

	public static int RECT_GAMEOVER_X;
	public static int RECT_GAMEOVER_Y;
	public static int RECT_GAMEOVER_WIDTH;
	public static int RECT_GAMEOVER_HEIGHT;
	public static int GAMEOVER_SPAM_X;
	public static int GAMEOVER_SPAM_Y;
	public static int GAMEOVER_SPAM_DELTAX;
	public static int GAMEOVER_SPAM_DELTAY;
	public static int GAMEOVER_BTN_NEXT_Y;
	public static int GAMEOVER_TXT_TRY_OTHER_GAMES_X;
	public static int GAMEOVER_TXT_TRY_OTHER_GAMES_Y;

	public static int AD_TEXT_SPONSOR_X;
	public static int AD_TEXT_SPONSOR_Y;
	
	public static int AD_FINISH_BTN_X;
	public static int AD_FINISH_BTN_Y;
	public static int AD_FINISH_TXT_X;
	public static int AD_FINISH_TXT_Y;


	public static int INSTRUCTIONS_BTN_X0;
	public static int INSTRUCTIONS_BTN_X1;
	public static int INSTRUCTIONS_BTN_X2;
	public static int INSTRUCTIONS_BTN_Y;
	/**
	 * recalculateParameters leaves INSTRUCTIONS_BALLS_Y, the swap-text, central-ball and
	 * swap-image coordinates at 0. It assigns only the button, title and TXT0/TXT1 positions of
	 * this group.
	 */
	public static int INSTRUCTIONS_BALLS_Y;
	public static int INSTRUCTIONS_TITLE_X;
	public static int INSTRUCTIONS_TITLE_Y;
	public static int INSTRUCTIONS_TXT0_X;
	public static int INSTRUCTIONS_TXT0_Y;
	public static int INSTRUCTIONS_TXT_SWAP_X;
	public static int INSTRUCTIONS_TXT_SWAP_Y;
	public static int INSTRUCTIONS_CENTRAL_BALL_X;
	public static int INSTRUCTIONS_CENTRAL_BALL_Y;
	public static int INSTRUCTIONS_CENTRAL_BALL_DELTA_Y;

	public static int INSTRUCTIONS_TXT1_X;
	public static int INSTRUCTIONS_TXT1_1_Y;
	public static int INSTRUCTIONS_TXT1_2_Y;
	public static int INSTRUCTIONS_TXT1_3_Y;
	public static int INSTRUCTIONS_SWAPIMAGE_X;
	public static int INSTRUCTIONS_SWAPIMAGE_Y;

	public static int ANCHOR_TEXT__BALL_INSTRUCTIONS = 4;

	public static int LEVEL_COMPLETE_BTN_X;
	public static int LEVEL_COMPLETE_BTN_Y;

	/* parametros generales de los monstruos */

	public static int LENGTH_BUFFER_SHOW_SCORE = 25;
	public static int LENGTH_BUFFER_EXPLODE_BALLS = 50;
	public static int MATCH_SCORE = 10;

	public static int INIT_GRID_X = 1;
	public static int INIT_GRID_Y = 2;

	public static int FRAMES_TO_SHOW_SCORE = 72;

	/* fin parametros generales */

	/* parametros especificos */

	public static int PLY_ADV_BALL_X;
	public static int PLY_ADV_BALL_Y;
	public static int PLY_ADV_TXT_BALL_X;
	public static int PLY_ADV_TXT_BALL_Y;
	public static int PLY_WIDTH_BG_PLAYING;

	/**
	 * Set to 10 inside recalculateParameters rather than here. It has to be assigned there before
	 * PLY_WIDTH_BG_PLAYING, which is computed from it.
	 */
	public static int PLY_MAX_SLOTSX;
	public static int MAGIC_HAND_MAXX;
	
	/* posiciones de cada elemento de los elementos en el item */
	public static int PLY_PAUSE_ICON_X;
	public static int PLY_PAUSE_ICON_Y;

	/**
	 * Reset to true on every recalculateParameters call, so a value written by a caller lasts only
	 * until the next recalculation.
	 */
	public static boolean PLY_ADVENTURE_BALLS_PANEL_VERTICAL;
	public static int PLY_MAGIC_HAND_X0 ;
	public static int PLY_MAGIC_HAND_DELTAX ;
	public static int PLY_MAGIC_HAND_Y0 ;
	public static int PLY_MAGIC_HAND_DELTAY ;

	public static int PLY_CUBES_LEFT_X0 ;
	public static int PLY_CUBES_LEFT_DELTAX ;
	public static int PLY_CUBES_LEFT_Y0 ;
	public static int PLY_CUBES_LEFT_DELTAY ;

	public static int PLY_TXT_MODE_GAME_X;
	public static int PLY_TXT_MODE_GAME_Y;
	public static int PLY_TXT_CUBES_LEFT_X;
	public static int PLY_TXT_CUBES_LEFT_Y;
	public static int PLY_VALUE_CUBES_LEFT_X;
	public static int PLY_VALUE_CUBES_LEFT_Y;
	public static int PLY_TXT_TIME_LEFT_X;
	public static int PLY_TXT_TIME_LEFT_Y;
	public static int PLY_VALUE_TIME_LEFT_X;
	public static int PLY_VALUE_TIME_LEFT_Y;

	public static int PLY_DOTS_X0;
	public static int PLY_DOTS_Y0;
	public static int PLY_DOTS2_Y0;
	public static int PLY_DOTS3_Y0;

	/**
	 * Assigned 3 after PLY_CUBES_LEFT_DELTAX is computed, and that delta divides by a literal 3
	 * rather than by this field. Changing one does not change the other.
	 */
	public static int PLY_MAXX_CUBES_LEFT ;

	public static int PLY_TXT_LEVEL_X;
	public static int PLY_TXT_LEVEL_Y;
	public static int PLY_TXT_SCORE_X;
	public static int PLY_TXT_SCORE_Y;
	public static int PLY_TXT_CURRENT_LEVEL_X;
	public static int PLY_TXT_CURRENT_LEVEL_Y;
	public static int PLY_TXT_CURRENT_SCORE_X;
	public static int PLY_TXT_CURRENT_SCORE_Y;

	public static int PLY_INSTRUCTIONS_BTN1_X;
	public static int PLY_INSTRUCTIONS_BTN1_Y;
	public static int PLY_INSTRUCTIONS_TXT_X;
	public static int PLY_INSTRUCTIONS_TXT_Y;
	public static int PLY_INSTRUCTIONS_CUBES_LEFT_TXT_Y;
	public static int PLY_INSTRUCTIONS_CUBES_LEFT_X;
	public static int PLY_INSTRUCTIONS_CUBES_LEFT_Y;

	public static int PLY_PAUSE_BTN1_X;
	public static int PLY_PAUSE_BTN2_X;
	public static int PLY_PAUSE_BTN1_Y;
	public static int PLY_PAUSE_BTN2_Y;

	public static int PAUSE_WINDOWS_X;
	public static int PAUSE_WINDOWS_Y;
	public static int PAUSE_WINDOWS_TXT_X;
	public static int PAUSE_WINDOWS_TXT_Y;

	public static int ROW_LOOSE = 2;

	/**
	 * Recomputes every field that depends on resolution from the current ScreenParametersScreen
	 * sizes. It keeps no state of its own, so calling it again simply overwrites the same fields.
	 * Each (int) cast truncates toward zero: a height of 333 gives 333 * 0.55 = 183.15, stored as
	 * 183, and a width of 481 gives 481 * 0.5 = 240.5, stored as 240.
	 */
	public static void recalculateParameters() {

		// The stage is told the game size before any layout is derived. The fractions below read
		// the same two constants, so stage and layout agree on the dimensions.
		J2DM_Stage.getInstance().changeCurrentResolution(ScreenParametersScreen.WIDTH_GAME,
				ScreenParametersScreen.HEIGHT_GAME);

		/* Reubicando cada uno de los elementos de acuerdo a la pantalla */

		POP_UP_WINDOWS_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.5);
		POP_UP_WINDOWS_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.6);
		
		EXIT_GAME_TEXT_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.5);
		EXIT_GAME_TEXT_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.30);

		// The two sound choices sit at 30% and 70% of the width, symmetric about the 50% line
		// where the text field is placed, and both share the same y at 55% of the height.
		ENABLE_SOUND_X1 = (int) (ScreenParametersScreen.WIDTH_GAME * 0.3);
		ENABLE_SOUND_X2 = (int) (ScreenParametersScreen.WIDTH_GAME * 0.7);
		ENABLE_SOUND_Y1 = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.55);
		ENABLE_SOUND_Y2 = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.55);
		ENABLE_SOUND_X_TEXTFIELD = (int) (ScreenParametersScreen.WIDTH_GAME * 0.5);
		ENABLE_SOUND_Y_TEXTFIELD = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.3);
		ENABLE_SOUND_DOTS_DELTAX = (int) (ScreenParametersScreen.WIDTH_GAME * 0.30);

		// With an example 480 by 800 game area, X0 = 240 and DELTAX = 96 horizontally, and Y0 =
		// 336 and DELTAY = 160 vertically.
		MENU_PRINCIPAL_DELTAX = (int) (ScreenParametersScreen.WIDTH_GAME * 0.2);
		MENU_PRINCIPAL_Y0 = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.42);
		MENU_PRINCIPAL_DELTAY = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.2);
		MENU_PRINCIPAL_X0 = (int) (ScreenParametersScreen.WIDTH_GAME * 0.5);
		
		TAPJOY_BUTTON_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.85);
		TAPJOY_BUTTON_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.4);
		TAPJOY_POINTS_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.10);
		TAPJOY_POINTS_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.90);

		MENU_PRINCIPAL_FB_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.10);
		MENU_PRINCIPAL_FB_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.90);

		ABOUT_BTN_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.5);
		ABOUT_BTN_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.96);

		ABOUT_TXT_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.5);
		ABOUT_TXT_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.43);

		ABOUT_MAIL_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.5);
		ABOUT_MAIL_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.8);

		ABOUT_TITLE_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.5);
		ABOUT_TITLE_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.2);

		// Back and next sit at 20% and 80% of the width, symmetric about the menu button at 50%.
		// All three share HIGH_SCORES_BTNS_Y, at 96% of the height.
		HIGH_SCORES_BTN_MENU_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.5);
		HIGH_SCORES_BTN_BACK_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.2);
		HIGH_SCORES_BTN_NEXT_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.8);
		HIGH_SCORES_BTNS_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.96);
		HIGH_SCORES_TEXTFIELD_NAMES_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.2);
		HIGH_SCORES_TEXTFIELD_NAMES_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.39);
		HIGH_SCORES_TEXTFIELD_SCORES_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.6);
		HIGH_SCORES_TEXTFIELD_SCORES_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.39);
		HIGH_SCORES_TITLE_MODE_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.5);
		HIGH_SCORES_TITLE_MODE_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.2);

		CHS_MGAME_TITLE_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.5);
		CHS_MGAME_TITLE_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.2);
		CHS_MGAME_BTN_X0 = (int) (ScreenParametersScreen.WIDTH_GAME * 0.3);
		CHS_MGAME_BTN_Y0 = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.35);
		// The step between mode buttons is half the width and is kept apart from the starting x at
		// 30%. The vertical step is 15% of the height, measured from 35%.
		CHS_MGAME_BTN_DELTAX = (int) (ScreenParametersScreen.WIDTH_GAME * 0.5);
		CHS_MGAME_BTN_DELTAY = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.15);
		CHS_MGAME_DOTS_DELTAX = (int) (ScreenParametersScreen.WIDTH_GAME * 0.2);

		CHS_LEVEL_Y_START_BTN = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.33);
		CHS_LEVEL_TITLE_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.5);
		CHS_LEVEL_TITLE_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.2);

		// Level-grid limits are fixed counts, 6 and 5, not fractions, so they stay the same at
		// every resolution.
		CHS_LEVEL_MAXX = 6;
		CHS_LEVEL_MAXY = 5;
		
		
		CHS_LEVEL_DOTS_DELTAX = (int) (ScreenParametersScreen.WIDTH_GAME * 0.2);

		// The scroll buttons straddle the centre at 45% and 55% of the width; with a width of 480
		// they land at 216 and 264.
		CHS_LEVEL_BTN_SCROLL_X1 = (int) (ScreenParametersScreen.WIDTH_GAME * 0.45);
		CHS_LEVEL_BTN_SCROLL_X2 = (int) (ScreenParametersScreen.WIDTH_GAME * 0.55);
		CHS_LEVEL_BTN_SCROLL_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.93);

		CHS_LEVEL_AREA_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.25);

		UNBLOCK_MODE_BTN_X0 = (int) (ScreenParametersScreen.WIDTH_GAME * 0.25);
		UNBLOCK_MODE_BTN_X1 = (int) (ScreenParametersScreen.WIDTH_GAME * 0.75);
		UNBLOCK_MODE_BTN_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.60);
		UNBLOCK_MODE_TITLE_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.5);
		UNBLOCK_MODE_TITLE_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.25);

		// The pause icon is placed at 98% of each dimension, so it scales with the screen instead
		// of keeping a fixed inset.
		PLY_PAUSE_ICON_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.98);
		PLY_PAUSE_ICON_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.98);


		PLY_ADVENTURE_BALLS_PANEL_VERTICAL = true;

		PLY_MAX_SLOTSX = 10;
		
		// The playing background's width comes from the slot count and slot size rather than from
		// the screen size, plus a fixed 30. With WIDTH_SLOT = 40 it is 10 * 40 + 30 = 430. Every
		// side-panel x below is measured from this value.
		PLY_WIDTH_BG_PLAYING = PLY_MAX_SLOTSX * ScreenParametersScreen.WIDTH_SLOT + 30;
		
		MAGIC_HAND_MAXX = 5;
		
		PLY_MAGIC_HAND_X0 = (int) (ScreenParametersScreen.WIDTH_GAME * 0.72);
		// The hand strip starts at 72% of the width and splits what remains into MAGIC_HAND_MAXX
		// parts using integer division. With a width of 480: X0 = (int) 345.6 = 345, and the step
		// is (480 - 345) / 5 = 27.
		PLY_MAGIC_HAND_DELTAX = (ScreenParametersScreen.WIDTH_GAME - PLY_MAGIC_HAND_X0) / MAGIC_HAND_MAXX;
		PLY_MAGIC_HAND_Y0 = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.7);
		// Computed with the same width-based expression as PLY_MAGIC_HAND_DELTAX on the line
		// above, so the two always hold equal values.
		PLY_MAGIC_HAND_DELTAY = (ScreenParametersScreen.WIDTH_GAME - PLY_MAGIC_HAND_X0) / MAGIC_HAND_MAXX;

		// Cubes start where the playing background ends, and the leftover width is split by a
		// literal 3 using integer division. With a width of 480 and a background of 430: (480 -
		// 430) / 3 = 50 / 3 = 16. If the background is wider than the game, the difference turns
		// negative.
		PLY_CUBES_LEFT_X0 = PLY_WIDTH_BG_PLAYING;
		PLY_CUBES_LEFT_DELTAX = (ScreenParametersScreen.WIDTH_GAME - PLY_WIDTH_BG_PLAYING) / 3;
		PLY_CUBES_LEFT_Y0 = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.6);
		PLY_CUBES_LEFT_DELTAY = 33;

		// Mode, cubes-left and time-left texts all share this x: the background's right edge plus
		// half the leftover width. With 480 and 430 that gives 430 + 50 / 2 = 455.
		PLY_TXT_MODE_GAME_X = PLY_WIDTH_BG_PLAYING + ((ScreenParametersScreen.WIDTH_GAME - PLY_WIDTH_BG_PLAYING) / 2) ;
		PLY_TXT_MODE_GAME_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.15);

		PLY_TXT_CUBES_LEFT_X = PLY_WIDTH_BG_PLAYING + ((ScreenParametersScreen.WIDTH_GAME - PLY_WIDTH_BG_PLAYING) / 2) ;
		PLY_TXT_CUBES_LEFT_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.75);

		PLY_VALUE_CUBES_LEFT_X = PLY_WIDTH_BG_PLAYING + ((ScreenParametersScreen.WIDTH_GAME - PLY_WIDTH_BG_PLAYING) / 2) ;
		// The cubes-left value sits a fixed 12 below its label, so that gap does not scale with
		// the height. The time-left pair below uses the same offset.
		PLY_VALUE_CUBES_LEFT_Y = PLY_TXT_CUBES_LEFT_Y + 12;

		PLY_TXT_TIME_LEFT_X = PLY_WIDTH_BG_PLAYING + ((ScreenParametersScreen.WIDTH_GAME - PLY_WIDTH_BG_PLAYING) / 2) ;
		PLY_TXT_TIME_LEFT_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.9);

		PLY_VALUE_TIME_LEFT_X = PLY_WIDTH_BG_PLAYING + ((ScreenParametersScreen.WIDTH_GAME - PLY_WIDTH_BG_PLAYING) / 2) ;
		PLY_VALUE_TIME_LEFT_Y = PLY_TXT_TIME_LEFT_Y + 12;

		// Level and score labels use 60% of the leftover width instead of half. With 480 and 430:
		// 430 + (int) (50 * 0.6) = 430 + 30 = 460.
		PLY_TXT_LEVEL_X = PLY_WIDTH_BG_PLAYING + (int)((ScreenParametersScreen.WIDTH_GAME - PLY_WIDTH_BG_PLAYING) * 0.6);
		PLY_TXT_LEVEL_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.35);

		PLY_TXT_SCORE_X = PLY_WIDTH_BG_PLAYING + (int)((ScreenParametersScreen.WIDTH_GAME - PLY_WIDTH_BG_PLAYING) * 0.6) ;
		PLY_TXT_SCORE_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.50);

		// The current level number uses 80% of the leftover width, which is 430 + 40 = 470 in the
		// 480/430 example, putting it to the right of its label at 460.
		PLY_TXT_CURRENT_LEVEL_X = PLY_WIDTH_BG_PLAYING + (int)((ScreenParametersScreen.WIDTH_GAME - PLY_WIDTH_BG_PLAYING) * 0.8) ;
		PLY_TXT_CURRENT_LEVEL_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.40);

		PLY_TXT_CURRENT_SCORE_X = PLY_WIDTH_BG_PLAYING + (int)((ScreenParametersScreen.WIDTH_GAME - PLY_WIDTH_BG_PLAYING) * 0.6) ;
		// The current score sits a fixed 10 (12 - 2) below PLY_TXT_SCORE_Y, which must therefore
		// be assigned first, as it is two lines above.
		PLY_TXT_CURRENT_SCORE_Y = PLY_TXT_SCORE_Y + 12 - 2;

		// The dots share the panel's centre x with the mode and cube texts; only their three y
		// positions differ, at 20%, 30% and 47% of the height.
		PLY_DOTS_X0 = PLY_WIDTH_BG_PLAYING + ((ScreenParametersScreen.WIDTH_GAME - PLY_WIDTH_BG_PLAYING) / 2);
		PLY_DOTS_Y0 = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.20);
		PLY_DOTS2_Y0 = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.30);
		PLY_DOTS3_Y0 = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.47);

		PLY_MAXX_CUBES_LEFT = 3;
			
		PLY_INSTRUCTIONS_BTN1_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.5);
		PLY_INSTRUCTIONS_BTN1_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.68);
		PLY_INSTRUCTIONS_TXT_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.5);
		PLY_INSTRUCTIONS_TXT_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.35);
		PLY_INSTRUCTIONS_CUBES_LEFT_TXT_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.55);
		PLY_INSTRUCTIONS_CUBES_LEFT_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.5);
		PLY_INSTRUCTIONS_CUBES_LEFT_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.42);

		PLY_PAUSE_BTN1_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.5);
		PLY_PAUSE_BTN2_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.5);
		PLY_PAUSE_BTN1_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.5);
		PLY_PAUSE_BTN2_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.7);

		PAUSE_WINDOWS_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.5);
		PAUSE_WINDOWS_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.5);
		PAUSE_WINDOWS_TXT_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.5);
		PAUSE_WINDOWS_TXT_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.4);
		
		ENTER_SCORE_BTN_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.5);
		ENTER_SCORE_BTN_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.65);
		ENTER_SCORE_INPUT_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.4);
		ENTER_SCORE_INPUT_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.5);

		ENTER_YOUR_NAME_TXT_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.5);
		ENTER_YOUR_NAME_TXT_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.44);
		ENTER_YOUR_NAME_TITLE_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.5);
		ENTER_YOUR_NAME_TITLE_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.35);
		ENTER_YOUR_NAME_WINDOWS_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.5);
		ENTER_YOUR_NAME_WINDOWS_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.5);

		// The game-over rectangle spans the full game area from (0, 0). Multiplying by 0 and 1
		// keeps the form of the fraction lines, but the math is int only, so no cast is needed.
		RECT_GAMEOVER_X = ScreenParametersScreen.WIDTH_GAME * 0;
		RECT_GAMEOVER_Y = ScreenParametersScreen.HEIGHT_GAME * 0;
		RECT_GAMEOVER_WIDTH = ScreenParametersScreen.WIDTH_GAME * 1;
		RECT_GAMEOVER_HEIGHT = ScreenParametersScreen.HEIGHT_GAME * 1;
		// Starting at 21% of the width with a 28% step, three steps land at 21%, 49% and 77%,
		// matching CANT_COLUMNS_SPAM = 3 columns. Rows step by 15% of the height from 45%.
		GAMEOVER_SPAM_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.21);
		GAMEOVER_SPAM_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.45);
		GAMEOVER_SPAM_DELTAX = (int) (ScreenParametersScreen.WIDTH_GAME * 0.28);
		GAMEOVER_SPAM_DELTAY = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.15);
		GAMEOVER_BTN_NEXT_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.90);

		GAMEOVER_TXT_TRY_OTHER_GAMES_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.6);
		GAMEOVER_TXT_TRY_OTHER_GAMES_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.2);

		// These two use float literals, so the product is computed in float before truncation,
		// unlike the double math on the neighbouring lines.
		AD_TEXT_SPONSOR_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.1f);
		AD_TEXT_SPONSOR_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.2f);
		
		AD_FINISH_BTN_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.5);
		AD_FINISH_BTN_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.7);
		AD_FINISH_TXT_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.5);
		AD_FINISH_TXT_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.4);

		// The three instruction buttons sit at 20%, 50% and 80% of the width on one row at 96% of
		// the height, the same spread and row as the high-score buttons.
		INSTRUCTIONS_BTN_X0 = (int) (ScreenParametersScreen.WIDTH_GAME * 0.2);
		INSTRUCTIONS_BTN_X1 = (int) (ScreenParametersScreen.WIDTH_GAME * 0.5);
		INSTRUCTIONS_BTN_X2 = (int) (ScreenParametersScreen.WIDTH_GAME * 0.8);
		INSTRUCTIONS_BTN_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.96);

		INSTRUCTIONS_TITLE_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.5);
		INSTRUCTIONS_TITLE_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.2);
		INSTRUCTIONS_TXT0_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.5);
		INSTRUCTIONS_TXT0_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.4);

		// The three TXT1 lines share one x at 28% of the width and step down to 32%, 52% and 75%
		// of the height.
		INSTRUCTIONS_TXT1_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.28);
		INSTRUCTIONS_TXT1_1_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.32);
		INSTRUCTIONS_TXT1_2_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.52);
		INSTRUCTIONS_TXT1_3_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.75);

		// The level-complete button is the last field assigned. It is centred horizontally at 60%
		// of the height, the same y fraction as POP_UP_WINDOWS_Y.
		LEVEL_COMPLETE_BTN_X = (int) (ScreenParametersScreen.WIDTH_GAME * 0.5);
		LEVEL_COMPLETE_BTN_Y = (int) (ScreenParametersScreen.HEIGHT_GAME * 0.6);

	}
}

/*
 * Runs classic mode. A level is cleared when no ball is left in the matrix. Magic hands let the
 * player destroy a single ball; their count lives in the SettingsGamePlay singleton and is shown
 * as a grid of sprites. Using one costs a hand, and crossing each multiple of SCORE_NEW_LIVE
 * points grants one, up to the number of sprites. callInitLevel_1 creates the sprites,
 * callInitLevel_2 places them on stage, and destroy and takeScreenShot index into that same
 * vector. The game is over when balls have settled, no hand is left and no free match remains.
 */
package tv.evlenex.maniacMonsters.gamePlay.modes;

import java.util.Vector;

import tv.evlenex.j2dm.display.J2DM_Sprite;
import tv.evlenex.j2dm.gameplay.IStatePlaying;
import tv.evlenex.j2dm.loader.J2DM_Loader;
import tv.evlenex.j2dm.platform.J2DM_Graphics;
import tv.evlenex.j2dm.platform.J2DM_Image;
import tv.evlenex.j2dm.stage.J2DM_Stage;
import tv.evlenex.maniacMonsters.application.ScreenParametersApplication;
import tv.evlenex.maniacMonsters.gamePlay.SettingsGamePlay;
import tv.evlenex.maniacMonsters.gamePlay.levels.LevelsClassic;
import tv.evlenex.maniacMonsters.loaders.ExternalFiles;

/**
 * The Class PlayingModeClassic.
 */
public class PlayingModeClassic extends AbstractGamePlayMode {

	/**
	 * Points per extra magic hand: each time the score passes a multiple of this value, one hand
	 * is granted.
	 */
	public static final int SCORE_NEW_LIVE = 10000;

	public static final int INIT_NUMBER_MAGIC_HANDS = 7;

	/**
	 * Cap on hands, and the number of sprites created per level.
	 */
	public static final int MAX_NUMBER_MAGIC_HANDS = 10;

	/**
	 * Sprite i shows hand i. With a hand count of n, sprites 0 to n-1 are visible.
	 */
	private Vector _magicHandsSprites;

	private int _maxMagicHands;

	/**
	 * Instantiates a new classic playing mode.
	 * 
	 * @param statePlaying
	 * @param imageBackGround
	 * @param graphicsBackGround
	 */
	public PlayingModeClassic(final IStatePlaying statePlaying,
			final J2DM_Image imageBackGround,
			final J2DM_Graphics graphicsBackGround) {
		super(statePlaying, imageBackGround, graphicsBackGround);
		_levelManager = new LevelsClassic();
		SettingsGamePlay.getInstance().setTotalLevels(
				_levelManager.getCantLevels());
	}

	protected boolean canClick() {
		return !checkIfThereIsAnyBallMoving();
	}

	protected void callInitLevel_1() {

		_maxMagicHands = MAX_NUMBER_MAGIC_HANDS;

		_magicHandsSprites = new Vector();

		J2DM_Image imageMagicHand = J2DM_Loader.getInstance().getImageById(
				ExternalFiles.MAGIC_HAND);

		// One sprite per possible hand, all sharing the loaded image, so the add and delete code
		// can toggle visibility instead of creating sprites.
		for (int i = 0; i < _maxMagicHands; i++) {
			J2DM_Sprite magicHand = new J2DM_Sprite(imageMagicHand);
			_magicHandsSprites.addElement(magicHand);
		}
	}

	protected void callInitLevel_2() {
		J2DM_Image imageMagicHand = J2DM_Loader.getInstance().getImageById(
				ExternalFiles.MAGIC_HAND);
		for (int i = 0; i < _maxMagicHands; i++) {
			J2DM_Sprite magicHand = (J2DM_Sprite) _magicHandsSprites
					.elementAt(i);
			J2DM_Stage.getInstance().addElement(magicHand, 2);

			// The grid fills row by row, MAGIC_HAND_MAXX per row, and each sprite is centred in
			// its cell. For example, with 5 per row, i = 7 goes to column 2, row 1.
			magicHand.setX(ScreenParametersApplication.PLY_MAGIC_HAND_X0
					+ (ScreenParametersApplication.PLY_MAGIC_HAND_DELTAX * (i % ScreenParametersApplication.MAGIC_HAND_MAXX))
					- imageMagicHand.getWidth() / 2
					+ (int) (ScreenParametersApplication.PLY_MAGIC_HAND_DELTAX * 0.5));

			magicHand.setY(ScreenParametersApplication.PLY_MAGIC_HAND_Y0
					+ (ScreenParametersApplication.PLY_MAGIC_HAND_DELTAY * (i / ScreenParametersApplication.MAGIC_HAND_MAXX))
					- imageMagicHand.getHeight() / 2);

			// Hands beyond the stored count start hidden, so the sprites match the carried-over
			// count.
			if (i >= SettingsGamePlay.getInstance().getMagicHands()) {
				magicHand.setVisible(false);
			}
		}
	}

	protected boolean canDestroyOneBall() {
		// Destroying a single ball is only allowed while a hand remains, which keeps delMagicHand
		// from indexing at -1.
		if (SettingsGamePlay.getInstance().getMagicHands() > 0) {
			return true;
		}
		return false;
	}

	protected void callDestroyOneBall() {
		delMagicHand();
	}

	/**
	 * The count is raised first, and then the sprite at the new count - 1 is shown. The caller
	 * must keep the count below the sprite total, as callActualizeScore does.
	 */
	private void addMagicHand() {
		SettingsGamePlay.getInstance().setMagicHands(
				SettingsGamePlay.getInstance().getMagicHands() + 1);
		((J2DM_Sprite) _magicHandsSprites.elementAt(SettingsGamePlay
				.getInstance().getMagicHands()
				- 1)).setVisible(true);
		playSoundWinMagicHand();
	}

	/**
	 * The last visible sprite is hidden before the count drops, so the index is the old count - 1.
	 */
	private void delMagicHand() {
		((J2DM_Sprite) _magicHandsSprites.elementAt(SettingsGamePlay
				.getInstance().getMagicHands()
				- 1)).setVisible(false);
		SettingsGamePlay.getInstance().setMagicHands(
				SettingsGamePlay.getInstance().getMagicHands() - 1);
		
		playSoundUseMagicHand();
	}

	public void destroy() {
		// Base cleanup runs first; then each sprite is removed from stage layer 2 and destroyed.
		super.destroy();

		for (int i = 0; i < _maxMagicHands; i++) {
			J2DM_Sprite magicHand = (J2DM_Sprite) _magicHandsSprites
					.elementAt(i);
			J2DM_Stage.getInstance().removeElement(magicHand, 2);
			magicHand.destroy();
			magicHand = null;
		}
		_magicHandsSprites.removeAllElements();
		_magicHandsSprites = null;

		_levelManager = null;
	}

	protected boolean hasLevelFinished() {
		if (!checkIfThereIsAnyBallMoving()) {
			// The level is cleared only after all balls have stopped and the matrix is empty.
			return !checkIfThereIsAnyBallInMatrix();
		}
		return false;
	}

	protected boolean isGameOver() {
		if (!checkIfThereIsAnyBallMoving()) {
			if (SettingsGamePlay.getInstance().getMagicHands() == 0) {
				if (!checkIfThereIsAnyBallWithFreeMatching()) {
					return true;
				}
			}
		}
		return false;
	}

	protected void callActualizeScore(final int value) {
		// This compares score bands before and after adding value. For example, 9800 + 300 moves
		// from band 0 to band 1 and grants a hand. A jump across two bands still grants only one.
		int deltaOld = (_score / SCORE_NEW_LIVE);
		int deltaNew = (_score + value) / SCORE_NEW_LIVE;
		if ((deltaOld != deltaNew)
				&& (SettingsGamePlay.getInstance().getMagicHands() < _maxMagicHands)) {
			addMagicHand();
		}
	}

	/**
	 * Take a screen shot.
	 * 
	 * @param graphics
	 *            the graphics
	 */
	protected void takeScreenShot(final J2DM_Graphics graphics) {
		super.takeScreenShot(graphics);
		// Only the visible hands, 0 to count - 1, are drawn into the screenshot.
		for (int i = 0; i < SettingsGamePlay.getInstance().getMagicHands(); i++) {
			J2DM_Sprite magicHand = (J2DM_Sprite) _magicHandsSprites
					.elementAt(i);
			magicHand.draw(graphics);
		}
	}

}

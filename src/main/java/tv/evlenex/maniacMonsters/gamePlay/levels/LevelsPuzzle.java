/*
 * Builds the settings for one puzzle-mode level. The level number picks a color count and a number
 * of balls to destroy from five bands. Every other field gets the same value for every level. For
 * example, level 10 falls in the second band and gets 3 colors and 207 + (10 - 6) * 2 = 215 balls.
 * Negative levels fall into the first band.
 */
package tv.evlenex.maniacMonsters.gamePlay.levels;

import srcRes.ScreenParametersScreen;

public class LevelsPuzzle extends AbstractLevel {

	public DataLevel getDataLevel(final int level) {
		final DataLevel dataLevel = new DataLevel();
		dataLevel.level = level ;
		/*
		 * LEVELS LOGICS
		 */
		if (level < 6) {
			dataLevel.cantColors = 3;
			dataLevel.cantBallsToDestroy = 175 + (level * 5);
		} else if (level < 15) {
			dataLevel.cantColors = 3;
			dataLevel.cantBallsToDestroy = 207 + ((level-6) * 2);
		} else if (level < 25) {
			dataLevel.cantColors = 4;
			dataLevel.cantBallsToDestroy = 170 + ((level-15) * 5);
		} else if (level < 35) {
			dataLevel.cantColors = 5;
			dataLevel.cantBallsToDestroy = 170 + ((level-25) * 5);
		} else {
			dataLevel.cantColors = 6;
			dataLevel.cantBallsToDestroy = 200 + ((level-35) * 5);
		}

		/*
		 * THE REST ON GENERALS LEVELS SETTINGS
		 */
		dataLevel.velx = ScreenParametersScreen.WIDTH_SLOT / 3;
		dataLevel.vely = ScreenParametersScreen.HEIGHT_SLOT / 7;

		dataLevel.cantFill = 15;
		dataLevel.cantTempAddRow = -1;

		dataLevel.maxx = 17;
		dataLevel.maxy = 17;

		dataLevel.initGridX = 1;
		dataLevel.initGridY = 15;

		dataLevel.cantMatch = 2;

		dataLevel.offsetXMatrix = 0;
		dataLevel.offsetYMatrix = 0;

		dataLevel.limitYInit = 0;
		dataLevel.limitYEnd = 0;

		dataLevel.finishSourmeter = 0;

		// The remaining-balls data is set to null here, unlike the quest settings, which never
		// touch it.
		dataLevel.ballsRemaining = null;
		return dataLevel;
	}

	/**
	 * Fixed at 40. With this many levels, level 39 lands in the last band and gets 6 colors and
	 * 200 + 4 * 5 = 220 balls.
	 */
	public int getCantLevels() {
		return 40;
	}
}

/*
 * Builds one fixed layout for every classic level, a 12 by 12 grid, with the color count taken
 * from the SettingsGamePlay singleton, so it must be set there before getDataLevel runs.
 */
package tv.evlenex.maniacMonsters.gamePlay.levels;

import srcRes.ScreenParametersScreen;

import tv.evlenex.maniacMonsters.gamePlay.SettingsGamePlay;

public class LevelsClassic extends AbstractLevel
	{
		public int getCantLevels( )
			{
				// Effectively unbounded; the level index is only copied into the data and changes
				// no other field.
				return 9999999;
			}


		public DataLevel getDataLevel( int level )
			{
				DataLevel dataLevel = new DataLevel();

				dataLevel.level = level;

				dataLevel.velx = ScreenParametersScreen.WIDTH_SLOT / 3;
				dataLevel.vely = ScreenParametersScreen.HEIGHT_SLOT / 7;
				dataLevel.cantFill = 10;
				dataLevel.cantTempAddRow = -1;
				dataLevel.maxx = 12;
				dataLevel.maxy = 12;
				dataLevel.cantColors = SettingsGamePlay.getInstance().getCantColors();
				dataLevel.initGridX = 1;
				dataLevel.initGridY = 10;
				dataLevel.cantMatch = 2;
				dataLevel.offsetXMatrix = 0;
				dataLevel.offsetYMatrix = 0;
				dataLevel.finishSourmeter = 0;
				dataLevel.ballsRemaining = null;
				dataLevel.limitYInit = 0;
				dataLevel.limitYEnd = 0;

				return dataLevel;
			}
	}

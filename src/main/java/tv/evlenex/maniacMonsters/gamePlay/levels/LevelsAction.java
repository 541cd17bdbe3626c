/*
 * Builds settings for the 30 action levels. getDataLevel first picks a color count from the
 * level's block of ten, then a switch sets the four sourmeter values per level and, from level 10
 * on, a color count that replaces the first pick; after it, grid size, speed, limits and start
 * cell are the same for every level.
 */
package tv.evlenex.maniacMonsters.gamePlay.levels;

import srcRes.ScreenParametersScreen;

public class LevelsAction extends AbstractLevel
	{
		public int getCantLevels( )
			{
				// Indices 0 to 29 each have a case in getDataLevel's switch.
				return 30;
			}


		public DataLevel getDataLevel( int _level )
			{
				DataLevel dataLevel = new DataLevel();

				dataLevel.level = _level;

				// First pick only: the switch below overwrites it for levels 10 to 29, so for
				// example level 17 gets 4 here but 5 from its case, and level 24 gets 5 here but
				// 6. It stands for levels 0 to 9 and for any index from 30, which has no case and
				// ends with 6.
				if( _level < 10 )
					dataLevel.cantColors = 3;
				else if( _level < 20 )
					dataLevel.cantColors = 4;
				else if( _level < 30 )
					dataLevel.cantColors = 5;
				else
					dataLevel.cantColors = 6;

				// No default branch, so an index outside 0 to 29 leaves all four sourmeter fields
				// at 0; finishSourmeter is 10000 in every case.
				switch (_level)
					{
						// Levels 0 to 9 keep the three colors picked above; startSourmeter varies
						// between 2500 and 5000 and factorSourmeter falls from 100 to 55.
						case 0:
							dataLevel.finishSourmeter = 10000;
							dataLevel.startSourmeter = 5000;
							dataLevel.factorSourmeter = 100;
							dataLevel.substractSourmeter = 8;
							break;
						case 1:
							dataLevel.finishSourmeter = 10000;
							dataLevel.startSourmeter = 5000;
							dataLevel.factorSourmeter = 90;
							dataLevel.substractSourmeter = 12;
							break;
						case 2:
							dataLevel.finishSourmeter = 10000;
							dataLevel.startSourmeter = 3000;
							dataLevel.factorSourmeter = 90;
							dataLevel.substractSourmeter = 15;
							break;
						case 3:
							dataLevel.finishSourmeter = 10000;
							dataLevel.startSourmeter = 3000;
							dataLevel.factorSourmeter = 80;
							dataLevel.substractSourmeter = 22;
							break;
						case 4:
							dataLevel.finishSourmeter = 10000;
							dataLevel.startSourmeter = 3500;
							dataLevel.factorSourmeter = 75;
							dataLevel.substractSourmeter = 20;
							break;
						case 5:
							dataLevel.finishSourmeter = 10000;
							dataLevel.startSourmeter = 3000;
							dataLevel.factorSourmeter = 70;
							dataLevel.substractSourmeter = 20;
							break;
						case 6:
							dataLevel.finishSourmeter = 10000;
							dataLevel.startSourmeter = 2500;
							dataLevel.factorSourmeter = 65;
							dataLevel.substractSourmeter = 20;
							break;
						case 7:
							dataLevel.finishSourmeter = 10000;
							dataLevel.startSourmeter = 3000;
							dataLevel.factorSourmeter = 60;
							dataLevel.substractSourmeter = 17;
							break;
						case 8:
							dataLevel.finishSourmeter = 10000;
							dataLevel.startSourmeter = 4500;
							dataLevel.factorSourmeter = 58;
							dataLevel.substractSourmeter = 18;
							break;
						case 9:
							dataLevel.finishSourmeter = 10000;
							dataLevel.startSourmeter = 4200;
							dataLevel.factorSourmeter = 55;
							dataLevel.substractSourmeter = 19;
							break;


						// Levels 10 to 16 use four colors; factorSourmeter drops from 120 to 90
						// while substractSourmeter climbs from 8 to 20, and startSourmeter is 5000
						// except 3000 at level 11 and 4000 at level 12.
						case 10:
							dataLevel.finishSourmeter = 10000;
							dataLevel.startSourmeter = 5000;
							dataLevel.factorSourmeter = 120;
							dataLevel.substractSourmeter = 8;
							dataLevel.cantColors = 4;
							break;
						case 11:
							dataLevel.finishSourmeter = 10000;
							dataLevel.startSourmeter = 3000;
							dataLevel.factorSourmeter = 110;
							dataLevel.substractSourmeter = 12;
							dataLevel.cantColors = 4;
							break;
						case 12:
							dataLevel.finishSourmeter = 10000;
							dataLevel.startSourmeter = 4000;
							dataLevel.factorSourmeter = 103;
							dataLevel.substractSourmeter = 14;
							dataLevel.cantColors = 4;
							break;
						case 13:
							dataLevel.finishSourmeter = 10000;
							dataLevel.startSourmeter = 5000;
							dataLevel.factorSourmeter = 99;
							dataLevel.substractSourmeter = 16;
							dataLevel.cantColors = 4;
							break;
						case 14:
							dataLevel.finishSourmeter = 10000;
							dataLevel.startSourmeter = 5000;
							dataLevel.factorSourmeter = 96;
							dataLevel.substractSourmeter = 18;
							dataLevel.cantColors = 4;
							break;
						case 15:
							dataLevel.finishSourmeter = 10000;
							dataLevel.startSourmeter = 5000;
							dataLevel.factorSourmeter = 93;
							dataLevel.substractSourmeter = 19;
							dataLevel.cantColors = 4;
							break;
						case 16:
							dataLevel.finishSourmeter = 10000;
							dataLevel.startSourmeter = 5000;
							dataLevel.factorSourmeter = 90;
							dataLevel.substractSourmeter = 20;
							dataLevel.cantColors = 4;
							break;


						// Levels 17 to 23 use five colors, though the first pick gave 17 to 19
						// only four; factorSourmeter goes from 120 to 100 and substractSourmeter
						// from 10 to 15.
						case 17:
							dataLevel.finishSourmeter = 10000;
							dataLevel.startSourmeter = 5000;
							dataLevel.factorSourmeter = 120;
							dataLevel.substractSourmeter = 10;
							dataLevel.cantColors = 5;
							break;
						case 18:
							dataLevel.finishSourmeter = 10000;
							dataLevel.startSourmeter = 5000;
							dataLevel.factorSourmeter = 117;
							dataLevel.substractSourmeter = 11;
							dataLevel.cantColors = 5;
							break;
						case 19:
							dataLevel.finishSourmeter = 10000;
							dataLevel.startSourmeter = 5000;
							dataLevel.factorSourmeter = 114;
							dataLevel.substractSourmeter = 12;
							dataLevel.cantColors = 5;
							break;
						case 20:
							dataLevel.finishSourmeter = 10000;
							dataLevel.startSourmeter = 5000;
							dataLevel.factorSourmeter = 110;
							dataLevel.substractSourmeter = 12;
							dataLevel.cantColors = 5;
							break;
						case 21:
							dataLevel.finishSourmeter = 10000;
							dataLevel.startSourmeter = 5000;
							dataLevel.factorSourmeter = 106;
							dataLevel.substractSourmeter = 13;
							dataLevel.cantColors = 5;
							break;
						case 22:
							dataLevel.finishSourmeter = 10000;
							dataLevel.startSourmeter = 5000;
							dataLevel.factorSourmeter = 103;
							dataLevel.substractSourmeter = 14;
							dataLevel.cantColors = 5;
							break;
						case 23:
							dataLevel.finishSourmeter = 10000;
							dataLevel.startSourmeter = 5000;
							dataLevel.factorSourmeter = 100;
							dataLevel.substractSourmeter = 15;
							dataLevel.cantColors = 5;
							break;


						// Levels 24 to 29 use six colors with the smallest substractSourmeter
						// steps, 5 rising to 10, and factorSourmeter from 110 down to 85.
						case 24:
							dataLevel.finishSourmeter = 10000;
							dataLevel.startSourmeter = 5000;
							dataLevel.factorSourmeter = 110;
							dataLevel.substractSourmeter = 5;
							dataLevel.cantColors = 6;
							break;
						case 25:
							dataLevel.finishSourmeter = 10000;
							dataLevel.startSourmeter = 5000;
							dataLevel.factorSourmeter = 105;
							dataLevel.substractSourmeter = 6;
							dataLevel.cantColors = 6;
							break;
						case 26:
							dataLevel.finishSourmeter = 10000;
							dataLevel.startSourmeter = 5000;
							dataLevel.factorSourmeter = 100;
							dataLevel.substractSourmeter = 7;
							dataLevel.cantColors = 6;
							break;
						case 27:
							dataLevel.finishSourmeter = 10000;
							dataLevel.startSourmeter = 5000;
							dataLevel.factorSourmeter = 95;
							dataLevel.substractSourmeter = 8;
							dataLevel.cantColors = 6;
							break;
						case 28:
							dataLevel.finishSourmeter = 10000;
							dataLevel.startSourmeter = 5000;
							dataLevel.factorSourmeter = 90;
							dataLevel.substractSourmeter = 9;
							dataLevel.cantColors = 6;
							break;
						case 29:
							dataLevel.finishSourmeter = 10000;
							dataLevel.startSourmeter = 5000;
							dataLevel.factorSourmeter = 85;
							dataLevel.substractSourmeter = 10;
							dataLevel.cantColors = 6;
							break;
					}

				// Every action level shares the values from here on; -1 matches what LevelsClassic
				// sets.
				dataLevel.cantTempAddRow = -1;
				dataLevel.cantFill = 10;
				// Integer division of the slot size: a slot 32 wide would give 10 and one 32 high
				// would give 16, with any remainder dropped.
				dataLevel.velx = ScreenParametersScreen.WIDTH_SLOT / 3;
				dataLevel.vely = ScreenParametersScreen.HEIGHT_SLOT / 2;
				dataLevel.limitYInit = 1;
				dataLevel.limitYEnd = 10;
				dataLevel.maxx = 12;
				dataLevel.maxy = 22;
				dataLevel.offsetXMatrix = 0;
				// Kept tied to limitYEnd, so with 10 it is -10; changing limitYEnd moves this
				// offset too.
				dataLevel.offsetYMatrix = -( dataLevel.limitYEnd );
				dataLevel.initGridX = 1;
				// Start cell is column 1, row 20, of a grid 22 rows tall.
				dataLevel.initGridY = 20;
				dataLevel.cantMatch = 2;

				return dataLevel;
			}
	}

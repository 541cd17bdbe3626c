package tv.evlenex.maniacMonsters.gamePlay.levels;

import srcRes.ScreenParametersScreen;

/**
 * Line-up levels: one for each goal of TypeGoals. A new row comes up from below every
 * cantTempAddRow steps.
 */
public class LevelAddRow extends AbstractLevel {

	public int getCantLevels(){
		return 4;
	}

	public DataLevel getDataLevel(int _level) {
		DataLevel dataLevel = new DataLevel();
		dataLevel.level=_level;
		dataLevel.typeGoal=_level;
		switch (_level) {
			case TypeGoals.CUBES_LEFT:
				dataLevel.cantColors = 3;
				dataLevel.cantBallsToDestroy = 60;
				break;
			case TypeGoals.CUBES_LEFT_X_COLOR:
				dataLevel.cantColors = 3;
				dataLevel.ballsRemaining = new int[] {15, 15, 15};
				dataLevel.cantBallsToDestroy = 45;
				break;
			case TypeGoals.CUBES_LEFT_MOVES_LEFT:
				dataLevel.cantColors = 4;
				dataLevel.cantBallsToDestroy = 50;
				dataLevel.cantMoves = 20;
				break;
			default:
				dataLevel.cantColors = 4;
				dataLevel.ballsRemaining = new int[] {10, 10, 10, 10};
				dataLevel.cantBallsToDestroy = 40;
				dataLevel.cantMoves = 25;
				break;
		}

		dataLevel.velx=ScreenParametersScreen.WIDTH_SLOT/3;
		dataLevel.vely=ScreenParametersScreen.HEIGHT_SLOT/4;

		// Four rows at the bottom; a new one every 10 seconds at 40 ms a step.
		dataLevel.cantFill=4;
		dataLevel.cantTempAddRow=250;

		dataLevel.maxx=12;
		dataLevel.maxy=11;
		dataLevel.offsetXMatrix=0;
		dataLevel.offsetYMatrix=0;

		dataLevel.initGridX=1;
		dataLevel.initGridY=10;

		dataLevel.cantMatch=2;

		return dataLevel;
	}
}

/*
 * Plain record of one level's settings, filled field by field by a level builder such as
 * LevelsAction or LevelsClassic and then read by gameplay; fields a builder skips keep Java
 * defaults, zero or null.
 */
package tv.evlenex.maniacMonsters.gamePlay.levels;

import tv.evlenex.j2dm.matchLibrary.matrixData.J2DM_AbstractMatrixData;

public class DataLevel
	{
		public int                           cantFill;
		public int                           finishSourmeter;
		public int                           startSourmeter;
		public int                           factorSourmeter;
		public int                           substractSourmeter;

		public int                           cantTempAddRow;

		public int                           cantColors;
		/**
		 * Neither shown builder fills this: LevelsClassic sets it to null and LevelsAction leaves
		 * it null.
		 */
		public int                           ballsRemaining[];

		public int                           level;
		public int                           maxx;
		public int                           maxy;
		public int                           initGridX;
		public int                           initGridY;
		public int                           cantMatch;

		public int                           cantBallsToDestroy;
		public int                           deltaTimeFallBalls;

		public int                           offsetXMatrix;
		/**
		 * LevelsAction derives this as minus limitYEnd, -10 for its limitYEnd of 10.
		 */
		public int                           offsetYMatrix;

		public int                           velx;
		public int                           vely;

		public int                           limitYInit;
		public int                           limitYEnd;

		public int                           timeDownGameOver;

		public int                           cantMoves;

		public int                           typeGoal;

		/**
		 * Neither shown builder sets this, so it stays null from them.
		 */
		public J2DM_AbstractMatrixData[][] matrix;
	}

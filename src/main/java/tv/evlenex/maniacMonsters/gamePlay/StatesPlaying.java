/*
 * Integer codes for the play states: normal, game over, finished level, pause.
 */
package tv.evlenex.maniacMonsters.gamePlay;

public class StatesPlaying
	{
		public static final int NORMAL       = 0;
		public static final int GAME_OVER    = 1;
		public static final int FINISH_LEVEL = 2;
		public static final int PAUSE        = 3;
	}

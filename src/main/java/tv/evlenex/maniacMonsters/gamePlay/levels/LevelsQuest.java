/*
 * Builds the settings for one quest-mode level. A switch over levels 0 to 39 picks the color
 * count, the number of balls to destroy and a move limit from six bands. Then settings shared by
 * every level are applied: speeds, fill count, vertical limits, grid size, offsets and start cell.
 * For example, level 12 gets 5 colors, 120 + 2 * 11 = 142 balls and 40 moves.
 */
package tv.evlenex.maniacMonsters.gamePlay.levels;

import srcRes.ScreenParametersScreen;

public class LevelsQuest extends AbstractLevel {
	public int getCantLevels(){
		return 40;
	}
	public DataLevel getDataLevel(int _level) {
		DataLevel dataLevel = new DataLevel();
		dataLevel.level=_level;
		 // The fallthrough cases group levels into bands. Each band restarts its ball count at a
		 // new base, so difficulty rises by color count and by moves rather than by balls alone.
		 switch (_level ) {
			 case 0:
			 case 1:
			 case 2:
			 case 3:
			 case 4:
				 dataLevel.cantColors = 4;
				 dataLevel.cantBallsToDestroy = 120 + (_level * 20);
				 dataLevel.cantMoves=40;
				 break;
			 case 5:
			 case 6:
			 case 7:
			 case 8:
			 case 9:
				 dataLevel.cantColors = 4;
				 dataLevel.cantBallsToDestroy = 260 + ((_level-5) * 20);
				 dataLevel.cantMoves=55;
				 break;
			 case 10:
			 case 11:
			 case 12:
			 case 13:
			 case 14:
			 case 15:
			 case 16:
				 dataLevel.cantColors = 5;
				 dataLevel.cantBallsToDestroy = 120 + ((_level-10) * 11);
				 dataLevel.cantMoves=40;
				 break;
			 case 17:
			 case 18:
			 case 19:
			 case 20:
			 case 21:
			 case 22:
			 case 23:
			 case 24:
				 dataLevel.cantColors = 5;
				 dataLevel.cantBallsToDestroy = 230 + ((_level-17) * 10);
				 dataLevel.cantMoves=65;
				 break;
			 case 25:
			 case 26:
			 case 27:
			 case 28:
			 case 29:
			 case 30:
			 case 31:
			 case 32:
				 dataLevel.cantColors = 6;
				 dataLevel.cantBallsToDestroy =100 + ((_level-25) * 10) ;
				 dataLevel.cantMoves=40;
				 break;
			 case 33:
			 case 34:
			 case 35:
			 case 36:
			 case 37:
			 case 38:
			 case 39:
				 dataLevel.cantColors = 6;
				 dataLevel.cantBallsToDestroy =230 + ((_level-33) * 7) ;
				 dataLevel.cantMoves=60;
				 break;
			 // A level outside 0 to 39 keeps whatever new DataLevel() gave colors, balls and
			 // moves, but still gets all the shared settings below.
			 default:
				 break;
		 }
		
	    dataLevel.velx=ScreenParametersScreen.WIDTH_SLOT/3;
	    // Vertical speed is a quarter slot, faster than the puzzle settings' seventh of a slot.
	    dataLevel.vely=ScreenParametersScreen.HEIGHT_SLOT/4;
	    
	    dataLevel.cantFill=15;
	    dataLevel.cantTempAddRow=-1;
	    
	    dataLevel.limitYInit=1;
	    dataLevel.limitYEnd=15;
	    
	    dataLevel.maxx=17;
	    // Unlike puzzle mode, the grid is 32 rows tall with a start row of 30 and a vertical
	    // offset of -15 slots.
	    dataLevel.maxy=32;
	    dataLevel.offsetXMatrix=0;
        dataLevel.offsetYMatrix=-15;

	    dataLevel.initGridX=1;
	    dataLevel.initGridY=30;
	    
	    dataLevel.cantMatch=2;
	    
	    return dataLevel;
	}
	
}

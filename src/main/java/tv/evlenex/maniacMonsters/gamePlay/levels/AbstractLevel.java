/*
 * Level source base that, unless overridden, offers zero levels and null data.
 */
package tv.evlenex.maniacMonsters.gamePlay.levels;

public abstract class AbstractLevel
	{
		public int getCantLevels( )
			{
				return 0;
			}


		public DataLevel getDataLevel( int _level )
			{
				return null;
			}
	}

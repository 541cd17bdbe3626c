/*
 * Holds play settings shared across screens in one lazily created instance: mode, color count,
 * magic hands, level count, current level, score and an image. Values start at Java defaults (zero
 * or null) until set, and level builders such as LevelsClassic read the color count from here, so
 * setCantColors must run before they build a level.
 */
package tv.evlenex.maniacMonsters.gamePlay;

import tv.evlenex.j2dm.platform.J2DM_Image;

public class SettingsGamePlay
	{
		private static SettingsGamePlay _instance = null;

		private int                     _magicHands;
		private int                     _cantColors;

		private int                     _currentModeGame;

		private int                     _totalLevels;
		private int                     _currentLevel;
		private int                     _currentScore;

		private J2DM_Image              _image;


		private SettingsGamePlay( )
			{
			}


		public static SettingsGamePlay getInstance( )
			{
				if( _instance == null )
					_instance = new SettingsGamePlay();

				return _instance;
			}

		public void setMagicHands( int value )
			{
				_magicHands = value;
			}


		public int getMagicHands( )
			{
				return _magicHands;
			}


		public void setCantColors( int value )
			{
				_cantColors = value;
			}


		public int getCantColors( )
			{
				return _cantColors;
			}


		public void setCurrentModeGame( int value )
			{
				_currentModeGame = value;
			}


		public int getCurrentModeGame( )
			{
				return _currentModeGame;
			}


		public void setTotalLevels( int value )
			{
				_totalLevels = value;
			}


		public int getTotalLevels( )
			{
				return _totalLevels;
			}


		public void setCurrentLevel( int value )
			{
				_currentLevel = value;
			}


		public void addLevel( )
			{
				// Adds one with no check against the total level count.
				_currentLevel++;
			}


		public int getCurrentLevel( )
			{
				return _currentLevel;
			}


		public void setCurrentScore( int value )
			{
				_currentScore = value;
			}


		public int getCurrentScore( )
			{
				return _currentScore;
			}


		public void destroyImage( )
			{
				if( _image != null )
					{
						// Releases the image, then clears the field so a second call finds null
						// and does nothing.
						_image.destroy();
						_image = null;
					}
			}


		public void setImage( J2DM_Image image )
			{
				_image = image;
			}


		public J2DM_Image getImage( )
			{
				return _image;
			}
	}

/*
 * Wraps the library ball as a colored game ball: each constructor passes its arguments to the
 * library base and then runs init, which loads the seven color animations from the balls package
 * and installs a color type limited to the ball's color count. duplicate, reset and
 * generateNewTypeBall each rebuild or copy that type on an existing ball.
 */
package tv.evlenex.maniacMonsters.gamePlay;

import tv.evlenex.j2dm.display.IEndAnimationCallback;
import tv.evlenex.j2dm.matchLibrary.J2DM_MatrixManager;
import tv.evlenex.j2dm.matchLibrary.ballType.J2DM_TypeColorBall;
import tv.evlenex.j2dm.matchLibrary.matrixData.J2DM_Ball;
import tv.evlenex.maniacMonsters.gamePlay.levels.DataLevel;

public class Ball extends J2DM_Ball
	{
		public Ball( J2DM_MatrixManager matrixManager,
					 int widthSlot,
					 int heightSlot,
					 int cantColors,
					 IEndAnimationCallback endAnimationCallback )
			{
				super(matrixManager,widthSlot,heightSlot,cantColors,endAnimationCallback);

				init();
		 	}


		public Ball( J2DM_MatrixManager matrixManager,
					 int widthSlot,
					 int heightSlot,
					 int cantColors,
					 int gridx,
					 int gridy,
					 float velx,
					 float vely,
					 IEndAnimationCallback endAnimationCallback )
			{
				super(matrixManager,widthSlot,heightSlot,cantColors,gridx,gridy,velx,vely,endAnimationCallback);

				init();
			}


		/**
		 * Each name in ColorsAnimations is used both as the animation id and as the entry looked
		 * up in PACKAGE_BALLS, so the color type's names match the loaded animations.
		 */
		private void init( )
			{
				for( int i = 0; i < TypeAnimations.ColorsAnimations.length; i++ )
					addAnimationFromLibrary(TypeAnimations.ColorsAnimations[i],TypeAnimations.PACKAGE_BALLS,TypeAnimations.ColorsAnimations[i]);

				setTypeBall(new J2DM_TypeColorBall(this,TypeAnimations.ColorsAnimations,false,_cantColors),false);
			}


		public J2DM_Ball duplicate( )
			{
				J2DM_Ball ball;

				// The copy keeps grid cell and velocity, and its constructor reloads the
				// animations.
				ball = new Ball(_matrixManager,_widthSlot,_heightSlot,_cantColors,_gridx,_gridy,_velx,_vely,_endAnimationCallBack);

				ball.setTypeBall(ball.getTypeBall().duplicate(ball));

				return ball;
			}


		public void reset( )
			{
				setTypeBall(new J2DM_TypeColorBall(this,TypeAnimations.ColorsAnimations,false,_cantColors));
			}


		public void generateNewTypeBall( DataLevel dataLevel )
			{
				setTypeBall(new J2DM_TypeColorBall(this,TypeAnimations.ColorsAnimations,false,_cantColors));
			}
	}

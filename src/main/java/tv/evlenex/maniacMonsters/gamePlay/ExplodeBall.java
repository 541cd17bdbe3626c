/*
 * Game ball whose type is the library explode type: both constructors hand their arguments to the
 * library base, then createTypeBall loads the eight explode animations from the explode package
 * and installs that type. start replays the current animation from frame zero, and hasFinished
 * reports when playback has reached its last frame, so callers start one and then poll until it is
 * done.
 */
package tv.evlenex.maniacMonsters.gamePlay;

import tv.evlenex.j2dm.display.IEndAnimationCallback;
import tv.evlenex.j2dm.matchLibrary.J2DM_MatrixManager;
import tv.evlenex.j2dm.matchLibrary.ballType.J2DM_TypeExplodeBall;
import tv.evlenex.j2dm.matchLibrary.matrixData.J2DM_Ball;
import tv.evlenex.j2dm.matchLibrary.matrixData.J2DM_ExplodeBall;

public class ExplodeBall extends J2DM_ExplodeBall
	{
		public ExplodeBall( J2DM_MatrixManager matrixManager,
							int widthSlot,
							int heightSlot,
							int cantColors,
							IEndAnimationCallback endAnimationCallBack )
			{
				super(matrixManager,widthSlot,heightSlot,cantColors,endAnimationCallBack);

				createTypeBall();
		 	}


		public ExplodeBall( J2DM_MatrixManager matrixManager,
							int widthSlot,
							int heightSlot,
							int cantColors,
							int gridx,
							int gridy,
							float velx,
							float vely,
							IEndAnimationCallback endAnimationCallBack )
			{
				super(matrixManager,widthSlot,heightSlot,cantColors,gridx,gridy,velx,vely,endAnimationCallBack);

				createTypeBall();
			}


		protected void createTypeBall( )
			{
				for( int i = 0; i < TypeAnimations.ColorsAnimationsExplodeBalls.length; i++ )
					addAnimationFromLibrary(TypeAnimations.ColorsAnimationsExplodeBalls[i],TypeAnimations.PACKAGE_EXPLODE_BALLS,TypeAnimations.ColorsAnimationsExplodeBalls[i]);

				setTypeBall(new J2DM_TypeExplodeBall(this,TypeAnimations.ColorsAnimationsExplodeBalls,false),false);
			}


		public J2DM_Ball duplicate( )
			{
				J2DM_Ball ball;

				ball = new ExplodeBall(_matrixManager,_widthSlot,_heightSlot,_cantColors,_gridx,_gridy,_velx,_vely,_endAnimationCallBack);

				ball.setTypeBall(ball.getTypeBall().duplicate(ball));

				return ball;
			}


		public void start( )
			{
				gotoAndPlay(0);
			}


		public boolean hasFinished( )
			{
				// Frames are zero-based, so the last frame is total minus one: with 12 frames this
				// turns true at frame 11 and stays true past it.
				if( getCurrentFrame() >= getTotalFramesOfCurrentAnimation()-1 )
					return true;

				return false;
			}
	}

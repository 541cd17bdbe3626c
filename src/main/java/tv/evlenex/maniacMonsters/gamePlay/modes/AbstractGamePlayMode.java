package tv.evlenex.maniacMonsters.gamePlay.modes;

import java.util.Vector;

import tv.evlenex.j2dm.gameplay.IStatePlaying;
import tv.evlenex.j2dm.matchLibrary.J2DM_MatrixManager;
import tv.evlenex.j2dm.matchLibrary.matrixData.J2DM_AbstractMatrixData;
import tv.evlenex.j2dm.platform.J2DM_Graphics;
import tv.evlenex.j2dm.platform.J2DM_Image;
import tv.evlenex.maniacMonsters.gamePlay.levels.AbstractLevel;
import tv.evlenex.maniacMonsters.gamePlay.levels.DataLevel;

// SKELETON: to be written (board issue)
public abstract class AbstractGamePlayMode extends J2DM_MatrixManager {
	protected AbstractLevel _levelManager;
	protected DataLevel _dataLevel;
	protected boolean _pause;
	protected int _score;
	protected J2DM_Graphics _graphicsBackGround;

	public AbstractGamePlayMode(IStatePlaying statePlaying, J2DM_Image imageBackGround, J2DM_Graphics graphicsBackGround) {
		_graphicsBackGround = graphicsBackGround;
	}
	public void createLevel(int level) {}
	protected void fillMenuInstructions(J2DM_Graphics graphicsInstructions) {}
	protected boolean canMoveHorizontal() { return true; }
	protected abstract boolean canClick();
	protected boolean canAddNewBrickonExplode() { return false; }
	protected void callInitLevel_1() {}
	protected void callInitLevel_2() {}
	protected abstract boolean canDestroyOneBall();
	protected void callDestroyOneBall() {}
	protected void callDestroyVectorOfBalls(Vector structBalls) {}
	protected void callActualizeScore(int value) {}
	protected abstract boolean hasLevelFinished();
	protected abstract boolean isGameOver();
	protected void takeScreenShot(J2DM_Graphics graphics) {}
	protected boolean checkIfThereIsAnyBallMoving() { return false; }
	protected boolean checkIfThereIsAnyBallInMatrix() { return false; }
	protected boolean checkIfThereIsAnyBallWithFreeMatching() { return false; }
	protected boolean checkIfThereIsAnyIdleBallInRow(int row) { return false; }
	protected void onFillMatrix() {}
	protected void fillMatrixFromSpecialMatrix(J2DM_AbstractMatrixData[][] matrix, int max) {}
	protected void fillMatrixFromDown(int cantFill, int max) {}
	protected void drawBricks() {}
	protected void playSoundWinMagicHand() {}
	protected void playSoundUseMagicHand() {}
}

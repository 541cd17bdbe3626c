package tv.evlenex.maniacMonsters.gamePlay.modes;

import tv.evlenex.j2dm.gameplay.IStatePlaying;
import tv.evlenex.j2dm.platform.J2DM_Graphics;
import tv.evlenex.j2dm.platform.J2DM_Image;

// SKELETON: to be written (line-up issue)
public class PlayingModeLineUp_CubesLeftxColor extends PlayingModeLineUp_CubesLeft {
	public PlayingModeLineUp_CubesLeftxColor(final IStatePlaying statePlaying, final J2DM_Image imageBackGround, final J2DM_Graphics graphicsBackGround) {
		super(statePlaying, imageBackGround, graphicsBackGround);
	}
}

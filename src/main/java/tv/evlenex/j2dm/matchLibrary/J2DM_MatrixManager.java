package tv.evlenex.j2dm.matchLibrary;

import tv.evlenex.j2dm.display.J2DM_DisplayContainer;

// SKELETON: to be written (board issue)
public abstract class J2DM_MatrixManager extends J2DM_DisplayContainer {
	protected int _maxx;
	protected int _maxy;
	public abstract void createLevel(int level);
}

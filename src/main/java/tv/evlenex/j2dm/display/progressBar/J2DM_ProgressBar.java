package tv.evlenex.j2dm.display.progressBar;

import tv.evlenex.j2dm.display.J2DM_DisplayContainer;

// SKELETON: to be written (action issue)
public class J2DM_ProgressBar extends J2DM_DisplayContainer {
	public J2DM_ProgressBar(J2DM_ProgressBarParameters parameters) {
	}
	public void setValue(int value) {}
	public int getMaxValue() { return 0; }
}

package tv.evlenex.j2dm.display.progressBar;

import tv.evlenex.j2dm.utils.J2DM_Rect;

// SKELETON: to be written (action issue)
public class J2DM_ProgressBarParameters {
	public J2DM_ProgressBarParameters(J2DM_Rect rect, int maxValue, int type, int color) {
	}
}

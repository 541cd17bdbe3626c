package tv.evlenex.j2dm.ads.inneractive;

import tv.evlenex.j2dm.core.J2DM_AbstractGameLoop;
import tv.evlenex.j2dm.core.J2DM_AbstractStateParameters;

// SKELETON: to be written (ads issue)
public class J2DM_StateParametersInnerActive extends J2DM_AbstractStateParameters {
	public J2DM_StateParametersInnerActive(J2DM_AbstractGameLoop gameLoop, String idContent, String distChannel, int color, int buttonIdExternalFile, String fontName, String textLoading, String textSponsor, int textSponsorX, int textSponsorY, String textSkip, String textGo) {
		super(gameLoop);
	}
}

package tv.evlenex.maniacMonsters.states;

import tv.evlenex.j2dm.ads.flurry.J2DM_FlurryManager;
import tv.evlenex.j2dm.core.J2DM_AbstractStateParameters;
import tv.evlenex.j2dm.evlenex.J2DM_Evlenex;

/**
 * Shows Flurry's full-screen ad for this game's ad space, then StateAdFinish's screen.
 */
public class StateFlurryAdFullScreen extends StateAdFinish {

	public StateFlurryAdFullScreen() {
		super();
	}

	public StateFlurryAdFullScreen(J2DM_AbstractStateParameters params) {
		super(params);
	}

	public void create() {
		J2DM_FlurryManager.showFullScreenAd(J2DM_Evlenex.getInstance().getMyGameData().getFlurryAdSpace());
	}
}

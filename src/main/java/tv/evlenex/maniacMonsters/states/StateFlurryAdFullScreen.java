package tv.evlenex.maniacMonsters.states;

import tv.evlenex.j2dm.core.J2DM_AbstractState;
import tv.evlenex.j2dm.core.J2DM_AbstractStateParameters;

// SKELETON: to be written
public class StateFlurryAdFullScreen extends J2DM_AbstractState {
	public StateFlurryAdFullScreen() {
	}
	public StateFlurryAdFullScreen(J2DM_AbstractStateParameters params) {
		super(params);
	}
	public void create() {
	}
}

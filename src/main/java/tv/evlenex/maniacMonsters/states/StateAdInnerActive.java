package tv.evlenex.maniacMonsters.states;

import tv.evlenex.j2dm.core.J2DM_AbstractState;
import tv.evlenex.j2dm.core.J2DM_AbstractStateParameters;

// SKELETON: to be written
public class StateAdInnerActive extends J2DM_AbstractState {
	public StateAdInnerActive() {
	}
	public StateAdInnerActive(J2DM_AbstractStateParameters params) {
		super(params);
	}
	public void create() {
	}
}

package tv.evlenex.maniacMonsters.states;

import tv.evlenex.j2dm.core.J2DM_AbstractState;
import tv.evlenex.j2dm.core.J2DM_AbstractStateParameters;

// SKELETON: to be written
public class StateInstructions extends J2DM_AbstractState {
	public StateInstructions() {
	}
	public StateInstructions(J2DM_AbstractStateParameters params) {
		super(params);
	}
	public void create() {
	}
}

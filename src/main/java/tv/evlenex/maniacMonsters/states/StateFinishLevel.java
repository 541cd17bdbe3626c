package tv.evlenex.maniacMonsters.states;

import tv.evlenex.j2dm.core.J2DM_AbstractState;
import tv.evlenex.j2dm.core.J2DM_AbstractStateParameters;

// SKELETON: to be written
public class StateFinishLevel extends J2DM_AbstractState {
	public StateFinishLevel() {
	}
	public StateFinishLevel(J2DM_AbstractStateParameters params) {
		super(params);
	}
	public void create() {
	}
}

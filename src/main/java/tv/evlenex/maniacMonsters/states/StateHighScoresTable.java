package tv.evlenex.maniacMonsters.states;

import tv.evlenex.j2dm.core.J2DM_AbstractState;
import tv.evlenex.j2dm.core.J2DM_AbstractStateParameters;

// SKELETON: to be written
public class StateHighScoresTable extends J2DM_AbstractState {
	public StateHighScoresTable() {
	}
	public StateHighScoresTable(J2DM_AbstractStateParameters params) {
		super(params);
	}
	public void create() {
	}
}

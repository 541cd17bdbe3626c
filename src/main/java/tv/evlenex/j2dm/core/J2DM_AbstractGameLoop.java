/*
 * Drives the game one step at a time. changeState only records the requested state class and its
 * parameters, and the next step() builds that state by reflection before updating. A step first
 * applies any pending change, then, unless paused, updates the current state and after it the
 * shared J2DM_Stage. Release, game id, device, platform and pause are static, so every loop
 * instance shares them. Keys go to the state and then to the stage, while pointer presses go only
 * to the stage.
 */
package tv.evlenex.j2dm.core;

import tv.evlenex.j2dm.evlenex.J2DM_Releases;
import tv.evlenex.j2dm.stage.J2DM_Stage;
import tv.evlenex.j2dm.system.debug.console.J2DM_Console;
import tv.evlenex.j2dm.system.debug.console.J2DM_ConsoleMessageTypes;

/**
 * Bucle del juego: en cada paso aplica el cambio de estado pedido y actualiza el estado y el
 * stage. Guarda la release, el juego, el dispositivo y la plataforma de esta version.
 */
public abstract class J2DM_AbstractGameLoop {

	/** Milisegundos de un paso. */
	public static final int FRAME_TIME = 40;

	/**
	 * _currentPlatform has no setter of its own and is derived in setCurrentRelease; for example,
	 * release 205 gives 205 / 100 = platform 2.
	 */
	private static int _currentRelease;
	private static int _currentGameId;
	private static int _currentDevice;
	private static int _currentPlatform;
	private static boolean _pause;

	protected J2DM_AbstractState _currentState;
	/**
	 * A null _nextState means no change is pending. A second changeState before the next step
	 * overwrites the first one.
	 */
	private Class _nextState;
	private J2DM_AbstractStateParameters _nextParameters;

	/** Prepara el juego y pide su primer estado. */
	public abstract void init();

	public static void setCurrentRelease(int release) {
		_currentRelease = release;
		_currentPlatform = J2DM_Releases.getCurrentPlatformFromRelease(release);
	}

	public static int getCurrentRelease() {
		return _currentRelease;
	}

	public static int getCurrentPlatform() {
		return _currentPlatform;
	}

	public static void setCurrentGameId(int gameId) {
		_currentGameId = gameId;
	}

	public static int getCurrentGameId() {
		return _currentGameId;
	}

	public static void setCurrentDevice(int device) {
		_currentDevice = device;
	}

	public static int getCurrentDevice() {
		return _currentDevice;
	}

	public static void setPauseOn() {
		_pause = true;
	}

	public static void setPauseOff() {
		_pause = false;
	}

	public static boolean getPause() {
		return _pause;
	}

	public void changeState(Class state) {
		changeState(state, null);
	}

	/** El cambio se hace en el siguiente paso del bucle. */
	public void changeState(Class state, J2DM_AbstractStateParameters parameters) {
		_nextState = state;
		_nextParameters = parameters;
	}

	public J2DM_AbstractState getCurrentState() {
		return _currentState;
	}

	/** Un paso: el cambio de estado pendiente y, sin pausa, la actualizacion. */
	public void step() {
		// The change is applied even while paused, so a state requested during a pause is built
		// and created before the pause ends.
		if(_nextState != null) {
			applyChangeState();
		}
		if(!_pause) {
			if(_currentState != null) {
				_currentState.update();
			}
			J2DM_Stage.getInstance().update();
		}
	}

	private void applyChangeState() {
		Class state = _nextState;
		J2DM_AbstractStateParameters parameters = _nextParameters;
		// The pending fields are cleared before the new state is built, so a changeState call made
		// inside the new state's create() is kept for the next step instead of being wiped.
		_nextState = null;
		_nextParameters = null;
		// The old state is destroyed before the new one is built. If building fails, there is no
		// current state and step only updates the stage.
		if(_currentState != null) {
			_currentState.destroy();
			_currentState = null;
		}
		try {
			java.lang.reflect.Constructor[] constructors = state.getConstructors();
			for(int i = 0; i < constructors.length && _currentState == null; i++) {
				Class[] types = constructors[i].getParameterTypes();
				// Without parameters, a public no-argument constructor is needed. With parameters,
				// a one-argument constructor whose type accepts the parameters object is needed.
				// The first match in getConstructors order wins.
				if(parameters == null ? types.length == 0 : types.length == 1 && types[0].isInstance(parameters)) {
					_currentState = (J2DM_AbstractState)(parameters == null ? constructors[i].newInstance() : constructors[i].newInstance(parameters));
				}
			}
		}
		catch(Exception e) {
			J2DM_Console.getInstance().addLog("J2DM_AbstractGameLoop::changeState", state.getName() + ": " + e, J2DM_ConsoleMessageTypes.FRAMEWORK_ERROR);
		}
		if(_currentState == null) {
			J2DM_Console.getInstance().addLog("J2DM_AbstractGameLoop::changeState", "Cannot build " + state.getName(), J2DM_ConsoleMessageTypes.FRAMEWORK_ERROR);
			return;
		}
		// _gameLoop is set only after construction, so a state can use it from create() onwards
		// but not in its constructor.
		_currentState._gameLoop = this;
		_currentState.create();
	}

	public void specialKeyPressed(int keyCode) {
		if(_currentState != null) {
			_currentState.specialKeyPressed(keyCode);
		}
		// The stage receives every key as well, whether or not the state handled it.
		J2DM_Stage.getInstance().specialKeyPressed(keyCode);
	}

	public void keyPressed(char key) {
		if(_currentState != null) {
			_currentState.keyPressed(key);
		}
		J2DM_Stage.getInstance().keyPressed(key);
	}

	public void pointerPressed(int x, int y) {
		J2DM_Stage.getInstance().pointerPressed(x, y);
	}
}

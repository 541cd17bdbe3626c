package tv.evlenex.j2dm.system.debug.console;

/**
 * Consola de depuracion: escribe cada mensaje en la salida de errores.
 */
public class J2DM_Console {

	private static J2DM_Console _instance = null;

	private static final String[] TYPES = {"INFO", "ERROR", "FRAMEWORK ERROR"};

	public static J2DM_Console getInstance() {
		if(_instance == null) {
			_instance = new J2DM_Console();
		}
		return _instance;
	}

	public void addLog(String where, String message, int type) {
		System.err.println("[" + TYPES[type] + "] " + where + ": " + message);
	}
}

package tv.evlenex.j2dm.system.debug.console;

/**
 * Tipos de mensaje de la consola.
 */
public class J2DM_ConsoleMessageTypes {

	public static final int INFO = 0;
	public static final int ERROR = 1;
	public static final int FRAMEWORK_ERROR = 2;
}

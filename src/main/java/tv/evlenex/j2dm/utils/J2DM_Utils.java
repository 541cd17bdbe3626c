package tv.evlenex.j2dm.utils;

import java.util.Random;

/**
 * Utilidades generales.
 */
public class J2DM_Utils {

	private static Random _random = new Random();

	/** Entero aleatorio, positivo o negativo. */
	public static int getRandom() {
		return _random.nextInt();
	}
}

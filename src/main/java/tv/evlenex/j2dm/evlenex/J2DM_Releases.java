package tv.evlenex.j2dm.evlenex;

/**
 * Releases: cada centena es una plataforma (0-99 BlackBerry 0, 100-199 Nokia Ovi 1,
 * 200-299 Android 2).
 */
public class J2DM_Releases {

	public static int getCurrentPlatformFromRelease(int release) {
		return release / 100;
	}
}

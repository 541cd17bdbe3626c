package tv.evlenex.j2dm.ads.flurry;

/**
 * Stand-in for the Flurry ad network: prints the full-screen ad it is asked for and returns.
 */
public class J2DM_FlurryManager {

	public static void showFullScreenAd(String adSpace) {
		System.out.println("flurry: full-screen ad space=" + adSpace);
	}
}

package tv.evlenex.j2dm.ads.vserv;

/**
 * Stand-in for the Vserv ad network: prints the full-screen ad it is asked for and returns.
 */
public class J2DM_VservManager {

	public static void showAd(String url, String siteId, String adId) {
		System.out.println("vserv: full-screen ad url=" + url + " site=" + siteId + " ad=" + adId);
	}
}

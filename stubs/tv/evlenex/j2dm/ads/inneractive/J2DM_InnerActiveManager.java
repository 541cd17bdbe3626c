package tv.evlenex.j2dm.ads.inneractive;

/**
 * Stand-in for the InnerActive ad network: prints the ad it is asked for and returns the ad's
 * link, made from the ids it was given.
 */
public class J2DM_InnerActiveManager {

	public static String getAd(String idContent, String distChannel) {
		System.out.println("inneractive: ad content=" + idContent + " channel=" + distChannel);
		return "http://ads.inneractive.example/click?content=" + idContent + "&channel=" + distChannel;
	}
}

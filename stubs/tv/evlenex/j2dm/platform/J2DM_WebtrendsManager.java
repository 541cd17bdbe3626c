package tv.evlenex.j2dm.platform;

import java.util.Hashtable;

/**
 * Stand-in for the Webtrends analytics service: prints each page view and event it is sent.
 */
public class J2DM_WebtrendsManager {

	private static J2DM_WebtrendsManager _instance = null;

	public static J2DM_WebtrendsManager getInstance() {
		if(_instance == null) {
			_instance = new J2DM_WebtrendsManager();
		}
		return _instance;
	}

	public void sendData(int type, String uri, String title, String event, Hashtable parameters) {
		System.out.println("analytics: type=" + type + " uri=" + uri + " title=" + title + " event=" + event
				+ (parameters == null ? "" : " parameters=" + parameters));
	}
}

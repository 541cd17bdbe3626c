package tv.evlenex.j2dm.platform;

/**
 * Stand-in for the phone's browser and mail app: prints what it is handed.
 */
public class J2DM_Utilities {

	public static void openBrowser(String url) {
		System.out.println("browser: " + url);
	}

	public static void openMail(String to, String subject, String body) {
		System.out.println("mail: to=" + to + " subject=" + subject + " body=" + body);
	}
}

package tv.evlenex.j2dm.currency;

/**
 * Stand-in for the TapJoy offer wall: prints that the offers were asked for.
 */
public class J2DM_TapJoyManager {

	private static J2DM_TapJoyManager _instance = null;

	public static J2DM_TapJoyManager getInstance() {
		if(_instance == null) {
			_instance = new J2DM_TapJoyManager();
		}
		return _instance;
	}

	public void showOffers() {
		System.out.println("tapjoy: show offers");
	}
}

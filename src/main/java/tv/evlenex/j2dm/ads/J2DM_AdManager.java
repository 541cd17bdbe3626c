package tv.evlenex.j2dm.ads;

// SKELETON: to be written (ads issue)
public class J2DM_AdManager {
	private static J2DM_AdManager _instance = null;
	public static J2DM_AdManager getInstance() {
		if(_instance == null) {
			_instance = new J2DM_AdManager();
		}
		return _instance;
	}
	public void setEnable(boolean enable) {}
	public boolean getEnable() { return false; }
	public void setAdServices(int[] services) {}
	public boolean canShowInterLevelAd() { return false; }
	public int getNextAdService() { return -1; }
	public void setAdStatus(int status) {}
	public void resetCountAds() {}
	public void setCountAds(int count) {}
}

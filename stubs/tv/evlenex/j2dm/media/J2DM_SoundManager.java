package tv.evlenex.j2dm.media;

/**
 * Stand-in for the phone's audio: it keeps the sounds on or off and prints the sound that it
 * would play.
 */
public class J2DM_SoundManager {

	private static J2DM_SoundManager _instance = null;

	private boolean _enable;

	public static J2DM_SoundManager getInstance() {
		if(_instance == null) {
			_instance = new J2DM_SoundManager();
		}
		return _instance;
	}

	public void setEnable(boolean enable) {
		_enable = enable;
	}

	public boolean getEnable() {
		return _enable;
	}

	/** Plays the sound only while the sounds are on. */
	public void playSound(String name) {
		if(_enable) {
			System.out.println("sound: play " + name);
		}
	}

	public void close() {
		System.out.println("sound: close");
	}
}

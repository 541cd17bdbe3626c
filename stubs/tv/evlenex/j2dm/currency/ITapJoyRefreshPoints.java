package tv.evlenex.j2dm.currency;

/**
 * Part of the TapJoy offer wall stand-in: receives the player's points.
 */
public interface ITapJoyRefreshPoints {

	public void refreshPoints(int tapJoyPoints);
}

/*
 * Immutable pair of float coordinates.
 */
package tv.evlenex.j2dm.utils;

/**
 * Punto en dos dimensiones.
 */
public class J2DM_Point {

	private float _x;
	private float _y;

	public J2DM_Point(float x, float y) {
		_x = x;
		_y = y;
	}

	public float getX() {
		return _x;
	}

	public float getY() {
		return _y;
	}
}

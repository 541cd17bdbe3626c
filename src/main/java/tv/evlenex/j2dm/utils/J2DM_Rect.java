/*
 * Immutable integer rectangle given by its top left corner, width and height; nothing checks for
 * negative sizes.
 */
package tv.evlenex.j2dm.utils;

/**
 * Rectangulo: esquina superior izquierda, ancho y alto.
 */
public class J2DM_Rect {

	private int _x;
	private int _y;
	private int _width;
	private int _height;

	public J2DM_Rect(int x, int y, int width, int height) {
		_x = x;
		_y = y;
		_width = width;
		_height = height;
	}

	public int getX() {
		return _x;
	}

	public int getY() {
		return _y;
	}

	public int getWidth() {
		return _width;
	}

	public int getHeight() {
		return _height;
	}
}

/*
 * Draws its image centred on the button's position. When rolled over, it adds a frame made of two
 * rectangles. A press inside the image calls the callback with event 0. pointerPressed tests the
 * same centred area that paint draws.
 */
package tv.evlenex.j2dm.display.ui;

import tv.evlenex.j2dm.display.J2DM_Sprite;
import tv.evlenex.j2dm.platform.J2DM_Graphics;
import tv.evlenex.j2dm.platform.J2DM_Image;

/**
 * Boton: una imagen centrada en x, y. Al pulsarlo avisa a su callback con el evento 0.
 */
public class J2DM_GenericButton extends J2DM_Sprite {

	/**
	 * The RGB value used for both frame rectangles in paint.
	 */
	protected static final int COLOR_ROLL_OVER = 0xFFFF00;

	protected int _typeButton;
	protected IButtonCallBack _callBack;
	protected boolean _enable = true;
	protected boolean _rollOver;

	public J2DM_GenericButton(J2DM_Image image, int typeButton, IButtonCallBack callBack) {
		super(image);
		_typeButton = typeButton;
		_callBack = callBack;
	}

	public int getTypeButton() {
		return _typeButton;
	}

	public boolean getEnable() {
		return _enable;
	}

	public void setRollOver() {
		_rollOver = true;
	}

	public void setRollOut() {
		_rollOver = false;
	}

	public void setPressed() {
		if(_callBack != null) {
			_callBack.buttonEvent(0, this);
		}
	}

	protected void paint(J2DM_Graphics graphics) {
		if(_image == null) {
			return;
		}
		int x = -_image.getWidth() / 2;
		int y = -_image.getHeight() / 2;
		graphics.drawImage(_image, x, y, J2DM_Graphics.TOP | J2DM_Graphics.LEFT);
		if(_rollOver) {
			graphics.setColor(COLOR_ROLL_OVER);
			// The second outline is inset by one pixel, so the two outlines together make a
			// two-pixel frame inside the image.
			graphics.drawRect(x, y, _image.getWidth() - 1, _image.getHeight() - 1);
			graphics.drawRect(x + 1, y + 1, _image.getWidth() - 3, _image.getHeight() - 3);
		}
	}

	public boolean pointerPressed(int x, int y) {
		if(!_visible || !_enable || _image == null) {
			return false;
		}
		// Because the position is the centre, the test is |dx| * 2 <= width, which avoids halving
		// with integers. For example, a 40x20 image at (100,50) accepts x from 80 to 120 and y
		// from 40 to 60, edges included.
		if(Math.abs(x - _x) * 2 <= _image.getWidth() && Math.abs(y - _y) * 2 <= _image.getHeight()) {
			setPressed();
			return true;
		}
		return false;
	}
}

/*
 * Adds a text over the button's image. The text lives in a J2DM_TextField that is never added as a
 * child, so only this paint draws it.
 */
package tv.evlenex.j2dm.display.ui;

import tv.evlenex.j2dm.display.textfield.J2DM_TextField;
import tv.evlenex.j2dm.platform.J2DM_Graphics;
import tv.evlenex.j2dm.platform.J2DM_Image;

/**
 * Boton con un texto centrado sobre su imagen.
 */
public class J2DM_GenericButtonWithText extends J2DM_GenericButton {

	protected J2DM_TextField _textField;

	public J2DM_GenericButtonWithText(J2DM_Image image, int typeButton, String fontName, String text, IButtonCallBack callBack) {
		super(image, typeButton, callBack);
		_textField = new J2DM_TextField(fontName, text);
		// The text is centred both ways on its own origin, which paint has already placed at the
		// image centre, so it sits in the middle of the image.
		_textField.setAnchorY(J2DM_Graphics.VCENTER);
	}

	public void setText(String text) {
		_textField.setText(text);
	}

	public String getText() {
		return _textField.getText();
	}

	protected void paint(J2DM_Graphics graphics) {
		super.paint(graphics);
		_textField.draw(graphics);
	}
}

/*
 * Wraps a BufferedImage for the game's drawing code; J2DM_Graphics draws on it through getImage.
 */
package tv.evlenex.j2dm.platform;

import java.awt.image.BufferedImage;

/**
 * Imagen de la plataforma de escritorio: envuelve una BufferedImage.
 */
public class J2DM_Image {

	private BufferedImage _image;

	public J2DM_Image(int type, int width, int height) {
		// The type comes first here but last in the BufferedImage constructor.
		_image = new BufferedImage(width, height, type);
	}

	public J2DM_Image(BufferedImage image) {
		_image = image;
	}

	public static int getDefaultType() {
		// ARGB, so new images keep an alpha channel.
		return BufferedImage.TYPE_INT_ARGB;
	}

	public int getWidth() {
		return _image.getWidth();
	}

	public int getHeight() {
		return _image.getHeight();
	}

	public BufferedImage getImage() {
		return _image;
	}

	public void destroy() {
		_image.flush();
	}
}

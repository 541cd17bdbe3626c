package tv.evlenex.j2dm.platform;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * Dibuja sobre una imagen o sobre la ventana. Los anclajes son los de J2ME.
 */
public class J2DM_Graphics {

	public static final int HCENTER = 1;
	public static final int VCENTER = 2;
	public static final int LEFT = 4;
	public static final int RIGHT = 8;
	public static final int TOP = 16;
	public static final int BOTTOM = 32;

	private Graphics2D _graphics;

	public J2DM_Graphics(J2DM_Image image) {
		_graphics = image.getImage().createGraphics();
	}

	public J2DM_Graphics(Graphics graphics) {
		_graphics = (Graphics2D)graphics;
	}

	/** Desplaza una coordenada segun el anclaje horizontal y el ancho dado. */
	public static int anchorX(int x, int width, int anchor) {
		if((anchor & HCENTER) != 0) {
			return x - width / 2;
		}
		if((anchor & RIGHT) != 0) {
			return x - width;
		}
		return x;
	}

	/** Desplaza una coordenada segun el anclaje vertical y el alto dado. */
	public static int anchorY(int y, int height, int anchor) {
		if((anchor & VCENTER) != 0) {
			return y - height / 2;
		}
		if((anchor & BOTTOM) != 0) {
			return y - height;
		}
		return y;
	}

	public void drawImage(J2DM_Image image, int x, int y, int anchor) {
		drawImage(x, y, image.getWidth(), image.getHeight(), image, anchor);
	}

	/** Dibuja la imagen escalada a width por height. */
	public void drawImage(int x, int y, int width, int height, J2DM_Image image, int anchor) {
		_graphics.drawImage(image.getImage(), anchorX(x, width, anchor), anchorY(y, height, anchor), width, height, null);
	}

	/** Dibuja la zona (srcX, srcY, width, height) de la imagen con su esquina en x, y. */
	public void drawRegion(J2DM_Image image, int srcX, int srcY, int width, int height, int x, int y) {
		_graphics.drawImage(image.getImage(), x, y, x + width, y + height, srcX, srcY, srcX + width, srcY + height, null);
	}

	public void setColor(int rgb) {
		_graphics.setColor(new Color(rgb));
	}

	public void fillRect(int x, int y, int width, int height) {
		_graphics.fillRect(x, y, width, height);
	}

	public void drawRect(int x, int y, int width, int height) {
		_graphics.drawRect(x, y, width, height);
	}

	public void translate(int x, int y) {
		_graphics.translate(x, y);
	}

	public void clipRect(int x, int y, int width, int height) {
		_graphics.clipRect(x, y, width, height);
	}

	public void resetClip() {
		_graphics.setClip(null);
	}
}

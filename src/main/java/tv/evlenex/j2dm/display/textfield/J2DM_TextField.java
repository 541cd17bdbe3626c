package tv.evlenex.j2dm.display.textfield;

import java.util.Hashtable;

import tv.evlenex.j2dm.display.J2DM_DisplayContainer;
import tv.evlenex.j2dm.platform.J2DM_Graphics;
import tv.evlenex.j2dm.platform.J2DM_Image;
import tv.evlenex.j2dm.system.debug.console.J2DM_Console;
import tv.evlenex.j2dm.system.debug.console.J2DM_ConsoleMessageTypes;

/**
 * Texto con una fuente de mapa de bits registrada con addFont. Un '|' parte la linea.
 * El anclaje por defecto es centrado en horizontal y arriba en vertical.
 */
public class J2DM_TextField extends J2DM_DisplayContainer {

	/** Fuente: una tira de caracteres, una fila de la tira por fila de anchos. */
	private static class Font {
		J2DM_Image image;
		String abc;
		int[][] widths;
		int size;
		int interline;
	}

	private static Hashtable _fonts = new Hashtable();

	protected String _fontName;
	protected String _text;
	protected int _anchorX = J2DM_Graphics.HCENTER;
	protected int _anchorY = J2DM_Graphics.TOP;

	/**
	 * Registra una fuente.
	 * @param abc Caracteres de la fuente, en el orden de la tira
	 * @param widths Ancho de cada caracter; cada fila de anchos es una fila de la tira, de alto size
	 * @param interline Distancia entre lineas
	 */
	public static void addFont(String name, J2DM_Image image, String abc, int[][] widths, int size, int interline) {
		Font font = new Font();
		font.image = image;
		font.abc = abc;
		font.widths = widths;
		font.size = size;
		font.interline = interline;
		_fonts.put(name, font);
	}

	public J2DM_TextField(String fontName, String text) {
		_fontName = fontName;
		_text = text;
	}

	public void setText(String text) {
		_text = text;
	}

	public String getText() {
		return _text;
	}

	public void setAnchorX(int anchor) {
		_anchorX = anchor;
	}

	public void setAnchorY(int anchor) {
		_anchorY = anchor;
	}

	private Font getFont() {
		Font font = (Font)_fonts.get(_fontName);
		if(font == null) {
			J2DM_Console.getInstance().addLog("J2DM_TextField::getFont", "Font not registered: " + _fontName, J2DM_ConsoleMessageTypes.ERROR);
		}
		return font;
	}

	/** Ancho de una linea; un caracter que la fuente no tiene ocupa medio tamano. */
	private int lineWidth(Font font, String line) {
		int width = 0;
		for(int i = 0; i < line.length(); i++) {
			int[] glyph = glyph(font, line.charAt(i));
			width += glyph == null ? font.size / 2 : glyph[2];
		}
		return width;
	}

	/** Zona del caracter en la tira: x, y, ancho; null si la fuente no lo tiene. */
	private int[] glyph(Font font, char c) {
		int index = font.abc.indexOf(c);
		if(index < 0) {
			return null;
		}
		for(int row = 0; row < font.widths.length; row++) {
			int x = 0;
			for(int i = 0; i < font.widths[row].length; i++) {
				if(index == 0) {
					return new int[] {x, row * font.size, font.widths[row][i]};
				}
				x += font.widths[row][i];
				index--;
			}
		}
		return null;
	}

	protected void paint(J2DM_Graphics graphics) {
		Font font = getFont();
		if(font == null || _text == null) {
			return;
		}
		String[] lines = _text.split("\\|", -1);
		int y = J2DM_Graphics.anchorY(0, (lines.length - 1) * font.interline + font.size, _anchorY);
		for(int l = 0; l < lines.length; l++) {
			int x = J2DM_Graphics.anchorX(0, lineWidth(font, lines[l]), _anchorX);
			for(int i = 0; i < lines[l].length(); i++) {
				int[] glyph = glyph(font, lines[l].charAt(i));
				if(glyph == null) {
					x += font.size / 2;
					continue;
				}
				graphics.drawRegion(font.image, glyph[0], glyph[1], glyph[2], font.size, x, y);
				x += glyph[2];
			}
			y += font.interline;
		}
	}
}

/*
 * Carries the values a state that shows an InnerActive ad needs. The constructor sets them once
 * and the getters read them back, and nothing in this class changes them afterwards. The game loop
 * goes to the base class, so the state can reach the loop that built it.
 */
package tv.evlenex.j2dm.ads.inneractive;

import tv.evlenex.j2dm.core.J2DM_AbstractGameLoop;
import tv.evlenex.j2dm.core.J2DM_AbstractStateParameters;

/**
 * Parametros del estado que muestra un anuncio de InnerActive: los ids del anuncio, el color
 * de fondo, la imagen de los botones, la fuente y los textos.
 */
public class J2DM_StateParametersInnerActive extends J2DM_AbstractStateParameters {

	/**
	 * _idContent and _distChannel have the same names as the InnerActive strings held in
	 * J2DM_GameData.
	 */
	private String _idContent;
	private String _distChannel;
	private int _color;
	/**
	 * This is an int id, not an image, so the state has to turn it into a picture when it builds
	 * its buttons.
	 */
	private int _buttonIdExternalFile;
	private String _fontName;
	private String _textLoading;
	private String _textSponsor;
	/**
	 * Only the sponsor text has a position here, so the state places every other text itself.
	 */
	private int _textSponsorX;
	private int _textSponsorY;
	private String _textSkip;
	private String _textGo;

	/**
	 * Each argument is stored as given. Nothing checks for null or empty strings.
	 */
	public J2DM_StateParametersInnerActive(J2DM_AbstractGameLoop gameLoop, String idContent, String distChannel, int color, int buttonIdExternalFile, String fontName, String textLoading, String textSponsor, int textSponsorX, int textSponsorY, String textSkip, String textGo) {
		super(gameLoop);
		_idContent = idContent;
		_distChannel = distChannel;
		_color = color;
		_buttonIdExternalFile = buttonIdExternalFile;
		_fontName = fontName;
		_textLoading = textLoading;
		_textSponsor = textSponsor;
		_textSponsorX = textSponsorX;
		_textSponsorY = textSponsorY;
		_textSkip = textSkip;
		_textGo = textGo;
	}

	public String getIdContent() {
		return _idContent;
	}

	public String getDistChannel() {
		return _distChannel;
	}

	public int getColor() {
		return _color;
	}

	public int getButtonIdExternalFile() {
		return _buttonIdExternalFile;
	}

	public String getFontName() {
		return _fontName;
	}

	public String getTextLoading() {
		return _textLoading;
	}

	public String getTextSponsor() {
		return _textSponsor;
	}

	public int getTextSponsorX() {
		return _textSponsorX;
	}

	public int getTextSponsorY() {
		return _textSponsorY;
	}

	public String getTextSkip() {
		return _textSkip;
	}

	public String getTextGo() {
		return _textGo;
	}
}

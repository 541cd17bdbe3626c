/*
 * Singleton map from integer keys to texts, made on the first getInstance; texts are stored in
 * upper case and read back by the same key.
 */
package tv.evlenex.j2dm.media.languaje;

import java.util.Hashtable;

import tv.evlenex.j2dm.system.debug.console.J2DM_Console;
import tv.evlenex.j2dm.system.debug.console.J2DM_ConsoleMessageTypes;

/**
 * Textos del juego por clave numerica.
 */
public class J2DM_Language {

	private static J2DM_Language _instance = null;

	private Hashtable _texts = new Hashtable();

	public static J2DM_Language getInstance() {
		if(_instance == null) {
			_instance = new J2DM_Language();
		}
		return _instance;
	}

	/** Guarda el texto en mayusculas: las fuentes solo tienen mayusculas. */
	public void addKeyUpperCase(int key, String text) {
		// A key added again replaces its text; a null text throws NullPointerException on
		// toUpperCase.
		_texts.put(Integer.valueOf(key), text.toUpperCase());
	}

	public String getTextByKey(int key) {
		String text = (String)_texts.get(Integer.valueOf(key));
		// A missing key is logged as an error and gives an empty string.
		if(text == null) {
			J2DM_Console.getInstance().addLog("J2DM_Language::getTextByKey", "No text for key " + key, J2DM_ConsoleMessageTypes.ERROR);
			return "";
		}
		return text;
	}
}

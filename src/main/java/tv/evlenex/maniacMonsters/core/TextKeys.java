package tv.evlenex.maniacMonsters.core;

/**
 * Claves de texto.
 */
public class TextKeys {

	/**
	 * Clave del nombre de cada modo, por su indice de TypeModeGames: Classic, Action, Line Up,
	 * Puzzle, Action Plus, Quest y Chaos.
	 */
	public static final int[] MODES_GAME = {70, 72, 76, 71, 73, 74, 75};
}

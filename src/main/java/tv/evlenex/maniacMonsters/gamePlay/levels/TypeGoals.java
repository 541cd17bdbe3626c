/*
 * Integer codes for the four kinds of level goal: cubes left, optionally per color and with a move
 * limit.
 */
package tv.evlenex.maniacMonsters.gamePlay.levels;

public class TypeGoals {

	public static final int CUBES_LEFT = 0;

	public static final int CUBES_LEFT_X_COLOR = 1;

	public static final int CUBES_LEFT_MOVES_LEFT = 2;

	public static final int CUBES_LEFT_X_COLOR_MOVES_LEFT = 3;

}

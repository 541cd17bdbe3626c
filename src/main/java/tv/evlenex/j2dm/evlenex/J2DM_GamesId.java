/*
 * Gives each game a fixed integer identifier as a public constant, numbered in sequence from zero
 * to seven with no gaps or repeats.
 */
package tv.evlenex.j2dm.evlenex;

/**
 * Identificador de cada juego.
 */

public class J2DM_GamesId {

	public static final int CRYSTAL_BALLS = 0;
	public static final int CRASH_BALLS = 1;
	public static final int CUBE_MATCH = 2;
	public static final int EGYPTIAN_JEWELS = 3;
	public static final int CRYSTAL_BALLS_II = 4;
	public static final int EXPLOSIVE_BOMB = 5;
	public static final int MATCHING_BLOCKS = 6;
	public static final int MANIAC_MONSTERS = 7;
	
}

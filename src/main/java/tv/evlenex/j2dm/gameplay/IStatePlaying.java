package tv.evlenex.j2dm.gameplay;

/**
 * Estado que juega una partida: recibe el fin de la partida, el fin del nivel y la vuelta al menu.
 */
public interface IStatePlaying {

	public void gameOver();

	public void finishLevel();

	public void gotoMenu();
}

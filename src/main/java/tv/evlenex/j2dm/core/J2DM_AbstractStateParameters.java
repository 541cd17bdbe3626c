package tv.evlenex.j2dm.core;

/**
 * Parametros que se pasan a un estado al crearlo.
 */
public class J2DM_AbstractStateParameters {

	protected J2DM_AbstractGameLoop _gameLoop;

	public J2DM_AbstractStateParameters(J2DM_AbstractGameLoop gameLoop) {
		_gameLoop = gameLoop;
	}
}

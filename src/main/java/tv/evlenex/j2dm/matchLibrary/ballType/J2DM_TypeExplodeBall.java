package tv.evlenex.j2dm.matchLibrary.ballType;

import tv.evlenex.j2dm.matchLibrary.matrixData.J2DM_Ball;

/**
 * Tipo de la explosion de una bola: toma con setColor el color de la bola que explota.
 */
public class J2DM_TypeExplodeBall extends J2DM_TypeColorBall {

	public J2DM_TypeExplodeBall(J2DM_Ball ball, String[] animations, boolean loop) {
		super(ball, animations, loop);
	}

	public J2DM_TypeColorBall duplicate(J2DM_Ball ball) {
		J2DM_TypeExplodeBall type = new J2DM_TypeExplodeBall(ball, _animations, _loop);
		type.setColor(_color);
		return type;
	}
}

package tv.evlenex.j2dm.matchLibrary.ballType;

import tv.evlenex.j2dm.matchLibrary.matrixData.J2DM_Ball;
import tv.evlenex.j2dm.utils.J2DM_Utils;

/**
 * Tipo de bola de color: un color al azar entre los cantColors primeros, mostrado con la
 * animacion de ese color. Dos bolas casan si son del mismo tipo y color.
 */
public class J2DM_TypeColorBall {

	protected J2DM_Ball _ball;
	protected String[] _animations;
	protected boolean _loop;
	protected int _color;

	public J2DM_TypeColorBall(J2DM_Ball ball, String[] animations, boolean loop, int cantColors) {
		this(ball, animations, loop);
		setColor(Math.abs(J2DM_Utils.getRandom() % cantColors));
	}

	protected J2DM_TypeColorBall(J2DM_Ball ball, String[] animations, boolean loop) {
		_ball = ball;
		_animations = animations;
		_loop = loop;
	}

	public int getColor() {
		return _color;
	}

	/** Cambia el color y pone su animacion en la bola. */
	public void setColor(int color) {
		_color = color;
		_ball.setAnimation(_animations[color], _loop);
	}

	public boolean matches(J2DM_TypeColorBall other) {
		return other != null && other.getClass() == getClass() && other._color == _color;
	}

	/** El mismo tipo y color para otra bola. */
	public J2DM_TypeColorBall duplicate(J2DM_Ball ball) {
		J2DM_TypeColorBall type = new J2DM_TypeColorBall(ball, _animations, _loop);
		type.setColor(_color);
		return type;
	}

	public void destroy() {
		_ball = null;
	}
}

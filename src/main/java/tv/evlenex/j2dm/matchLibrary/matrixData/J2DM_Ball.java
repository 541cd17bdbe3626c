/*
 * Holds the type object that gives a board ball its color and decides which balls it matches. The
 * type is swapped with setTypeBall and destroyed with the ball; subclasses supply duplicate and
 * reset.
 */
package tv.evlenex.j2dm.matchLibrary.matrixData;

import tv.evlenex.j2dm.display.IEndAnimationCallback;
import tv.evlenex.j2dm.matchLibrary.J2DM_MatrixManager;
import tv.evlenex.j2dm.matchLibrary.ballType.J2DM_TypeColorBall;

/**
 * Bola de la matriz: su tipo dice su color y con que otras bolas casa.
 */
public abstract class J2DM_Ball extends J2DM_AbstractMatrixData {

	protected int _cantColors;
	protected J2DM_TypeColorBall _typeBall;

	public J2DM_Ball(J2DM_MatrixManager matrixManager, int widthSlot, int heightSlot, int cantColors, IEndAnimationCallback endAnimationCallBack) {
		// Grid 0, 0 and speed 0; move still steps one pixel at a time, because the step it uses is
		// never below 1.
		this(matrixManager, widthSlot, heightSlot, cantColors, 0, 0, 0, 0, endAnimationCallBack);
	}

	public J2DM_Ball(J2DM_MatrixManager matrixManager, int widthSlot, int heightSlot, int cantColors, int gridx, int gridy, float velx, float vely, IEndAnimationCallback endAnimationCallBack) {
		super(matrixManager, widthSlot, heightSlot, gridx, gridy, velx, vely, endAnimationCallBack);
		_cantColors = cantColors;
	}

	public void setTypeBall(J2DM_TypeColorBall typeBall) {
		setTypeBall(typeBall, true);
	}

	/**
	 * @param destroyPrevious Si el tipo anterior se destruye
	 */
	public void setTypeBall(J2DM_TypeColorBall typeBall, boolean destroyPrevious) {
		// The old type is destroyed only when asked and when there is one; pass false when that
		// type is still in use elsewhere.
		if(destroyPrevious && _typeBall != null) {
			_typeBall.destroy();
		}
		_typeBall = typeBall;
	}

	public J2DM_TypeColorBall getTypeBall() {
		return _typeBall;
	}

	public boolean matches(J2DM_Ball other) {
		// False when this ball has no type or other is null; otherwise both types must be the same
		// class and color, so a ball with a null type never matches.
		return _typeBall != null && other != null && _typeBall.matches(other.getTypeBall());
	}

	public abstract J2DM_Ball duplicate();

	/** Le da un tipo nuevo. */
	public abstract void reset();

	public void destroy() {
		if(_typeBall != null) {
			_typeBall.destroy();
			_typeBall = null;
		}
		super.destroy();
	}
}

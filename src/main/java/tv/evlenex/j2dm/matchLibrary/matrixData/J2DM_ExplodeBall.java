/*
 * An explosion cell that runs its animation from start and, in update, calls its end callback once
 * as soon as hasFinished turns true; reset arms it again.
 */
package tv.evlenex.j2dm.matchLibrary.matrixData;

import tv.evlenex.j2dm.display.IEndAnimationCallback;
import tv.evlenex.j2dm.matchLibrary.J2DM_MatrixManager;

/**
 * Explosion de una bola: al terminar su animacion avisa una vez a su callback.
 */
public abstract class J2DM_ExplodeBall extends J2DM_Ball {

	/**
	 * Set once the callback fires, so later updates, while hasFinished stays true, do not call it
	 * again.
	 */
	private boolean _notified;

	public J2DM_ExplodeBall(J2DM_MatrixManager matrixManager, int widthSlot, int heightSlot, int cantColors, IEndAnimationCallback endAnimationCallBack) {
		super(matrixManager, widthSlot, heightSlot, cantColors, endAnimationCallBack);
	}

	public J2DM_ExplodeBall(J2DM_MatrixManager matrixManager, int widthSlot, int heightSlot, int cantColors, int gridx, int gridy, float velx, float vely, IEndAnimationCallback endAnimationCallBack) {
		super(matrixManager, widthSlot, heightSlot, cantColors, gridx, gridy, velx, vely, endAnimationCallBack);
	}

	public abstract void start();

	public abstract boolean hasFinished();

	public void reset() {
		_notified = false;
		start();
	}

	public void update() {
		super.update();
		// super.update runs first so the check sees this step's animation; with a null callback
		// the explosion is only marked as notified.
		if(!_notified && hasFinished()) {
			_notified = true;
			if(_endAnimationCallBack != null) {
				_endAnimationCallBack.endAnimation(this);
			}
		}
	}
}

package tv.evlenex.j2dm.matchLibrary.matrixData;

import tv.evlenex.j2dm.display.IEndAnimationCallback;
import tv.evlenex.j2dm.display.J2DM_Sprite;
import tv.evlenex.j2dm.matchLibrary.J2DM_MatrixManager;
import tv.evlenex.j2dm.platform.J2DM_Graphics;

/**
 * Elemento de una celda de la matriz. x, y es la esquina de su celda; se dibuja centrado en ella.
 */
public abstract class J2DM_AbstractMatrixData extends J2DM_Sprite {

	protected J2DM_MatrixManager _matrixManager;
	protected int _widthSlot;
	protected int _heightSlot;
	protected int _gridx;
	protected int _gridy;
	protected float _velx;
	protected float _vely;
	protected IEndAnimationCallback _endAnimationCallBack;

	public J2DM_AbstractMatrixData(J2DM_MatrixManager matrixManager, int widthSlot, int heightSlot, int gridx, int gridy, float velx, float vely, IEndAnimationCallback endAnimationCallBack) {
		_matrixManager = matrixManager;
		_widthSlot = widthSlot;
		_heightSlot = heightSlot;
		_gridx = gridx;
		_gridy = gridy;
		_velx = velx;
		_vely = vely;
		_endAnimationCallBack = endAnimationCallBack;
	}

	public abstract J2DM_AbstractMatrixData duplicate();

	public int getGridX() {
		return _gridx;
	}

	public int getGridY() {
		return _gridy;
	}

	/** Cambia la celda; la posicion llega a ella con move. */
	public void setGrid(int gridx, int gridy) {
		_gridx = gridx;
		_gridy = gridy;
	}

	/** Pone la posicion en la esquina de su celda. */
	public void placeInGrid() {
		setX(_gridx * _widthSlot);
		setY(_gridy * _heightSlot);
	}

	/** Acerca la posicion a su celda, velx y vely por paso. */
	public void move() {
		_x = approach(_x, _gridx * _widthSlot, _velx);
		_y = approach(_y, _gridy * _heightSlot, _vely);
	}

	private static int approach(int value, int target, float step) {
		int delta = Math.max(1, (int)step);
		if(value < target) {
			return Math.min(value + delta, target);
		}
		return Math.max(value - delta, target);
	}

	public boolean isMoving() {
		return _x != _gridx * _widthSlot || _y != _gridy * _heightSlot;
	}

	protected void paint(J2DM_Graphics graphics) {
		int offsetX = (_widthSlot - getWidth()) / 2;
		int offsetY = (_heightSlot - getHeight()) / 2;
		graphics.translate(offsetX, offsetY);
		super.paint(graphics);
		graphics.translate(-offsetX, -offsetY);
	}

	public void destroy() {
		super.destroy();
		_matrixManager = null;
		_endAnimationCallBack = null;
	}
}

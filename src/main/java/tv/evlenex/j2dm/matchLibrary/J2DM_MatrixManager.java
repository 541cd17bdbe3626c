package tv.evlenex.j2dm.matchLibrary;

import java.util.Vector;

import tv.evlenex.j2dm.display.IEndAnimationCallback;
import tv.evlenex.j2dm.display.J2DM_DisplayContainer;
import tv.evlenex.j2dm.display.J2DM_Sprite;
import tv.evlenex.j2dm.matchLibrary.matrixData.J2DM_AbstractMatrixData;
import tv.evlenex.j2dm.matchLibrary.matrixData.J2DM_Ball;
import tv.evlenex.j2dm.matchLibrary.matrixData.J2DM_ExplodeBall;
import tv.evlenex.j2dm.platform.J2DM_Graphics;
import tv.evlenex.j2dm.utils.J2DM_Rect;

/**
 * Tablero de juego: una matriz de _maxx por _maxy celdas. La zona de juego va de la columna
 * _initGridX a la _maxx-1-_initGridX, y las bolas caen hasta la fila _initGridY.
 * Las celdas se dibujan desplazadas _offsetX, _offsetY y recortadas por _mask (coordenadas del padre).
 */
public abstract class J2DM_MatrixManager extends J2DM_DisplayContainer implements IEndAnimationCallback {

	protected J2DM_AbstractMatrixData[][] _matrix;
	protected int _maxx;
	protected int _maxy;
	protected int _initGridX;
	protected int _initGridY;
	protected int _cantMatch;
	protected int _widthSlot;
	protected int _heightSlot;
	protected int _offsetX;
	protected int _offsetY;
	protected J2DM_Rect _mask;
	protected Vector _explodeBalls = new Vector();

	public abstract void createLevel(int level);

	/** Una bola nueva al azar para la celda dada. */
	protected abstract J2DM_Ball createBall(int gridx, int gridy);

	/** La explosion de la bola, en su celda, con este tablero como callback. */
	protected abstract J2DM_ExplodeBall createExplodeBall(J2DM_Ball ball);

	protected boolean canMoveHorizontal() {
		return true;
	}

	public J2DM_AbstractMatrixData getData(int gridx, int gridy) {
		return _matrix[gridx][gridy];
	}

	/** Pone el elemento en la celda; llega a ella con move. */
	public void setData(int gridx, int gridy, J2DM_AbstractMatrixData data) {
		_matrix[gridx][gridy] = data;
		if(data != null) {
			data.setGrid(gridx, gridy);
		}
	}

	/** Celda {gridx, gridy} bajo el punto (coordenadas del padre); null fuera de la mascara. */
	protected int[] getGridFromPoint(int x, int y) {
		if(x < _mask.getX() || y < _mask.getY() || x >= _mask.getX() + _mask.getWidth() || y >= _mask.getY() + _mask.getHeight()) {
			return null;
		}
		int gridx = Math.floorDiv(x - _x - _offsetX, _widthSlot);
		int gridy = Math.floorDiv(y - _y - _offsetY, _heightSlot);
		if(gridx < 0 || gridy < 0 || gridx >= _maxx || gridy >= _maxy) {
			return null;
		}
		return new int[] {gridx, gridy};
	}

	/** Las bolas unidas (arriba, abajo, izquierda, derecha) que casan con la de la celda. */
	protected Vector getGroup(int gridx, int gridy) {
		Vector group = new Vector();
		J2DM_Ball ball = (J2DM_Ball)_matrix[gridx][gridy];
		group.addElement(ball);
		for(int i = 0; i < group.size(); i++) {
			J2DM_Ball member = (J2DM_Ball)group.elementAt(i);
			addToGroup(group, ball, member.getGridX() - 1, member.getGridY());
			addToGroup(group, ball, member.getGridX() + 1, member.getGridY());
			addToGroup(group, ball, member.getGridX(), member.getGridY() - 1);
			addToGroup(group, ball, member.getGridX(), member.getGridY() + 1);
		}
		return group;
	}

	private void addToGroup(Vector group, J2DM_Ball ball, int gridx, int gridy) {
		if(gridx >= 0 && gridy >= 0 && gridx < _maxx && gridy < _maxy && _matrix[gridx][gridy] instanceof J2DM_Ball) {
			J2DM_Ball other = (J2DM_Ball)_matrix[gridx][gridy];
			if(ball.matches(other) && !group.contains(other)) {
				group.addElement(other);
			}
		}
	}

	/** Quita las bolas de la matriz y pone su explosion en su lugar. */
	protected void explodeBalls(Vector balls) {
		for(int i = 0; i < balls.size(); i++) {
			J2DM_Ball ball = (J2DM_Ball)balls.elementAt(i);
			J2DM_ExplodeBall explodeBall = createExplodeBall(ball);
			explodeBall.placeInGrid();
			_explodeBalls.addElement(explodeBall);
			_matrix[ball.getGridX()][ball.getGridY()] = null;
			ball.destroy();
		}
	}

	public void endAnimation(J2DM_Sprite sprite) {
		_explodeBalls.removeElement(sprite);
		sprite.destroy();
		if(_explodeBalls.isEmpty()) {
			explodeBallsFinished();
		}
	}

	/** Han terminado todas las explosiones: caen las bolas que estan sobre un hueco. */
	protected void explodeBallsFinished() {
		fallBalls();
	}

	/** Cada columna baja sus elementos hasta la fila _initGridY, sin huecos. */
	protected void fallBalls() {
		for(int x = 0; x < _maxx; x++) {
			int to = _initGridY;
			for(int y = _initGridY; y >= 0; y--) {
				if(_matrix[x][y] != null) {
					J2DM_AbstractMatrixData data = _matrix[x][y];
					_matrix[x][y] = null;
					setData(x, to, data);
					to--;
				}
			}
		}
	}

	/** Las columnas de la zona de juego se juntan hacia la izquierda sobre las columnas vacias. */
	protected void moveColumnsHorizontal() {
		int to = _initGridX;
		for(int x = _initGridX; x < _maxx - _initGridX; x++) {
			boolean empty = true;
			for(int y = 0; y < _maxy; y++) {
				empty = empty && _matrix[x][y] == null;
			}
			if(!empty) {
				if(x != to) {
					for(int y = 0; y < _maxy; y++) {
						setData(to, y, _matrix[x][y]);
						_matrix[x][y] = null;
					}
				}
				to++;
			}
		}
	}

	/**
	 * Pone en cada columna de la zona de juego, en la fila row y las de encima, tantas bolas nuevas
	 * como huecos hay bajo row; despues caen.
	 */
	protected void addNewBallsAbove(int row) {
		for(int x = _initGridX; x < _maxx - _initGridX; x++) {
			int gridy = row;
			for(int y = row + 1; y <= _initGridY; y++) {
				if(_matrix[x][y] == null) {
					J2DM_Ball ball = createBall(x, gridy);
					ball.placeInGrid();
					setData(x, gridy, ball);
					gridy--;
				}
			}
		}
	}

	/**
	 * Sube una fila los elementos de la zona de juego, y las explosiones con ellos; la fila
	 * _initGridY queda vacia. Cada elemento llega a su celda con move.
	 */
	protected void moveBallsUp() {
		for(int x = _initGridX; x < _maxx - _initGridX; x++) {
			for(int y = 1; y <= _initGridY; y++) {
				setData(x, y - 1, _matrix[x][y]);
				_matrix[x][y] = null;
			}
		}
		for(int i = 0; i < _explodeBalls.size(); i++) {
			J2DM_ExplodeBall explodeBall = (J2DM_ExplodeBall)_explodeBalls.elementAt(i);
			explodeBall.setGrid(explodeBall.getGridX(), explodeBall.getGridY() - 1);
			explodeBall.placeInGrid();
		}
	}

	/** Llena cantFill filas hacia arriba desde _initGridY en la zona de juego, como mucho max bolas. */
	protected void fillMatrixFromDown(int cantFill, int max) {
		int count = 0;
		for(int y = _initGridY; y > _initGridY - cantFill; y--) {
			for(int x = _initGridX; x < _maxx - _initGridX && count < max; x++) {
				setData(x, y, createBall(x, y));
				count++;
			}
		}
	}

	/** Pone una copia de cada elemento de matrix[gridx][gridy] en su celda, como mucho max. */
	protected void fillMatrixFromSpecialMatrix(J2DM_AbstractMatrixData[][] matrix, int max) {
		int count = 0;
		for(int x = 0; x < matrix.length; x++) {
			for(int y = 0; y < matrix[x].length; y++) {
				if(matrix[x][y] != null && count < max) {
					setData(x, y, matrix[x][y].duplicate());
					count++;
				}
			}
		}
	}

	/** Coloca cada elemento en su celda. */
	protected void drawBricks() {
		for(int x = 0; x < _maxx; x++) {
			for(int y = 0; y < _maxy; y++) {
				if(_matrix[x][y] != null) {
					_matrix[x][y].placeInGrid();
				}
			}
		}
	}

	protected boolean checkIfThereIsAnyBallMoving() {
		if(!_explodeBalls.isEmpty()) {
			return true;
		}
		for(int x = 0; x < _maxx; x++) {
			for(int y = 0; y < _maxy; y++) {
				if(_matrix[x][y] != null && _matrix[x][y].isMoving()) {
					return true;
				}
			}
		}
		return false;
	}

	protected boolean checkIfThereIsAnyBallInMatrix() {
		for(int x = 0; x < _maxx; x++) {
			for(int y = 0; y < _maxy; y++) {
				if(_matrix[x][y] != null) {
					return true;
				}
			}
		}
		return false;
	}

	/** Si hay algun grupo de _cantMatch bolas o mas. */
	protected boolean checkIfThereIsAnyBallWithFreeMatching() {
		for(int x = 0; x < _maxx; x++) {
			for(int y = 0; y < _maxy; y++) {
				if(_matrix[x][y] instanceof J2DM_Ball && getGroup(x, y).size() >= _cantMatch) {
					return true;
				}
			}
		}
		return false;
	}

	protected boolean checkIfThereIsAnyIdleBallInRow(int row) {
		for(int x = 0; x < _maxx; x++) {
			if(_matrix[x][row] != null && !_matrix[x][row].isMoving()) {
				return true;
			}
		}
		return false;
	}

	/** Avanza las explosiones y las bolas; sin nada en movimiento, junta las columnas. */
	public void update() {
		super.update();
		Object[] explodeBalls = _explodeBalls.toArray();
		for(int i = 0; i < explodeBalls.length; i++) {
			((J2DM_ExplodeBall)explodeBalls[i]).update();
		}
		for(int x = 0; x < _maxx; x++) {
			for(int y = 0; y < _maxy; y++) {
				if(_matrix[x][y] != null) {
					_matrix[x][y].update();
					_matrix[x][y].move();
				}
			}
		}
		if(canMoveHorizontal() && !checkIfThereIsAnyBallMoving()) {
			moveColumnsHorizontal();
		}
	}

	protected void paint(J2DM_Graphics graphics) {
		graphics.clipRect(_mask.getX() - _x, _mask.getY() - _y, _mask.getWidth(), _mask.getHeight());
		graphics.translate(_offsetX, _offsetY);
		for(int x = 0; x < _maxx; x++) {
			for(int y = 0; y < _maxy; y++) {
				if(_matrix[x][y] != null) {
					_matrix[x][y].draw(graphics);
				}
			}
		}
		for(int i = 0; i < _explodeBalls.size(); i++) {
			((J2DM_ExplodeBall)_explodeBalls.elementAt(i)).draw(graphics);
		}
		graphics.translate(-_offsetX, -_offsetY);
		graphics.resetClip();
	}

	public void destroy() {
		super.destroy();
		for(int x = 0; x < _maxx; x++) {
			for(int y = 0; y < _maxy; y++) {
				if(_matrix[x][y] != null) {
					_matrix[x][y].destroy();
					_matrix[x][y] = null;
				}
			}
		}
		for(int i = 0; i < _explodeBalls.size(); i++) {
			((J2DM_ExplodeBall)_explodeBalls.elementAt(i)).destroy();
		}
		_explodeBalls.removeAllElements();
	}
}

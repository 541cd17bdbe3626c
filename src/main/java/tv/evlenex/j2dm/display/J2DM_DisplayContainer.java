package tv.evlenex.j2dm.display;

import java.util.Vector;

import tv.evlenex.j2dm.platform.J2DM_Graphics;

/**
 * Objeto visible con hijos. La posicion de cada hijo es relativa a la de su padre.
 */
public class J2DM_DisplayContainer {

	protected String _name;
	protected int _x;
	protected int _y;
	protected boolean _visible = true;
	protected Vector _children = new Vector();

	public J2DM_DisplayContainer() {
		this("");
	}

	public J2DM_DisplayContainer(String name) {
		_name = name;
	}

	public void setX(int x) {
		_x = x;
	}

	public int getX() {
		return _x;
	}

	public void setY(int y) {
		_y = y;
	}

	public int getY() {
		return _y;
	}

	public void setVisible(boolean visible) {
		_visible = visible;
	}

	public boolean getVisible() {
		return _visible;
	}

	public void addChild(J2DM_DisplayContainer child) {
		_children.addElement(child);
	}

	public void removeChild(J2DM_DisplayContainer child) {
		_children.removeElement(child);
	}

	public Vector getChildren() {
		return _children;
	}

	/** Avanza un paso este objeto y sus hijos. */
	public void update() {
		Object[] children = _children.toArray();
		for(int i = 0; i < children.length; i++) {
			((J2DM_DisplayContainer)children[i]).update();
		}
	}

	public void draw(J2DM_Graphics graphics) {
		if(!_visible) {
			return;
		}
		graphics.translate(_x, _y);
		paint(graphics);
		for(int i = 0; i < _children.size(); i++) {
			((J2DM_DisplayContainer)_children.elementAt(i)).draw(graphics);
		}
		graphics.translate(-_x, -_y);
	}

	/** Dibuja el propio objeto, con el origen en su posicion. */
	protected void paint(J2DM_Graphics graphics) {
	}

	/**
	 * Entrega una pulsacion en x, y (coordenadas del padre) al hijo de encima que la acepte.
	 * @return true si alguien la ha aceptado
	 */
	public boolean pointerPressed(int x, int y) {
		if(!_visible) {
			return false;
		}
		for(int i = _children.size() - 1; i >= 0; i--) {
			if(((J2DM_DisplayContainer)_children.elementAt(i)).pointerPressed(x - _x, y - _y)) {
				return true;
			}
		}
		return false;
	}

	public void destroy() {
		_children.removeAllElements();
	}
}

/*
 * Singleton stage with eight layers of display objects and a list of keyboard listeners. update
 * and draw walk the layers from 0 up, so higher layers paint over lower ones, while pointerPressed
 * goes from the top down until an object accepts the press. Key events reach every listener. The
 * desktop window calls draw each time it repaints.
 */
package tv.evlenex.j2dm.stage;

import java.util.Vector;

import tv.evlenex.j2dm.display.J2DM_DisplayContainer;
import tv.evlenex.j2dm.platform.J2DM_Graphics;
import tv.evlenex.j2dm.system.input.IListenKeyboard;

/**
 * Escenario: los objetos visibles en capas numeradas (la 0 se dibuja primero) y los que
 * escuchan el teclado.
 */
public class J2DM_Stage {

	public static final int CANT_LAYERS = 8;

	private static J2DM_Stage _instance = null;

	private int _width;
	private int _height;
	private Vector[] _layers;
	private Vector _keyboardElements;

	private J2DM_Stage() {
		_layers = new Vector[CANT_LAYERS];
		for(int i = 0; i < CANT_LAYERS; i++) {
			_layers[i] = new Vector();
		}
		_keyboardElements = new Vector();
	}

	public static J2DM_Stage getInstance() {
		if(_instance == null) {
			_instance = new J2DM_Stage();
		}
		return _instance;
	}

	public void changeCurrentResolution(int width, int height) {
		_width = width;
		_height = height;
	}

	public int getWidth() {
		return _width;
	}

	public int getHeight() {
		return _height;
	}

	public void addElement(J2DM_DisplayContainer element, int layer) {
		// The layer must be 0 to 7 or the array access throws; an element added twice is updated
		// and drawn twice.
		_layers[layer].addElement(element);
	}

	public void removeElement(J2DM_DisplayContainer element, int layer) {
		_layers[layer].removeElement(element);
	}

	/** Quita el objeto de todas las capas. */
	public void removeElement(J2DM_DisplayContainer element) {
		// Vector.removeElement drops only the first match, so at most one copy is removed from
		// each layer.
		for(int i = 0; i < CANT_LAYERS; i++) {
			_layers[i].removeElement(element);
		}
	}

	public Vector getLayer(int layer) {
		return _layers[layer];
	}

	public void suscribeKeyboardElement(IListenKeyboard element) {
		_keyboardElements.addElement(element);
	}

	public void unsuscribeKeyboardElement(IListenKeyboard element) {
		_keyboardElements.removeElement(element);
	}

	public void update() {
		for(int i = 0; i < CANT_LAYERS; i++) {
			// Works on a copy, so an element can add or remove stage elements during its own
			// update without breaking the loop.
			Object[] elements = _layers[i].toArray();
			for(int j = 0; j < elements.length; j++) {
				((J2DM_DisplayContainer)elements[j]).update();
			}
		}
	}

	public void draw(J2DM_Graphics graphics) {
		graphics.setColor(0xFFFFFF);
		graphics.fillRect(0, 0, _width, _height);
		for(int i = 0; i < CANT_LAYERS; i++) {
			for(int j = 0; j < _layers[i].size(); j++) {
				((J2DM_DisplayContainer)_layers[i].elementAt(j)).draw(graphics);
			}
		}
	}

	public void specialKeyPressed(int keyCode) {
		Object[] elements = _keyboardElements.toArray();
		for(int i = 0; i < elements.length; i++) {
			((IListenKeyboard)elements[i]).specialKeyPressed(keyCode);
		}
	}

	public void keyPressed(char key) {
		Object[] elements = _keyboardElements.toArray();
		for(int i = 0; i < elements.length; i++) {
			((IListenKeyboard)elements[i]).keyPressed(key);
		}
	}

	/** Entrega la pulsacion al objeto de encima que la acepte, de la capa mas alta a la mas baja. */
	public boolean pointerPressed(int x, int y) {
		for(int i = CANT_LAYERS - 1; i >= 0; i--) {
			// Within a layer the last one added is asked first; the score field on layer 2 is
			// asked before the background on layer 0.
			for(int j = _layers[i].size() - 1; j >= 0; j--) {
				if(((J2DM_DisplayContainer)_layers[i].elementAt(j)).pointerPressed(x, y)) {
					return true;
				}
			}
		}
		return false;
	}
}

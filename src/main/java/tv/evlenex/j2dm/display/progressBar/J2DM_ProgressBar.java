package tv.evlenex.j2dm.display.progressBar;

import tv.evlenex.j2dm.display.J2DM_DisplayContainer;
import tv.evlenex.j2dm.platform.J2DM_Graphics;

/**
 * Barra de progreso: rellena su rectangulo con su color en proporcion al valor sobre el maximo.
 * Tipo 0: se llena desde la izquierda.
 */
public class J2DM_ProgressBar extends J2DM_DisplayContainer {

	private J2DM_ProgressBarParameters _parameters;
	private int _value;

	public J2DM_ProgressBar(J2DM_ProgressBarParameters parameters) {
		_parameters = parameters;
		setX(parameters._rect.getX());
		setY(parameters._rect.getY());
	}

	public void setValue(int value) {
		_value = value;
	}

	public int getMaxValue() {
		return _parameters._maxValue;
	}

	protected void paint(J2DM_Graphics graphics) {
		graphics.setColor(_parameters._color);
		graphics.fillRect(0, 0, _parameters._rect.getWidth() * _value / _parameters._maxValue, _parameters._rect.getHeight());
	}
}

package tv.evlenex.j2dm.display.progressBar;

import tv.evlenex.j2dm.utils.J2DM_Rect;

/**
 * Parametros de una barra de progreso: su rectangulo, su valor maximo y su color. El tipo no se
 * guarda: solo hay el 0, que se llena desde la izquierda.
 */
public class J2DM_ProgressBarParameters {

	J2DM_Rect _rect;
	int _maxValue;
	int _color;

	public J2DM_ProgressBarParameters(J2DM_Rect rect, int maxValue, int type, int color) {
		_rect = rect;
		_maxValue = maxValue;
		_color = color;
	}
}

package tv.evlenex.j2dm.display.ui;

/**
 * Recibe los eventos de los botones. El evento 0 es la pulsacion.
 */
public interface IButtonCallBack {

	public void buttonEvent(int event, J2DM_GenericButton button);
}

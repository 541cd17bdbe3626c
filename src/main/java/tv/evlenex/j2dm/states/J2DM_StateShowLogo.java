package tv.evlenex.j2dm.states;

import tv.evlenex.j2dm.core.J2DM_AbstractGameLoop;
import tv.evlenex.j2dm.core.J2DM_AbstractState;
import tv.evlenex.j2dm.core.J2DM_AbstractStateParameters;
import tv.evlenex.j2dm.display.J2DM_Sprite;
import tv.evlenex.j2dm.platform.J2DM_Graphics;
import tv.evlenex.j2dm.platform.J2DM_Image;
import tv.evlenex.j2dm.stage.J2DM_Stage;

/**
 * Muestra un logo sobre un color durante un tiempo y despues llama a onFinishState.
 */
public abstract class J2DM_StateShowLogo extends J2DM_AbstractState {

	private J2DM_Sprite _logo;
	private long _time;
	private long _elapsed;

	public J2DM_StateShowLogo() {
		super();
	}

	public J2DM_StateShowLogo(J2DM_AbstractStateParameters params) {
		super(params);
	}

	/**
	 * @param x Centro del logo
	 * @param y Centro del logo
	 * @param color Color de fondo
	 * @param time Milisegundos que se muestra
	 */
	protected void showLogo(J2DM_Image imageLogo, int x, int y, int color, long time) {
		J2DM_Image image = new J2DM_Image(J2DM_Image.getDefaultType(), J2DM_Stage.getInstance().getWidth(), J2DM_Stage.getInstance().getHeight());
		J2DM_Graphics graphics = new J2DM_Graphics(image);
		graphics.setColor(color);
		graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
		graphics.drawImage(imageLogo, x, y, J2DM_Graphics.HCENTER | J2DM_Graphics.VCENTER);
		_logo = new J2DM_Sprite(image);
		J2DM_Stage.getInstance().addElement(_logo, 0);
		_time = time;
		_elapsed = 0;
	}

	public void update() {
		if(_logo == null) {
			return;
		}
		_elapsed += J2DM_AbstractGameLoop.FRAME_TIME;
		if(_elapsed >= _time) {
			_time = Long.MAX_VALUE;
			onFinishState();
		}
	}

	public abstract void onFinishState();

	public void destroy() {
		if(_logo != null) {
			J2DM_Stage.getInstance().removeElement(_logo, 0);
			_logo.destroy();
			_logo = null;
		}
	}
}

package tv.evlenex.j2dm.display;

import java.util.Hashtable;

import tv.evlenex.j2dm.loader.J2DM_Loader;
import tv.evlenex.j2dm.platform.J2DM_Graphics;
import tv.evlenex.j2dm.platform.J2DM_Image;
import tv.evlenex.j2dm.utils.J2DM_Point;

/**
 * Sprite: una imagen con su esquina superior izquierda en x, y, o una animacion de la libreria.
 * Una animacion es una tira de fotogramas cuadrados; avanza un fotograma en cada update.
 */
public class J2DM_Sprite extends J2DM_DisplayContainer {

	protected J2DM_Image _image;
	protected Hashtable _animations = new Hashtable();
	protected J2DM_Image _currentAnimation;
	protected int _currentFrame;
	protected boolean _playing;
	protected boolean _loop;

	public J2DM_Sprite() {
	}

	public J2DM_Sprite(J2DM_Image image) {
		_image = image;
	}

	public J2DM_Sprite(J2DM_Image image, J2DM_Point position) {
		_image = image;
		setX((int)position.getX());
		setY((int)position.getY());
	}

	/** Registra la animacion name con la tira packageName/resource de la libreria. */
	public void addAnimationFromLibrary(String name, String packageName, String resource) {
		J2DM_Image strip = J2DM_Loader.getInstance().getImageFromLibrary(packageName, resource);
		if(strip != null) {
			_animations.put(name, strip);
		}
	}

	/** Pone la animacion name en su primer fotograma y la reproduce. */
	public void setAnimation(String name, boolean loop) {
		_currentAnimation = (J2DM_Image)_animations.get(name);
		_loop = loop;
		gotoAndPlay(0);
	}

	public void gotoAndPlay(int frame) {
		_currentFrame = frame;
		_playing = true;
	}

	public int getCurrentFrame() {
		return _currentFrame;
	}

	public int getTotalFramesOfCurrentAnimation() {
		if(_currentAnimation == null) {
			return 0;
		}
		return _currentAnimation.getWidth() / _currentAnimation.getHeight();
	}

	public int getWidth() {
		if(_currentAnimation != null) {
			return _currentAnimation.getHeight();
		}
		return _image == null ? 0 : _image.getWidth();
	}

	public int getHeight() {
		if(_currentAnimation != null) {
			return _currentAnimation.getHeight();
		}
		return _image == null ? 0 : _image.getHeight();
	}

	public void update() {
		super.update();
		if(_playing && _currentAnimation != null) {
			if(_currentFrame < getTotalFramesOfCurrentAnimation() - 1) {
				_currentFrame++;
			}
			else if(_loop) {
				_currentFrame = 0;
			}
			else {
				_playing = false;
			}
		}
	}

	protected void paint(J2DM_Graphics graphics) {
		if(_currentAnimation != null) {
			int size = _currentAnimation.getHeight();
			graphics.drawRegion(_currentAnimation, _currentFrame * size, 0, size, size, 0, 0);
		}
		else if(_image != null) {
			graphics.drawImage(_image, 0, 0, J2DM_Graphics.TOP | J2DM_Graphics.LEFT);
		}
	}

	public void destroy() {
		super.destroy();
		_animations.clear();
		_currentAnimation = null;
		_image = null;
	}
}

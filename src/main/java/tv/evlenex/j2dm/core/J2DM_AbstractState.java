package tv.evlenex.j2dm.core;

import tv.evlenex.j2dm.loader.J2DM_Loader;
import tv.evlenex.j2dm.system.input.IListenKeyboard;

/**
 * Estado del juego. El bucle lo construye, le da _gameLoop y llama a create; al cambiar de
 * estado llama a destroy.
 */
public abstract class J2DM_AbstractState implements IListenKeyboard {

	protected J2DM_AbstractGameLoop _gameLoop;
	protected J2DM_AbstractStateParameters _parameters;

	public J2DM_AbstractState() {
	}

	public J2DM_AbstractState(J2DM_AbstractStateParameters parameters) {
		_parameters = parameters;
	}

	public abstract void create();

	public void destroy() {
	}

	public void update() {
	}

	/** Carga las imagenes con J2DM_Loader y despues llama a loadResourcesComplete. */
	protected void loadResources(int[] itemsLoaderIds, boolean showLoading) {
		J2DM_Loader.getInstance().loadItems(itemsLoaderIds);
		loadResourcesComplete();
	}

	protected void loadResourcesComplete() {
	}

	public static void gc() {
		System.gc();
	}

	public void keyPressed(char key) {
	}

	public void keyReleased(char key) {
	}

	public void keyRepeated(char key) {
	}

	public void specialKeyPressed(int keyCode) {
	}

	public void specialKeyReleased(int keyCode) {
	}

	public void specialKeyRepeated(int keyCode) {
	}
}

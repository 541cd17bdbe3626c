package tv.evlenex.j2dm.loader;

import java.io.InputStream;
import java.util.Hashtable;

import javax.imageio.ImageIO;

import tv.evlenex.j2dm.platform.J2DM_Image;
import tv.evlenex.j2dm.system.debug.console.J2DM_Console;
import tv.evlenex.j2dm.system.debug.console.J2DM_ConsoleMessageTypes;

/**
 * Carga las imagenes de los recursos. Cada id es el indice de su fichero en la lista que da
 * el juego con setFiles; la libreria de animaciones se lee por paquete y nombre.
 */
public class J2DM_Loader {

	private static J2DM_Loader _instance = null;

	private String[] _files = new String[0];
	private Hashtable _items = new Hashtable();
	private Hashtable _library = new Hashtable();

	public static J2DM_Loader getInstance() {
		if(_instance == null) {
			_instance = new J2DM_Loader();
		}
		return _instance;
	}

	public void setFiles(String[] files) {
		_files = files;
	}

	public void loadItems(int[] ids) {
		for(int i = 0; i < ids.length; i++) {
			getImageById(ids[i]);
		}
	}

	/** La imagen del id, que se carga si aun no lo esta. */
	public J2DM_Image getImageById(int id) {
		J2DM_Image image = (J2DM_Image)_items.get(Integer.valueOf(id));
		if(image == null && id >= 0 && id < _files.length) {
			image = load(_files[id]);
			if(image != null) {
				_items.put(Integer.valueOf(id), image);
			}
		}
		return image;
	}

	public void deleteItemContentById(int id) {
		_items.remove(Integer.valueOf(id));
	}

	/** La tira /packageName/resource.png de la libreria. */
	public J2DM_Image getImageFromLibrary(String packageName, String resource) {
		String path = "/" + packageName + "/" + resource + ".png";
		J2DM_Image image = (J2DM_Image)_library.get(path);
		if(image == null) {
			image = load(path);
			if(image != null) {
				_library.put(path, image);
			}
		}
		return image;
	}

	private J2DM_Image load(String path) {
		try {
			InputStream in = J2DM_Loader.class.getResourceAsStream(path);
			if(in != null) {
				try {
					return new J2DM_Image(ImageIO.read(in));
				}
				finally {
					in.close();
				}
			}
		}
		catch(Exception e) {
			J2DM_Console.getInstance().addLog("J2DM_Loader::load", path + ": " + e, J2DM_ConsoleMessageTypes.ERROR);
			return null;
		}
		J2DM_Console.getInstance().addLog("J2DM_Loader::load", "Not found: " + path, J2DM_ConsoleMessageTypes.ERROR);
		return null;
	}
}

package tv.evlenex.j2dm.display.ui;

import tv.evlenex.j2dm.display.J2DM_DisplayContainer;
import tv.evlenex.j2dm.display.J2DM_Sprite;
import tv.evlenex.j2dm.stage.J2DM_Stage;
import tv.evlenex.j2dm.system.debug.console.J2DM_Console;
import tv.evlenex.j2dm.system.debug.console.J2DM_ConsoleMessageTypes;
import tv.evlenex.j2dm.system.input.IListenKeyboard;
import tv.evlenex.j2dm.utils.J2DM_Point;

/**
 * Un menú permite crear una botonera con varios botones con valores diferentes dentro de la misma clase.
 * Esta clase implementa la interfaz IListenKeyboard necesaria para que el usuario interactue mediante las flechas.
 * 
 * @see tv.evlenex.j2dm.display.ui.J2DM_GenericButton
 * @see tv.evlenex.j2dm.system.input.IListenKeyboard
 */

public class J2DM_SimpleMenu extends J2DM_DisplayContainer implements IListenKeyboard {

	/** Imagen fondo. puede ser null por lo que en vez de ponerlo transparente, no se pone */
	 protected J2DM_Sprite _backGround;
	 
	/** Array de botones que forman el menú */
	 protected J2DM_GenericButton[][] _buttons;
	 
	 /** Coordenada X del botón que se encuentra seleccionado*/
	 protected int _indButtonSelectX;
	 
	 /** Coordenada Y del botón que se encuentra seleccionado*/
	 protected int _indButtonSelectY;
	 
	 /**
	  * Guards show() and hide() so the menu is added to or removed from stage layer 3 at most
	  * once.
	  */
	 protected boolean _inStage;

	 
	 /** Indica si el cliente está preparado para gestionar el touch screen*/
	protected static boolean _touchDevice = false; 
	 
	/** 
	 *  Iniciailiza el menú (en caso de solo tener un botón asignará el 0).
	 *  @param buttons Botones del menú. Array bidimensional en el que cada fila se dispone en horizontal
	 *  @param backGround Imagen de fondo. NULL si no tiene fondo.
	 *  @param name Nombre del objeto.
	 */
	public J2DM_SimpleMenu(J2DM_GenericButton[][] buttons, J2DM_Sprite backGround, String name)
	{
		super(name);
		// The default point (0, 0) selects row 0, column 0.
		init(new J2DM_Point(0.0F, 0.0F), buttons, backGround);
	}
	
	/** 
	 *  Iniciailiza el menú (en caso de tener más de un botón debe indicar el botón por defecto.
	 *  @param buttons Botones del menú. Array bidimensional en el que cada fila se dispone en horizontal
	 *  @param backGround Imagen de fondo. NULL si no tiene fondo.
	 *  @param buttonSel Botón inicial seleccionado.
	 *  @param name Nombre del objeto.
	 */
	public J2DM_SimpleMenu(J2DM_GenericButton[][] buttons, J2DM_Sprite backGround, J2DM_Point buttonSel, String name)
	{
		super(name);
		init(buttonSel, buttons, backGround);
	}
	
	/** 
	 *  Iniciailiza el menú (en caso de solo tener un botón asignará el 0).
	 *  @param buttons Botones del menú. Array bidimensional en el que cada fila se dispone en horizontal
	 *  @param backGround Imagen de fondo. NULL si no tiene fondo.
	 */
	public J2DM_SimpleMenu(J2DM_GenericButton[][] buttons, J2DM_Sprite backGround)
	{ 
		init(new J2DM_Point(0.0F, 0.0F), buttons, backGround);
	}
	
	/** 
	 *  Iniciailiza el menú (en caso de tener más de un botón debe indicar el botón por defecto.
	 *  @param buttons Botones del menú. Array bidimensional en el que cada fila se dispone en horizontal
	 *  @param backGround Imagen de fondo. NULL si no tiene fondo.
	 *  @param buttonSel Botón inicial seleccionado.
	 */
	public J2DM_SimpleMenu(J2DM_GenericButton[][] buttons, J2DM_Sprite backGround, J2DM_Point buttonSel)
	{ 
		init(buttonSel, buttons, backGround);
	}
	
	/** Determina que el cliente va a usar los botones directamente con el touch screen */
	public static void setTouchDevice(boolean flag)
	{
		_touchDevice = flag;
	}
	
	/** Obtiene si el cliente está gestionando los botones directamente con el touch screen */
	public static boolean getTouchDevice()
	{
		return _touchDevice;
	}
	
	
	
	
	/** 
	 *  Inicializa el menú (método interno) 
	 *  @param buttonSel Botón por defecto seleccionado
	 *  @param buttons Array de botones (bidimensional)
	 *  @param backGround Fondo
	 */
	protected void init(J2DM_Point buttonSel, J2DM_GenericButton[][] buttons, J2DM_Sprite backGround)
	{
		_inStage = false;
		
		_buttons = buttons;
		
		// With null buttons the menu gets no children and no keyboard subscription.
		if (_buttons == null)
		{
			J2DM_Console.getInstance().addLog("J2DM_SimpleMenu::init", "Null buttons", J2DM_ConsoleMessageTypes.ERROR);
			return;
		}
		
		_backGround = backGround;
		if (_backGround != null)
		{
			addChild(_backGround);
		}
		
		// Every row is walked with the length of row 0, so all rows must be exactly that long.
		for(int i = 0; i < _buttons.length; i++) 
		{
			for (int j = 0 ; j < _buttons[0].length; j++)
			{
				if (_buttons[i][j] != null)
				{
					addChild(_buttons[i][j]);
				}
			}
		}
		
		// The point is read swapped: its X is the row and its Y the column, e.g. (1, 2) selects
		// row 1, column 2.
		_indButtonSelectX = (int)buttonSel.getY();
		_indButtonSelectY = (int)buttonSel.getX();
		// On touch devices no button is highlighted initially.
		if (!_touchDevice && _buttons[_indButtonSelectY][_indButtonSelectX] != null)
		{
			_buttons[_indButtonSelectY][_indButtonSelectX].setRollOver();
		}
		
		
		J2DM_Stage.getInstance().suscribeKeyboardElement(this);
		
	}
	
	/** Elimina todos los datos del menú y sus elementos */
	public void destroy()
	{
		
		// destroy() ends by calling hide(), which drops the menu from stage layer 3.
		super.destroy();
		
		J2DM_Stage.getInstance().unsuscribeKeyboardElement(this);
		_backGround = null;
		
		if (_buttons != null)
		{
			for(int i = 0; i < _buttons.length; i++) 
			{
				for (int j = 0 ; j < _buttons[0].length; j++)
				{
					if (_buttons[i][j] != null)
					{
						_buttons[i][j].destroy();
						_buttons[i][j] = null;
					}
				}
			}
		}
		
		_buttons = null;
		
		this.hide();
		
	}
	
	/** 
	 * Determina el botón seleccionado del menú.
	 * Se ignoran índices mayores o iguales que el tamaño del menú.
	 * @param indy Fila del botón
	 * @param indx Columna del botón
	 */
	public void setIndButtonSelect(int indy, int indx)
	{
		
		// The old button loses its highlight even when the new indices are rejected below.
		if (_buttons[_indButtonSelectY][_indButtonSelectX] != null)
		{
			_buttons[_indButtonSelectY][_indButtonSelectX].setRollOut();
		}
		
		// Only indices at or past the row and column counts are rejected.
		if (indx < _buttons[0].length && indy < _buttons.length)
		{
			_indButtonSelectX = indx;
			_indButtonSelectY = indy;
		
			
			if (!_touchDevice && _buttons[_indButtonSelectY][_indButtonSelectX] != null)
			{
				_buttons[_indButtonSelectY][_indButtonSelectX].setRollOver();
			}
		}
	}
	
	/** Obtiene el índice X del botón seleccionado */
	public int getIndButtonSelectX()
	{
		return _indButtonSelectX;
	}
	
	/** Obtiene el índice Y del botón seleccionado */
	public int getIndButtonSelectY()
	{
		return _indButtonSelectY;
	}

	
	public void keyPressed(char key) 
	{}
	
	public void keyReleased(char key)
	{}
	
	public void keyRepeated(char key)
	{}
	
	public void specialKeyReleased(int keyCode)
	{}
	
	public void specialKeyRepeated(int keyCode)
	{}
	
	/**
	 * Key codes: 0 up, 1 down, 2 left, 3 right, 4 select. Any other code is ignored.
	 */
	public void specialKeyPressed(int keyCode)
	{
		J2DM_Point buttonSelPoint;
		
		int maxx = _buttons[0].length;
		int maxy = _buttons.length;
		
		switch (keyCode)
		{
		case 0 : // arriba
			
			// Moves to the neighbour above only if it exists and is enabled.
			if (_indButtonSelectY - 1 >= 0 && _buttons[_indButtonSelectY - 1][_indButtonSelectX] != null && _buttons[_indButtonSelectY - 1][_indButtonSelectX].getEnable())
			{
				setTouchDevice(false);
				setIndButtonSelect(_indButtonSelectY - 1, _indButtonSelectX);
			}
			else
			{
				// Otherwise falls back to the first enabled button, scanning rows upward and each
				// row from column 0.
				buttonSelPoint = getFirstButtonUp(_indButtonSelectY - 1);
				if (buttonSelPoint != null)
				{
					setTouchDevice(false);
					setIndButtonSelect((int)buttonSelPoint.getY(), (int)buttonSelPoint.getX());
				}
			}
			
			break;
		case 1 : // abajo
		
			
			if (_indButtonSelectY + 1 < maxy && _buttons[_indButtonSelectY + 1][_indButtonSelectX] != null && _buttons[_indButtonSelectY + 1][_indButtonSelectX].getEnable())
			{
				setTouchDevice(false);
				setIndButtonSelect(_indButtonSelectY + 1, _indButtonSelectX);
			}
			else
			{
				buttonSelPoint = getFirstButtonDown(_indButtonSelectY + 1);
				if (buttonSelPoint != null)
				{
					setTouchDevice(false);
					setIndButtonSelect((int)buttonSelPoint.getY(), (int)buttonSelPoint.getX());
				}
			}
			
			break;
		case 2 : // izquierda
			// Left and right have no fallback: a null or disabled neighbour blocks the move.
			if (_indButtonSelectX - 1 >= 0 && _buttons[_indButtonSelectY][_indButtonSelectX - 1] != null && _buttons[_indButtonSelectY][_indButtonSelectX - 1].getEnable())
			{
				setTouchDevice(false);
				setIndButtonSelect(_indButtonSelectY, _indButtonSelectX - 1);
			}
			
			
			break;
		case 3 : // derecha
			if (_indButtonSelectX + 1 < maxx && _buttons[_indButtonSelectY][_indButtonSelectX + 1] != null && _buttons[_indButtonSelectY][_indButtonSelectX + 1].getEnable())
			{
				setTouchDevice(false);
				setIndButtonSelect(_indButtonSelectY, _indButtonSelectX + 1);
			}
			break;
		case 4 : // seleccionar
			// Select presses the current button whenever it is non-null; its enabled state is not
			// checked here.
			if (_buttons[_indButtonSelectY][_indButtonSelectX] != null)
			{
				_buttons[_indButtonSelectY][_indButtonSelectX].setPressed();
			}
			break;
		}
		
	
	}
	/** Busca, desde la fila indicada hacia arriba, el primer botón habilitado */
	private J2DM_Point getFirstButtonUp(int y)
	{
		int maxx = _buttons[0].length;
		int maxy = _buttons.length;
		
		// A start row outside the grid returns null, so pressing up on row 0 does nothing.
		if (y >= 0 && y < maxy)
		{
			for (int j = y; j >= 0; j--)
			{
				for (int i = 0; i < maxx; i++)
				{
					if (_buttons[j][i] != null && _buttons[j][i].getEnable())
					{
						// The result holds the column in X and the row in Y, which is why callers
						// pass getY() first.
						return new J2DM_Point(i, j);
					}
				}
			}
			
			return null;
			
		}
		else
		{
			return null;
		}
		
		
		
	}
	/** Busca, desde la fila indicada hacia abajo, el primer botón habilitado */
	private J2DM_Point getFirstButtonDown(int y)
	{
		int maxx = _buttons[0].length;
		int maxy = _buttons.length;
		
		if (y >= 0 && y < maxy)
		{
			// Scans rows from y down to the last row, taking the leftmost enabled button in the
			// first row that has one.
			for (int j = y; j < maxy; j++)
			{
				for (int i = 0; i < maxx; i++)
				{
					if (_buttons[j][i] != null && _buttons[j][i].getEnable())
					{
						return new J2DM_Point(i, j);
					}
					
				}
			}
			
			return null;
			
		}
		else
		{
			return null;
		}
		
		
		
	}
	
	/** Muestra el menú */
	public void show()
	{
		if (!_inStage)
		{
			_inStage = true;
			
			J2DM_Stage.getInstance().addElement(this, 3);
			
			
		}
	}
	/** Oculta el menú */
	public void hide()
	{
		if (_inStage)
		{
			_inStage = false;
			
			J2DM_Stage.getInstance().removeElement(this, 3);
			
			
		}
	}
	

}

package tv.evlenex.j2dm.platform;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

import tv.evlenex.j2dm.ads.vserv.J2DM_VservManager;
import tv.evlenex.j2dm.core.J2DM_AbstractGameLoop;
import tv.evlenex.j2dm.stage.J2DM_Stage;

/**
 * Aplicacion de escritorio: una ventana del tamano del stage que mueve el bucle del juego.
 * El teclado y el raton llegan al bucle como teclas especiales, caracteres y pulsaciones.
 */
public class J2DM_Main {

	private static J2DM_Main _instance = null;

	private J2DM_AbstractGameLoop _gameLoop;
	private JFrame _frame;
	private Timer _timer;
	private boolean _running;

	public static J2DM_Main getInstance() {
		if(_instance == null) {
			_instance = new J2DM_Main();
		}
		return _instance;
	}

	/** Inicia el juego y, si hay pantalla, abre la ventana y el bucle. */
	public void start(J2DM_AbstractGameLoop gameLoop, String title) {
		_gameLoop = gameLoop;
		_running = true;
		gameLoop.init();
		if(GraphicsEnvironment.isHeadless()) {
			return;
		}
		final JPanel panel = new JPanel() {
			protected void paintComponent(Graphics g) {
				super.paintComponent(g);
				J2DM_Stage.getInstance().draw(new J2DM_Graphics(g));
			}
		};
		panel.setPreferredSize(new Dimension(J2DM_Stage.getInstance().getWidth(), J2DM_Stage.getInstance().getHeight()));
		panel.setFocusable(true);
		panel.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				int key = specialKey(e.getKeyCode());
				if(key >= 0) {
					_gameLoop.specialKeyPressed(key);
				}
			}
			public void keyTyped(KeyEvent e) {
				char c = e.getKeyChar();
				if(c != '\n' && c != 27 && c != KeyEvent.CHAR_UNDEFINED) {
					_gameLoop.keyPressed(c);
				}
			}
		});
		panel.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				_gameLoop.pointerPressed(e.getX(), e.getY());
			}
		});
		_frame = new JFrame(title);
		_frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		_frame.setResizable(false);
		_frame.add(panel);
		_frame.pack();
		_frame.setVisible(true);
		panel.requestFocusInWindow();
		_timer = new Timer(J2DM_AbstractGameLoop.FRAME_TIME, e -> {
			if(!_frame.isDisplayable()) {
				exitApplication();
				return;
			}
			_gameLoop.step();
			panel.repaint();
		});
		_timer.start();
	}

	private static int specialKey(int keyCode) {
		switch(keyCode) {
			case KeyEvent.VK_UP: return 0;
			case KeyEvent.VK_DOWN: return 1;
			case KeyEvent.VK_LEFT: return 2;
			case KeyEvent.VK_RIGHT: return 3;
			case KeyEvent.VK_ENTER: return 4;
			case KeyEvent.VK_ESCAPE: return 5;
		}
		return -1;
	}

	public boolean isRunning() {
		return _running;
	}

	/** Cierra la ventana y detiene el bucle; sin otra ventana, el programa termina. */
	public void exitApplication() {
		_running = false;
		if(_timer != null) {
			_timer.stop();
		}
		if(_frame != null) {
			_frame.dispose();
		}
	}

	/** Muestra un anuncio a pantalla completa de Vserv. */
	public void showVservAd(String url, String siteId, String adId) {
		J2DM_VservManager.showAd(url, siteId, adId);
	}
}

package tv.evlenex.maniacMonsters;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Vector;

import tv.evlenex.j2dm.core.J2DM_AbstractState;
import tv.evlenex.j2dm.display.J2DM_DisplayContainer;
import tv.evlenex.j2dm.display.ui.J2DM_GenericButton;
import tv.evlenex.j2dm.platform.J2DM_Main;
import tv.evlenex.j2dm.stage.J2DM_Stage;
import tv.evlenex.maniacMonsters.core.ManiacMonsters;

/**
 * Drives the real game headless: starts it, steps the loop, presses keys and buttons.
 */
public class GameDriver {

	public static ManiacMonsters game;

	/** A new game, started as main() starts it, with its first state created. */
	public static ManiacMonsters start() {
		if (game != null && game.getCurrentState() != null) {
			game.getCurrentState().destroy();
		}
		game = new ManiacMonsters();
		J2DM_Main.getInstance().start(game, "test");
		game.step();
		return game;
	}

	/** A new game already in the given state. */
	public static J2DM_AbstractState startIn(Class state) {
		start();
		return goTo(state);
	}

	public static J2DM_AbstractState goTo(Class state) {
		game.changeState(state);
		game.step();
		return game.getCurrentState();
	}

	public static J2DM_AbstractState state() {
		return game.getCurrentState();
	}

	public static void steps(int count) {
		for (int i = 0; i < count; i++) {
			game.step();
		}
	}

	/** A special key, then one step so a state change takes effect. */
	public static void key(int keyCode) {
		game.specialKeyPressed(keyCode);
		game.step();
	}

	/** A mouse press at the centre of the first visible button of this type, then one step. */
	public static void press(int typeButton) {
		int[] at = find(typeButton);
		if (at == null) {
			throw new AssertionError("no button of type " + typeButton);
		}
		game.pointerPressed(at[0], at[1]);
		game.step();
	}

	public static J2DM_GenericButton button(int typeButton) {
		int[] at = find(typeButton);
		return at == null ? null : _found;
	}

	private static J2DM_GenericButton _found;

	private static int[] find(int typeButton) {
		for (int layer = J2DM_Stage.CANT_LAYERS - 1; layer >= 0; layer--) {
			Vector elements = J2DM_Stage.getInstance().getLayer(layer);
			for (int i = elements.size() - 1; i >= 0; i--) {
				int[] at = find((J2DM_DisplayContainer)elements.elementAt(i), typeButton, 0, 0);
				if (at != null) {
					return at;
				}
			}
		}
		return null;
	}

	private static int[] find(J2DM_DisplayContainer element, int typeButton, int x, int y) {
		if (!element.getVisible()) {
			return null;
		}
		if (element instanceof J2DM_GenericButton && ((J2DM_GenericButton)element).getTypeButton() == typeButton) {
			_found = (J2DM_GenericButton)element;
			return new int[] {x + element.getX(), y + element.getY()};
		}
		Vector children = element.getChildren();
		for (int i = children.size() - 1; i >= 0; i--) {
			int[] at = find((J2DM_DisplayContainer)children.elementAt(i), typeButton, x + element.getX(), y + element.getY());
			if (at != null) {
				return at;
			}
		}
		return null;
	}

	/** What the stand-ins printed while the action ran. */
	public static String output(Runnable action) {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			action.run();
		} finally {
			System.setOut(old);
		}
		return out.toString();
	}
}

/*
 * Reuses StateAskSound's loading, screen and cleanup to ask whether to quit. drawQuestion paints
 * text key 52 instead of the sound question. buttonEvent replaces the parent's handler entirely,
 * so neither answer changes the sound setting. Yes (24) exits the application, while No (23) and
 * the back key return to the main menu.
 */
package tv.evlenex.maniacMonsters.states;

import tv.evlenex.j2dm.core.J2DM_AbstractStateParameters;
import tv.evlenex.j2dm.display.textfield.J2DM_TextField;
import tv.evlenex.j2dm.display.ui.J2DM_GenericButton;
import tv.evlenex.j2dm.media.languaje.J2DM_Language;
import tv.evlenex.j2dm.platform.J2DM_Graphics;
import tv.evlenex.j2dm.platform.J2DM_Main;
import tv.evlenex.maniacMonsters.application.ScreenParametersApplication;

/**
 * Asks before quitting, on the sound question's Yes/No screen: Yes quits, No returns to the main
 * menu.
 */
public class StateExitGame extends StateAskSound {

	public StateExitGame() {
		super();
	}

	public StateExitGame(J2DM_AbstractStateParameters params) {
		super(params);
	}

	protected void drawQuestion(J2DM_Graphics graphics) {
		J2DM_TextField textField = new J2DM_TextField(ScreenParametersApplication.FONT_GAME, J2DM_Language.getInstance().getTextByKey(52));
		textField.setX(ScreenParametersApplication.EXIT_GAME_TEXT_X);
		textField.setY(ScreenParametersApplication.EXIT_GAME_TEXT_Y);
		textField.draw(graphics);
	}

	/**
	 * Only event 0 acts, and button types other than 24 and 23 are ignored.
	 */
	public void buttonEvent(int event, J2DM_GenericButton button) {
		if (event == 0) {
			switch (button.getTypeButton()) {
			case 24: // yes
				J2DM_Main.getInstance().exitApplication();
				break;
			case 23: // no
				_gameLoop.changeState(StatePrincipalMenu.class);
				break;
			}
		}
	}

	public void specialKeyPressed(int keyCode) {
		switch (keyCode) {
		case 5: // back key
			_gameLoop.changeState(StatePrincipalMenu.class);
			break;
		}
	}
}

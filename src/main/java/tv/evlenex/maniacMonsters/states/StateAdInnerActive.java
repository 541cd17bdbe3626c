/*
 * A three-step ad screen. create shows a loading text on a plain coloured screen, the first update
 * fetches the ad link, and the next update loads the button image. When loading completes, a
 * sponsor screen with two buttons replaces the loading sprite. Skip (type 30) and Go (type 29)
 * both switch to StatePlayingGame, and Go opens the link in a browser first. Texts, font, colour,
 * positions and the button image id all come from the J2DM_StateParametersInnerActive given to the
 * constructor.
 */
package tv.evlenex.maniacMonsters.states;

import tv.evlenex.j2dm.ads.inneractive.J2DM_InnerActiveManager;
import tv.evlenex.j2dm.ads.inneractive.J2DM_StateParametersInnerActive;
import tv.evlenex.j2dm.core.J2DM_AbstractState;
import tv.evlenex.j2dm.core.J2DM_AbstractStateParameters;
import tv.evlenex.j2dm.display.J2DM_Sprite;
import tv.evlenex.j2dm.display.textfield.J2DM_TextField;
import tv.evlenex.j2dm.display.ui.IButtonCallBack;
import tv.evlenex.j2dm.display.ui.J2DM_GenericButton;
import tv.evlenex.j2dm.display.ui.J2DM_GenericButtonWithText;
import tv.evlenex.j2dm.display.ui.J2DM_SimpleMenu;
import tv.evlenex.j2dm.loader.J2DM_Loader;
import tv.evlenex.j2dm.platform.J2DM_Graphics;
import tv.evlenex.j2dm.platform.J2DM_Image;
import tv.evlenex.j2dm.platform.J2DM_Utilities;
import tv.evlenex.j2dm.stage.J2DM_Stage;

/**
 * InnerActive ad: a loading screen while the ad is asked for, then the sponsor text with Skip
 * and Go (which opens the ad's link); both go on to play.
 */
public class StateAdInnerActive extends J2DM_AbstractState implements IButtonCallBack {

	/**
	 * Set only by the parameter constructor, and read by create, update, loadResourcesComplete,
	 * newScreen and destroy.
	 */
	private J2DM_StateParametersInnerActive _params;
	private J2DM_Sprite _loading;
	private J2DM_SimpleMenu _menu;
	/**
	 * Doubles as the step flag. While getAd returns null, each update asks again, and the button
	 * load starts only once a link is set.
	 */
	private String _link;

	public StateAdInnerActive() {
		super();
	}

	public StateAdInnerActive(J2DM_AbstractStateParameters params) {
		super(params);
		_params = (J2DM_StateParametersInnerActive)params;
	}

	public void create() {
		J2DM_Image image = newScreen();
		J2DM_TextField textField = new J2DM_TextField(_params.getFontName(), _params.getTextLoading());
		// The loading text goes at the middle of the stage, vertically centred on that point.
		textField.setX(image.getWidth() / 2);
		textField.setY(image.getHeight() / 2);
		textField.setAnchorY(J2DM_Graphics.VCENTER);
		textField.draw(new J2DM_Graphics(image));
		_loading = new J2DM_Sprite(image);
		J2DM_Stage.getInstance().addElement(_loading, 0);
	}

	/** The ad is asked for on the first update; the sponsor screen replaces loading on the next. */
	public void update() {
		if (_link == null) {
			_link = J2DM_InnerActiveManager.getAd(_params.getIdContent(), _params.getDistChannel());
		} else if (_menu == null) {
			// Requested while no menu exists, and only after a link is set.
			int[] itemsLoaderIds = {_params.getButtonIdExternalFile()};
			loadResources(itemsLoaderIds, false);
		}
	}

	protected void loadResourcesComplete() {
		// The loading sprite leaves layer 0 before the sponsor screen is built.
		J2DM_Stage.getInstance().removeElement(_loading, 0);
		_loading = null;

		J2DM_Image image = newScreen();
		J2DM_TextField textField = new J2DM_TextField(_params.getFontName(), _params.getTextSponsor());
		textField.setX(_params.getTextSponsorX());
		textField.setY(_params.getTextSponsorY());
		textField.setAnchorX(J2DM_Graphics.LEFT);
		textField.draw(new J2DM_Graphics(image));

		J2DM_Image imageButton = J2DM_Loader.getInstance().getImageById(_params.getButtonIdExternalFile());
		J2DM_GenericButton[][] buttons = new J2DM_GenericButton[1][2];
		buttons[0][0] = new J2DM_GenericButtonWithText(imageButton, 30, _params.getFontName(), _params.getTextSkip(), this);
		// Buttons go at a quarter and three quarters of the width and 7/10 of the height. On a
		// 480x320 stage that is x 120 and 360, y 224.
		buttons[0][0].setX(image.getWidth() / 4);
		buttons[0][1] = new J2DM_GenericButtonWithText(imageButton, 29, _params.getFontName(), _params.getTextGo(), this);
		buttons[0][1].setX(image.getWidth() * 3 / 4);
		buttons[0][0].setY(image.getHeight() * 7 / 10);
		buttons[0][1].setY(image.getHeight() * 7 / 10);

		_menu = new J2DM_SimpleMenu(buttons, new J2DM_Sprite(image));
		_menu.show();
	}

	/** A stage-sized image of the given colour. */
	private J2DM_Image newScreen() {
		J2DM_Image image = new J2DM_Image(J2DM_Image.getDefaultType(), J2DM_Stage.getInstance().getWidth(), J2DM_Stage.getInstance().getHeight());
		J2DM_Graphics graphics = new J2DM_Graphics(image);
		// The fill colour comes from the parameters, so the loading and sponsor screens share a
		// background.
		graphics.setColor(_params.getColor());
		graphics.fillRect(0, 0, image.getWidth(), image.getHeight());
		return image;
	}

	public void buttonEvent(int event, J2DM_GenericButton button) {
		if (event == 0) {
			// Only Go opens the link, and it does so before the state change. Both buttons then go
			// to play.
			if (button.getTypeButton() == 29) {
				J2DM_Utilities.openBrowser(_link);
			}
			_gameLoop.changeState(StatePlayingGame.class);
		}
	}

	public void destroy() {
		super.destroy();
		// The loading sprite is still on the stage if the state ends before loading completes.
		if (_loading != null) {
			J2DM_Stage.getInstance().removeElement(_loading, 0);
			_loading = null;
		}
		if (_menu != null) {
			_menu.destroy();
			_menu = null;
		}
		// The button image is freed from the loader whether or not it was loaded.
		J2DM_Loader.getInstance().deleteItemContentById(_params.getButtonIdExternalFile());
	}
}

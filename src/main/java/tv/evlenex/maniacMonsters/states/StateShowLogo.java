/*
 * Shows the logo image centred on the stage over COLOR_BACKGROUND_SHOW_LOGO through the base
 * class's showLogo, then moves on to StateAskSound. create() starts loading the image,
 * loadResourcesComplete() displays it, onFinishState() changes state and destroy() frees the image
 * again.
 */
package tv.evlenex.maniacMonsters.states;

import tv.evlenex.j2dm.core.J2DM_AbstractStateParameters;
import tv.evlenex.j2dm.loader.J2DM_Loader;
import tv.evlenex.j2dm.platform.J2DM_Image;
import tv.evlenex.j2dm.stage.J2DM_Stage;
import tv.evlenex.j2dm.states.J2DM_StateShowLogo;
import tv.evlenex.maniacMonsters.application.ScreenParametersApplication;
import tv.evlenex.maniacMonsters.loaders.ExternalFiles;

public class StateShowLogo extends J2DM_StateShowLogo{

	// Constructors
    public StateShowLogo(){
        super();
    }
    
    public StateShowLogo(J2DM_AbstractStateParameters params){
        super(params);
    }
    
    // State Methods
    
    public void create() {
    	int []itemsLoaderIds = {ExternalFiles.LOGO_EVLENEX };
    	loadResources(itemsLoaderIds, false);
    }
    
    @Override
    protected void loadResourcesComplete(){ 
    	J2DM_Image imageLogo = J2DM_Loader.getInstance().getImageById(ExternalFiles.LOGO_EVLENEX);
    	// Centres the logo at half the stage width and height, and passes the 2500L duration
    	// through to the base class.
    	showLogo(imageLogo, J2DM_Stage.getInstance().getWidth()/2, J2DM_Stage.getInstance().getHeight()/2, 
    			ScreenParametersApplication.COLOR_BACKGROUND_SHOW_LOGO, 2500L);
    }    
      
    @Override
    public void destroy() {
        super.destroy();       
        J2DM_Loader.getInstance().deleteItemContentById(ExternalFiles.LOGO_EVLENEX);
    }
    
	/**
	 * Runs when the logo display ends and always moves on to StateAskSound.
	 */
	public void onFinishState(){
		_gameLoop.changeState(StateAskSound.class);
	}
}

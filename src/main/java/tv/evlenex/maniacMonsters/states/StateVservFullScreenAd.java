/*
 * A StateAdFinish variant whose create() asks the platform main object to show an ad through
 * showVservAd, passing a URL, a site id and an ad id; everything else it inherits from
 * StateAdFinish.
 */
package tv.evlenex.maniacMonsters.states;

import tv.evlenex.j2dm.core.J2DM_AbstractStateParameters;
import tv.evlenex.j2dm.platform.J2DM_Main;

public class StateVservFullScreenAd extends StateAdFinish{

	public StateVservFullScreenAd(){
		super();
	}
	
    public StateVservFullScreenAd(J2DM_AbstractStateParameters params){
        super(params);
    }
    
    @Override
    public void create() {
    	
    	String tempUrl = "";
    	String siteVservId = "";
    	String adVservId = "";
    	
		J2DM_Main.getInstance().showVservAd(tempUrl, siteVservId, adVservId);
	}  
}

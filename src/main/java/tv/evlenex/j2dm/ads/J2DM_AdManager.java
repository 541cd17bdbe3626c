package tv.evlenex.j2dm.ads;

/**
 * Anuncios entre niveles: si estan activos, cada cuantos inicios de nivel toca uno y que red
 * lo muestra, por turno entre las redes dadas con setAdServices.
 */
public class J2DM_AdManager {

	private static J2DM_AdManager _instance = null;

	private boolean _enable;
	private int[] _adServices;
	private int _indAdService;
	private int _countAds;
	private int _adStatus;

	public static J2DM_AdManager getInstance() {
		if(_instance == null) {
			_instance = new J2DM_AdManager();
		}
		return _instance;
	}

	public void setEnable(boolean enable) {
		_enable = enable;
	}

	public boolean getEnable() {
		return _enable;
	}

	/** Redes en el orden de sus turnos; el turno vuelve a la primera. */
	public void setAdServices(int[] services) {
		_adServices = services;
		_indAdService = 0;
	}

	/** Cuenta un inicio de nivel; toca anuncio en todos menos el primero de la partida. */
	public boolean canShowInterLevelAd() {
		_countAds++;
		return _countAds > 1;
	}

	public int getNextAdService() {
		int service = _adServices[_indAdService];
		_indAdService = (_indAdService + 1) % _adServices.length;
		return service;
	}

	public void setAdStatus(int status) {
		_adStatus = status;
	}

	public void resetCountAds() {
		_countAds = 0;
	}

	public void setCountAds(int count) {
		_countAds = count;
	}
}

/*
 * Builds a catalogue of games once per process and answers lookups from it. Each entry holds store
 * links, an ad-server script URL and ad channel and content ids, chosen by platform and release.
 * getInstance lazily creates the single instance, and its constructor runs init. init reads the
 * current release and game id from J2DM_AbstractGameLoop, derives the platform from the release,
 * and fills the shared Hashtable. getMyGameData returns the current game's entry, getGameDataSpam
 * and getAllGameData copy entries into arrays, and getRandomDataBanner picks one of the other
 * games; the table is only written inside init.
 */
package tv.evlenex.j2dm.evlenex;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import tv.evlenex.j2dm.core.J2DM_AbstractGameLoop;
import tv.evlenex.j2dm.system.debug.console.J2DM_Console;
import tv.evlenex.j2dm.system.debug.console.J2DM_ConsoleMessageTypes;
import tv.evlenex.j2dm.utils.J2DM_Utils;

public class J2DM_Evlenex {
 
	/**
	 * Stays null until the first getInstance call creates the one instance.
	 */
	private static J2DM_Evlenex _instance = null;	
	/**
	 * Maps the decimal text of a table index, "0" to "7", to its J2DM_GameData. Keys are Strings
	 * because every lookup builds them with ""+_gameId, so a key must match that text exactly.
	 */
	private Hashtable _table = null;
	/**
	 * Release code read once in init; BlackBerry entries branch on 0, 1 and 2, and Ovi entries on
	 * 100, 101 and 102.
	 */
	private int _release;
	/**
	 * Current game's table key as a number; getMyGameData looks it up and getGameDataSpam excludes
	 * it.
	 */
	private int _gameId;
	/**
	 * Derived from _release; decides which store block each entry below fills in.
	 */
	private int _platform;
	
	/**
	 * Private so instances come only through getInstance; the whole table is built before the
	 * constructor returns.
	 */
	private J2DM_Evlenex() {

		this.init();
	}
	
	/**
	 * The first call runs init, so the release and game id the game loop reports at that moment
	 * are the ones kept; later changes to them are not seen by the returned instance.
	 */
	public static J2DM_Evlenex getInstance() {
		if(_instance == null) {
			_instance = new J2DM_Evlenex();
		}
		return _instance;
	}
	
	/**
	 * Order matters: the release is read first because the platform is derived from it, and the
	 * platform must be known before the entries because each entry branches on it. Each entry sets
	 * id, name and BlackBerry ad id unconditionally and the rest only inside its platform branch,
	 * so a platform outside 0 to 2 leaves just those fields. A release with no matching case skips
	 * that switch's setters.
	 */
	private void init() {

		_release = J2DM_AbstractGameLoop.getCurrentRelease();
		_gameId = J2DM_AbstractGameLoop.getCurrentGameId();
		
		// platform: 0 = BlackBerry, 1 = Nokia Ovi, 2 = Android Market
		_platform = J2DM_Releases.getCurrentPlatformFromRelease(_release);
		
		// A fresh table on each init, filled with eight entries under keys "0" to "7".
		_table = new Hashtable();
		J2DM_GameData gameData;

		// CRYSTAL BALLS 1
		gameData = new J2DM_GameData();
		gameData.setGameId(J2DM_GamesId.CRYSTAL_BALLS);
		gameData.setGameName("Crystal Balls");
		
		// BLACKBERRY
		gameData.setBlackberryAdId(25434);
		
		// BlackBerry block: vendor page, store links, ad script and distribution channel are
		// shared by all releases, and only the content id varies, e.g. release 1 selects the
		// GETJAR content id.
		if(_platform == 0) {
			gameData.setUrlVendor("http://appworld.blackberry.com/webstore/vendor/2872");
			gameData.setUrlFreeVersion("http://appworld.blackberry.com/webstore/content/12827?lang=en");		
			gameData.setUrlPaidVersion("http://appworld.blackberry.com/webstore/content/11229?lang=en");
			gameData.setUrlPhp("http://www.games-company.example/mobile/adServiceManager/crystalBallsVserv.php");
			gameData.setInnerActiveDistChannel("635");
			
			switch(_release) {
			
				case 0:
					gameData.setInnerActiveIdContent("INNERACTIVE_APP_ID_CRYSTAL_BALLS_BB");
					break;
					
				case 1:
					gameData.setInnerActiveIdContent("INNERACTIVE_APP_ID_CRYSTAL_BALLS_BB_GETJAR");
					break;
					
				case 2:
					gameData.setInnerActiveIdContent("INNERACTIVE_APP_ID_CRYSTAL_BALLS_BB_MOBI");
					break;
			}
		}
		else if(_platform == 1) {
			gameData.setUrlVendor("http://store.ovi.com/publisher/games-company/");
			gameData.setUrlFreeVersion("http://store.ovi.com/content/75740");		
			gameData.setUrlPaidVersion("http://store.ovi.com/content/75728");
			switch(_release)  {
				
			case 100:
				gameData.setInnerActiveDistChannel("551");
				gameData.setInnerActiveIdContent("INNERACTIVE_APP_ID_CRYSTAL_BALLS_OVI");
				break;
				
			case 101:
				gameData.setInnerActiveDistChannel("636");
				gameData.setInnerActiveIdContent("INNERACTIVE_APP_ID_CRYSTAL_BALLS_J2ME_GETJAR");
				break;
				
			case 102:
				gameData.setInnerActiveDistChannel("636");
				gameData.setInnerActiveIdContent("INNERACTIVE_APP_ID_CRYSTAL_BALLS_J2ME_MOBI");
				break;
			}
			
		}
		
		else if(_platform == 2) {
			gameData.setUrlVendor("https://play.google.com/store/apps/developer?id=games-company");
			gameData.setUrlFreeVersion("");		
			gameData.setUrlPaidVersion("market://details?id=tv.evlenex.crystalBallsII.platform");
			gameData.setFlurryAdSpace("CrystalBalls_AndroidMarketFree");
		}
		
		// The key is this entry's table index, set independently of the J2DM_GamesId constant
		// stored in the entry.
		_table.put("0", gameData);
		
		
		// CRASH BALLS
		gameData = new J2DM_GameData();
		gameData.setGameId(J2DM_GamesId.CRASH_BALLS);
		gameData.setGameName("Crash Balls");
		
		// BLACKBERRY
		gameData.setBlackberryAdId(0);
		if(_platform == 0) {
			gameData.setUrlVendor("http://appworld.blackberry.com/webstore/vendor/2872");
			gameData.setUrlFreeVersion("http://appworld.blackberry.com/webstore/content/30288?lang=en");		
			gameData.setUrlPaidVersion("http://appworld.blackberry.com/webstore/content/29714?lang=en");
			gameData.setUrlPhp("http://www.games-company.example/mobile/adServiceManager/crashBalls.php");
			gameData.setInnerActiveDistChannel("635");
			
			switch(_release) {
			
				case 0:
					gameData.setInnerActiveIdContent("INNERACTIVE_APP_ID_CRASH_BALLS_BB");
					break;
					
				case 1:
					gameData.setInnerActiveIdContent("INNERACTIVE_APP_ID_CRASH_BALLS_BB_GETJAR");
					break;
					
				case 2:
					gameData.setInnerActiveIdContent("INNERACTIVE_APP_ID_CRASH_BALLS_BB_MOBI");
					break;
			}
			
		}
		else if(_platform == 1) {
			gameData.setUrlVendor("http://store.ovi.com/publisher/games-company/");
			gameData.setUrlFreeVersion("http://store.ovi.com/content/113249");		
			gameData.setUrlPaidVersion("http://store.ovi.com/content/113245");
			switch(_release) {
				
				case 100:
					gameData.setInnerActiveDistChannel("551");
					gameData.setInnerActiveIdContent("INNERACTIVE_APP_ID_CRASH_BALLS_OVI");
					break;
					
				case 101:
					gameData.setInnerActiveDistChannel("636");
					gameData.setInnerActiveIdContent("INNERACTIVE_APP_ID_CRASH_BALLS_J2ME_GETJAR");
					break;
					
				case 102:
					gameData.setInnerActiveDistChannel("636");
					gameData.setInnerActiveIdContent("INNERACTIVE_APP_ID_CRASH_BALLS_J2ME_MOBI");
					break;
				}
		}
		
		// Stored under key "1"; this entry has no Android branch, so on platform 2 it carries only
		// id, name and ad id.
		_table.put("1", gameData);
		
		
		
		// CUBE MATCH
		gameData = new J2DM_GameData();
		gameData.setGameId(J2DM_GamesId.CUBE_MATCH);
		gameData.setGameName("Cube Match");
		
		// BLACKBERRY
		gameData.setBlackberryAdId(33846);
		
		if(_platform == 0) {
			gameData.setUrlVendor("http://appworld.blackberry.com/webstore/vendor/2872");
			gameData.setUrlFreeVersion("http://appworld.blackberry.com/webstore/content/50671?lang=en");		
			gameData.setUrlPaidVersion("http://appworld.blackberry.com/webstore/content/50670?lang=en");
			gameData.setUrlPhp("http://www.games-company.example/mobile/adServiceManager/cubeMatchVserv.php");
			gameData.setInnerActiveDistChannel("635");
			
			switch(_release) {
			
				case 0:
					gameData.setInnerActiveIdContent("INNERACTIVE_APP_ID_CUBE_MATCH_BB");
					break;
					
				// From this entry on, BlackBerry releases 1 and 2 get an empty content id rather
				// than a named one.
				case 1:
					gameData.setInnerActiveIdContent("");
					break;
					
				case 2:
					gameData.setInnerActiveIdContent("");
					break;
				
			}
			
		}

		else if(_platform == 1) {
			gameData.setUrlVendor("http://store.ovi.com/publisher/games-company/");
			gameData.setUrlFreeVersion("http://store.ovi.com/content/163277");		
			gameData.setUrlPaidVersion("http://store.ovi.com/content/163168");
			
			switch(_release) {
				
				case 100:
					gameData.setInnerActiveDistChannel("551");
					gameData.setInnerActiveIdContent("INNERACTIVE_APP_ID_CUBE_MATCH_OVI");
					break;
					
				case 101:
					gameData.setInnerActiveDistChannel("636");
					gameData.setInnerActiveIdContent("");
					break;
					
				case 102:
					gameData.setInnerActiveDistChannel("636");
					gameData.setInnerActiveIdContent("");
					break;
			}
		}
		
		// Stored under key "2".
		_table.put("2", gameData);
		
		// EGYPTIAN JEWELS
		gameData = new J2DM_GameData();
		gameData.setGameId(J2DM_GamesId.EGYPTIAN_JEWELS);
		gameData.setGameName("Egyptian Jewels");
		
		// BLACKBERRY
		gameData.setBlackberryAdId(33249);
		
		if(_platform == 0) {
			gameData.setUrlVendor("http://appworld.blackberry.com/webstore/vendor/2872");
			gameData.setUrlFreeVersion("http://appworld.blackberry.com/webstore/content/56807?lang=en");		
			gameData.setUrlPaidVersion("http://appworld.blackberry.com/webstore/content/56806?lang=en");
			gameData.setUrlPhp("http://www.games-company.example/mobile/adServiceManager/egyptianJewels.php");
			gameData.setInnerActiveDistChannel("635");
			
			switch(_release) {
			
				case 0:
					gameData.setInnerActiveIdContent("INNERACTIVE_APP_ID_EGYPTIAN_JEWELS_BB");
					break;
					
				case 1:
					gameData.setInnerActiveIdContent("");
					break;
					
				case 2:
					gameData.setInnerActiveIdContent("");
					break;
			}
		}
		else if(_platform == 1) {
			gameData.setUrlVendor("http://store.ovi.com/publisher/games-company/");
			gameData.setUrlFreeVersion("http://store.ovi.com/content/209047");		
			gameData.setUrlPaidVersion("http://store.ovi.com/content/209045");
			
			switch(_release) {
				
				case 100:
					gameData.setInnerActiveDistChannel("551");
					gameData.setInnerActiveIdContent("INNERACTIVE_APP_ID_EGYPTIAN_JEWELS_OVI");
					break;
					
				case 101:
					gameData.setInnerActiveDistChannel("636");
					gameData.setInnerActiveIdContent("");
					break;
				case 102:
					gameData.setInnerActiveDistChannel("636");
					gameData.setInnerActiveIdContent("");
					break;
			}
		}
		
		// Stored under key "3".
		_table.put("3", gameData);
		
		// CRYSTAL BALLS 2
		gameData = new J2DM_GameData();
		gameData.setGameId(J2DM_GamesId.CRYSTAL_BALLS_II);
		gameData.setGameName("Crystal Balls II");
		// These two numeric parameters are set only on this entry.
		gameData.setOceanParam1(83538);
		gameData.setOceanParam2(18500);
		
		// BLACKBERRY
		gameData.setBlackberryAdId(86317);
		
		if(_platform == 0) {
			gameData.setUrlVendor("http://appworld.blackberry.com/webstore/vendor/2872");
			gameData.setUrlFreeVersion("http://appworld.blackberry.com/webstore/content/83309");		
			gameData.setUrlPaidVersion("http://appworld.blackberry.com/webstore/content/83312");
			gameData.setUrlPhp("http://www.games-company.example/mobile/adServiceManager/crystalBallsII.php");
			gameData.setInnerActiveDistChannel("635");
			
			switch(_release) {
			
				case 0:
					gameData.setInnerActiveIdContent("INNERACTIVE_APP_ID_CRYSTAL_BALLS_2_BB");
					break;
					
				case 1:
					gameData.setInnerActiveIdContent("");
					break;
					
				case 2:
					gameData.setInnerActiveIdContent("");
					break;
			}
			
		}
		else if(_platform == 1) {
			gameData.setUrlVendor("http://store.ovi.com/publisher/games-company/");
			gameData.setUrlFreeVersion("http://store.ovi.com/content/271170");		
			gameData.setUrlPaidVersion("http://store.ovi.com/content/271183");
			
			switch(_release) {
				
				case 100:
					gameData.setInnerActiveDistChannel("551");
					gameData.setInnerActiveIdContent("INNERACTIVE_APP_ID_CRYSTAL_BALLS_2_J2ME_OVI");
					break;
					
				case 101:
					gameData.setInnerActiveDistChannel("636");
					gameData.setInnerActiveIdContent("");
					break;
				case 102:
					gameData.setInnerActiveDistChannel("636");
					gameData.setInnerActiveIdContent("");
					break;
			}
			
		}
		
		// Stored under key "4".
		_table.put("4", gameData);
		
		// EXPLOSIVE BOMB
		gameData = new J2DM_GameData();
		gameData.setGameId(J2DM_GamesId.EXPLOSIVE_BOMB);
		gameData.setGameName("Explosive Bomb");
		
		// BLACKBERRY
		gameData.setBlackberryAdId(86317);
		
		if(_platform == 0) {
			gameData.setUrlVendor("http://appworld.blackberry.com/webstore/vendor/2872");
			gameData.setUrlFreeVersion("http://appworld.blackberry.com/webstore/content/108779/");		
			gameData.setUrlPaidVersion("http://appworld.blackberry.com/webstore/content/108743/");
			gameData.setUrlPhp("http://www.games-company.example/mobile/adServiceManager/explosiveBomb.php");
			gameData.setInnerActiveDistChannel("635");
			
			switch(_release) {
			
				case 0:
					gameData.setInnerActiveIdContent("INNERACTIVE_APP_ID_EXPLOSIVE_BOMB_BB");
					break;
					
				case 1:
					gameData.setInnerActiveIdContent("");
					break;
					
				case 2:
					gameData.setInnerActiveIdContent("");
					break;
			}
			
		}
		else if(_platform == 1) {
			gameData.setUrlVendor("http://store.ovi.com/publisher/games-company/");
			gameData.setUrlFreeVersion("http://store.ovi.com/content/274814");		
			gameData.setUrlPaidVersion("http://store.ovi.com/content/274815");
			// In this branch the ad script URL is also set for Ovi, whereas earlier entries set it
			// only for BlackBerry.
			gameData.setUrlPhp("http://www.games-company.example/mobile/adServiceManager/crystalBallsII.php");
			
			switch(_release) {
				
				case 100:
					gameData.setInnerActiveDistChannel("551");
					gameData.setInnerActiveIdContent("INNERACTIVE_APP_ID_EXPLOSIVE_BOMB_OVI");
					break;
					
				case 101:
					gameData.setInnerActiveDistChannel("636");
					gameData.setInnerActiveIdContent("");
					break;
				case 102:
					gameData.setInnerActiveDistChannel("636");
					gameData.setInnerActiveIdContent("");
					break;
			}
		}
		
		// Stored under key "5".
		_table.put("5", gameData);
		
		// MATCHING BLOCKS
		gameData = new J2DM_GameData();
		gameData.setGameId(J2DM_GamesId.MATCHING_BLOCKS);
		gameData.setGameName("Matching Blocks");
		
		// BLACKBERRY
		gameData.setBlackberryAdId(0);
		
		// No BlackBerry data for this entry, so on platform 0 it keeps only the unconditional
		// fields.
		if(_platform == 0) {
		}
		else if(_platform == 1) {
			gameData.setUrlVendor("http://store.ovi.com/publisher/games-company/");
			gameData.setUrlFreeVersion("http://store.ovi.com/content/489795");		
			gameData.setUrlPaidVersion("http://store.ovi.com/content/489544");
			gameData.setUrlPhp("http://www.games-company.example/mobile/adServiceManager/crystalBallsII.php");
			
			// Only release 100 has a case; for releases 101 and 102 no channel or content id is
			// set.
			switch(_release) {
			
				case 100:
					gameData.setInnerActiveDistChannel("551");
					gameData.setInnerActiveIdContent("INNERACTIVE_APP_ID_EXPLOSIVE_BOMB_OVI");
					break;
					
			}
		
		}
		
		// Stored under key "6".
		_table.put("6", gameData);
		
		// MANIAC MONSTERS
		gameData = new J2DM_GameData();
		gameData.setGameId(J2DM_GamesId.MANIAC_MONSTERS);
		gameData.setGameName("Maniac Monsters");
		
		// BLACKBERRY
		gameData.setBlackberryAdId(0);
		
		if(_platform == 0) {
		}
		else if(_platform == 1) {
			gameData.setUrlVendor("http://store.ovi.com/publisher/games-company/");
			gameData.setUrlFreeVersion("http://store.ovi.com/content/499519");		
			gameData.setUrlPaidVersion("http://store.ovi.com/content/499436");
			gameData.setUrlPhp("");
			
			// The single case sets both ids empty, so release 100 ends with empty ad ids for this
			// entry.
			switch(_release) {
			
				case 100:
					gameData.setInnerActiveDistChannel("");
					gameData.setInnerActiveIdContent("");
					break;
					
			}
		
		}
		// Stored under key "7", the last entry.
		_table.put("7", gameData);
	}
	
	/**
	 * Builds the key from _gameId and returns the stored entry, e.g. _gameId 3 gives key "3", the
	 * Egyptian Jewels entry. If the key is absent it logs a framework error to the console and
	 * returns null, which callers have to handle.
	 */
	public J2DM_GameData getMyGameData() {
		
		if(_table.containsKey(""+_gameId)) {
			return (J2DM_GameData)_table.get(""+_gameId);
		}
		else {
			J2DM_Console.getInstance().addLog("J2DM_Evlenex::getMyGameData", "The actual gameId has no data, gameId="+_gameId,J2DM_ConsoleMessageTypes.FRAMEWORK_ERROR);
			return null;
		}
	}

	/**
	 * Collects entries of the other games that pass the free-version URL check into an array sized
	 * to the matches. Their order follows Hashtable key enumeration, which the Hashtable does not
	 * fix, so callers must not rely on it.
	 */
	public J2DM_GameData[] getGameDataSpam() {

		Vector gameDataVector = new Vector();
		
		Enumeration e = _table.keys();
		
		while(e.hasMoreElements()) {

			String idGameString = (String)e.nextElement();
			// Every key stored by init is a decimal string, so parseInt succeeds on each one.
			int idGame = Integer.parseInt(idGameString);
			if(idGame != _gameId) {
				J2DM_GameData gameData = (J2DM_GameData)_table.get(idGameString);
				if(gameData.getUrlFreeVersion() != "") {
					gameDataVector.addElement(gameData);
				}
			}
		}

		// The Vector holds Objects, so entries are copied one by one into a typed array of exactly
		// the collected size.
		int cant = gameDataVector.size();
		
		J2DM_GameData[] gameDataArray = new J2DM_GameData[cant];
		
		for(int i = 0; i < cant; i++) {
			
			gameDataArray[i] = (J2DM_GameData)gameDataVector.elementAt(i);
		}
		
		return gameDataArray;
	}
	
	/**
	 * Same copy as getGameDataSpam but without filters: every entry, the current game's included,
	 * in Hashtable enumeration order.
	 */
	public J2DM_GameData[] getAllGameData() {

		Vector gameDataVector = new Vector();
		
		Enumeration e = _table.keys();
		
		while(e.hasMoreElements()) {

			String idGameString = (String)e.nextElement();
			
			J2DM_GameData gameData = (J2DM_GameData)_table.get(idGameString);
			
			gameDataVector.addElement(gameData);
		}

		int cant = gameDataVector.size();
		
		J2DM_GameData[] gameDataArray = new J2DM_GameData[cant];
		
		for(int i = 0; i < cant; i++) {
			
			gameDataArray[i] = (J2DM_GameData)gameDataVector.elementAt(i);
		}
		
		return gameDataArray;
	}
	
	/**
	 * Returns a fixed support mail address, not taken from the table.
	 */
	public String getMailSupportEvlenex() {
		return "support@games-company.example";
	}
	
	/**
	 * Picks one entry from getGameDataSpam using the remainder of J2DM_Utils.getRandom() by the
	 * array length; abs folds negative remainders into range, e.g. a random value of -7 with 5
	 * entries gives -7 % 5 = -2, so index 2. The remainder's magnitude is always below the length,
	 * so the index is valid, but an empty array makes the % throw ArithmeticException.
	 */
	public J2DM_GameData getRandomDataBanner() {
		
		J2DM_GameData[] dataSpam = this.getGameDataSpam();
		
		J2DM_GameData dataBanner = dataSpam[Math.abs(J2DM_Utils.getRandom() % dataSpam.length)];
		
		return dataBanner;
	}
	
}

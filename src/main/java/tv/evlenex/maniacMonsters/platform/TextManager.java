/*
 * Registers the game's interface texts with the shared J2DM_Language instance under integer keys,
 * which the states later read back with getTextByKey. For example, the About screen reads keys 44,
 * 10 and 3, and the ad chooser reads keys 27 to 30. createTexts is a single static pass. It first
 * registers the generic texts. Then, for a few device codes, it registers the two help texts a
 * second time with other line splits and adds keys 100 to 103. States look texts up by these keys,
 * so this call belongs before the first state that reads one.
 */
package tv.evlenex.maniacMonsters.platform;

import tv.evlenex.j2dm.core.J2DM_AbstractGameLoop;
import tv.evlenex.j2dm.media.languaje.J2DM_Language;

public class TextManager {
	/**
	 * Keys are grouped by screen rather than in numeric order. Before adding a text, pick an
	 * unused number. This method already takes 0 to 35, 44 to 49, 52, 53, 70 to 76, 80 to 85, 90
	 * to 92 and 104 to 114, plus 100 to 103 on some devices.
	 */
	public static void createTexts() {
		J2DM_Language.getInstance().addKeyUpperCase(23,"No");
		J2DM_Language.getInstance().addKeyUpperCase(24, "Yes");
		// Menu
				
		J2DM_Language.getInstance().addKeyUpperCase(0,"Play");
		// Key 10 serves both as a menu label and as the title drawn on the About screen.
		J2DM_Language.getInstance().addKeyUpperCase(10,"About");
		J2DM_Language.getInstance().addKeyUpperCase(1,"Instructions");
		J2DM_Language.getInstance().addKeyUpperCase(2,"High Scores");
		J2DM_Language.getInstance().addKeyUpperCase(47,"More Games");
		J2DM_Language.getInstance().addKeyUpperCase(14,"Exit");
		J2DM_Language.getInstance().addKeyUpperCase(31,"Buy without ads");
		J2DM_Language.getInstance().addKeyUpperCase(52,"Are you sure you want to exit?");
		// Others
		J2DM_Language.getInstance().addKeyUpperCase(3,"Back");
		J2DM_Language.getInstance().addKeyUpperCase(4,"Next");
		J2DM_Language.getInstance().addKeyUpperCase(5,"Level Complete");
		J2DM_Language.getInstance().addKeyUpperCase(6,"End");
		J2DM_Language.getInstance().addKeyUpperCase(7,"Menu");
		
		J2DM_Language.getInstance().addKeyUpperCase(8,"Retry");
		J2DM_Language.getInstance().addKeyUpperCase(9,"Restart");

		J2DM_Language.getInstance().addKeyUpperCase(11,"Game Over");
		J2DM_Language.getInstance().addKeyUpperCase(12,"Enter your name:");
		J2DM_Language.getInstance().addKeyUpperCase(13,"");
		J2DM_Language.getInstance().addKeyUpperCase(15,"HIGH SCORES");
		J2DM_Language.getInstance().addKeyUpperCase(16,"INSTRUCTIONS");
		J2DM_Language.getInstance().addKeyUpperCase(17,"Resume");
		J2DM_Language.getInstance().addKeyUpperCase(18,"Level");
		J2DM_Language.getInstance().addKeyUpperCase(19,"Score");
		
		J2DM_Language.getInstance().addKeyUpperCase(20,"Ok");
		
		J2DM_Language.getInstance().addKeyUpperCase(21,"Off");
		J2DM_Language.getInstance().addKeyUpperCase(22,"On");
		J2DM_Language.getInstance().addKeyUpperCase(25,"Enable Sound?");
		
		J2DM_Language.getInstance().addKeyUpperCase(26,"PRESS TO CONTINUE");
		
		// Texto anuncios
		J2DM_Language.getInstance().addKeyUpperCase(27,"Loading Ad, please wait...");
		// The '|' character splits a text into lines. The device-specific versions below keep the
		// same words as keys 80 and 81 and only move the '|' marks. A doubled '||', as in keys 44,
		// 45, 106 and 114, leaves an empty line between two parts.
		J2DM_Language.getInstance().addKeyUpperCase(28,"This game is free thanks to our sponsors,|please support us by opening the ad");
		J2DM_Language.getInstance().addKeyUpperCase(29,"Go");
		J2DM_Language.getInstance().addKeyUpperCase(30,"Skip");
		
		// Pausa
		J2DM_Language.getInstance().addKeyUpperCase(32, "PAUSE");

		J2DM_Language.getInstance().addKeyUpperCase(33,"Try these other games:");
		
		// Default line splits of help texts 80 and 81. On the device codes checked below, both
		// keys are registered again after these calls with shorter lines.
		J2DM_Language.getInstance().addKeyUpperCase(80,"Capture all the monsters in the|screen to complete each level.|Match 2 or more monsters of|the same type to capture them.|Capturing multiple monsters at|the same time gives you more points.");
		J2DM_Language.getInstance().addKeyUpperCase(81,"Use the magic lolly to capture|a single monster.|Start with 7 magic lollys and|earn a new one every 10.000 points.|The game ends when you run out of magic|lollys and you can no longer capture|monsters by groups.|Enjoy the game!");
		J2DM_Language.getInstance().addKeyUpperCase(82,"");
		J2DM_Language.getInstance().addKeyUpperCase(83,"");
		J2DM_Language.getInstance().addKeyUpperCase(84,"");
		J2DM_Language.getInstance().addKeyUpperCase(85,"");
		// Texto "acerca de" *44
		J2DM_Language.getInstance().addKeyUpperCase(44,"gamestudio.example|Maniac Monsters|Version 1.0.0|(C)2014|music: playonloop.com||support@gamestudio.example");
		// mensaje de portrait
		J2DM_Language.getInstance().addKeyUpperCase(45,"Portrait view is|not supported.||Please switch back to|landscape view.");
		// mensaje de landscape
		J2DM_Language.getInstance().addKeyUpperCase(53,"Landscape view is|not supported.||Please switch back to|portrait view.");
		
		
		J2DM_Language.getInstance().addKeyUpperCase(46,"Press Next to submit your score");
		
		J2DM_Language.getInstance().addKeyUpperCase(49,">>");
		J2DM_Language.getInstance().addKeyUpperCase(48,"<<");
		
		
		J2DM_Language.getInstance().addKeyUpperCase(70,"Classic");
		J2DM_Language.getInstance().addKeyUpperCase(71,"Puzzle");
		J2DM_Language.getInstance().addKeyUpperCase(72,"Action");
		J2DM_Language.getInstance().addKeyUpperCase(73,"Action Plus");
		J2DM_Language.getInstance().addKeyUpperCase(74,"Quest");
		J2DM_Language.getInstance().addKeyUpperCase(75,"Chaos");
		J2DM_Language.getInstance().addKeyUpperCase(76,"Line Up");
		
		J2DM_Language.getInstance().addKeyUpperCase(34,"Choose Level");
		J2DM_Language.getInstance().addKeyUpperCase(35,"Choose Mode");
		
		J2DM_Language.getInstance().addKeyUpperCase(90,"Cubes Left");
		J2DM_Language.getInstance().addKeyUpperCase(91,"Time Left");
		J2DM_Language.getInstance().addKeyUpperCase(92,"Moves Left");
		
		
		
		J2DM_Language.getInstance().addKeyUpperCase(104,"Destroy");
		J2DM_Language.getInstance().addKeyUpperCase(105,"Blocks");
		J2DM_Language.getInstance().addKeyUpperCase(106,"in");
		J2DM_Language.getInstance().addKeyUpperCase(107,"Moves");
		
		J2DM_Language.getInstance().addKeyUpperCase(108,"Easy");
		J2DM_Language.getInstance().addKeyUpperCase(109,"Normal");
		J2DM_Language.getInstance().addKeyUpperCase(110,"Difficult");
		J2DM_Language.getInstance().addKeyUpperCase(111,"Insane");
		
		J2DM_Language.getInstance().addKeyUpperCase(112,"Capture all the monsters||in the screen!");
		J2DM_Language.getInstance().addKeyUpperCase(113,"Choose Difficult");
		J2DM_Language.getInstance().addKeyUpperCase(114,"Make the bar reach||the right side!");

		
		// Prints the device code to standard output on every call. The condition below reads
		// getCurrentDevice again instead of reusing this value.
		System.out.println("TextManager.createTexts() DEVICE:"+J2DM_AbstractGameLoop.getCurrentDevice());
		// Some devices get the help texts with different line breaks
		if (J2DM_AbstractGameLoop.getCurrentDevice()==3 || J2DM_AbstractGameLoop.getCurrentDevice()==18 || J2DM_AbstractGameLoop.getCurrentDevice()==19 || J2DM_AbstractGameLoop.getCurrentDevice()==17) {
			J2DM_Language.getInstance().addKeyUpperCase(80,"Capture all the monsters in the|screen to complete each level.|Match 2 or more monsters of|the same type to capture them.|Capturing multiple monsters at|the same time gives|you more points.");
			J2DM_Language.getInstance().addKeyUpperCase(81,"Use the magic lolly to capture|a single monster.|Start with 7 magic lollys and|earn a new one every 10.000 points.|The game ends when you|run out of magic lollys|and you can no longer capture|monsters by groups.|Enjoy the game!");
			// Keys 100 to 103 are registered only inside this branch, so on any other device this
			// method gives them no text.
			J2DM_Language.getInstance().addKeyUpperCase(100,"Clear the requiered number|of cubes to complete the level.|A new row of cubes will appear|from bellow after a certain time.|The game ends when a cube|reaches the top.");
			J2DM_Language.getInstance().addKeyUpperCase(101,"Clear the requiered number of|cubes in a fixed amount of clicks.|The game ends when you run out of|clicks and you didn't destroy the|amount of cubes required,|also if a cube reaches the top.");
			J2DM_Language.getInstance().addKeyUpperCase(102,"Clear the requiered number|of cubes from each color.||The game ends when a|cube reaches the top.");
			J2DM_Language.getInstance().addKeyUpperCase(103,"Clear the requiered number|of cubes from each color in|a fixed amount of clicks.|The game ends when a cube|reaches the top or you|run out of clicks.");
		}
		
	}
}

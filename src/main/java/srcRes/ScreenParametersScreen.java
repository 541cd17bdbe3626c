/*
 * Static layout constants for a 240x320 screen: font character widths, ball and slot sizes, and
 * pixel rectangles for the playing area, ball mask and added-row bar. Fields without final can be
 * reassigned at run time, while the derived finals keep the values computed when the class loads.
 */
package srcRes;

import tv.evlenex.maniacMonsters.application.ScreenParametersApplication;

public class ScreenParametersScreen extends ScreenParametersApplication 
{	
	public static  int NOKIA_DEVICE = 3;
	
	public static int WIDTH_GAME = 240;
	public static int HEIGHT_GAME = 320;
	
	
	public static final int SIZE_FONT = 12; 
	public static final int SIZE_INTERLINE = 12;
	public static final int SIZE_NUMBER_FONT = 12;
		
	//character widths of the font, in the order of ABC
	public static final int[][] DATA_FONT = {{7, 6, 6, // 0
												 7, 6, 5, // 3
												 7, 7, 3, // 6
												 4, 7, 6, // 9
												 8, 6, 7, // 12
												 6, 7, 6, // 15
												 5, 7, 7, // 18 
												 7, 10, 7, // 21
												 7, 6, 6, // 24 
												 4, 6, 6, // 27 
												 6, 6, 6, // 30 
												 6, 6, 7, // 33 
												 7, 5, 7, // 36 
												 4, 5, 3,// 39 
												 5, 5, 6, // 42 
												 8, 6, 10, // 45 
												 7, 4, 5, // 48 
												 5, 7, 8, // 51 
												 3, 4, 3, // 54
												 4, 3, 3, // 57 
												 7, 7, 7, // 60 
												 5, 9, 5, // 63
												 4, 4, 6, // 66 
												 4, 4, // 69												  
	}};
		
	//characters of the font
	public static final String ABC = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789Ñ _`{|}!\"#$%&'()*+,-./:;<=>?@[\\]^¿¡";	
	
	/**
	 * Each digit here has its width at the same index in DATA_FONT_NUMBERS[0], so '1' at index 1
	 * is 4 pixels wide.
	 */
	public static final String ABC_NUMBERS = "0123456789";
	
	/**
	 * Single-row table shaped like DATA_FONT, with ten entries, one per character of ABC_NUMBERS.
	 */
	public static final int[][] DATA_FONT_NUMBERS = {
		{6, // 0
		 4, // 1
		 6, // 2
		 6, // 3
		 6, // 4
		 6, // 5
		 6, // 6
		 6, // 7
		 6, // 8
		 7, // 9 
	}};		
	
	public static final int DEFAULT_Y_TEXTFIELD_BUTTONS = 1; 
		
	public static int CANT_SCORES = 12;
	
	public static int TYPE_MENU_PRINCIPAL = 1;
	
	public static int CANT_COLUMNS_SPAM = 2;
		
	public static int WIDTH_BALLS = 19;
	public static int HEIGHT_BALLS = 19;
	public static final int WIDTH_BALLS_SMALL = 16;
	public static final int HEIGHT_BALLS_SMALL = 16;
	public static int WIDTH_SLOT = 21;
	public static int HEIGHT_SLOT = 21;	
	
	public static final int OFFSET_X = 15;
	public static final int OFFSET_Y = 13;
	/**
	 * Fixed when the class initialises, from WIDTH_SLOT's value then: -21 + 15 = -6; later changes
	 * to WIDTH_SLOT do not update it.
	 */
	public static final int PLY_MATRIX_OFFSET_X = -WIDTH_SLOT+OFFSET_X;
	/**
	 * Likewise -21 + 13 = -8.
	 */
	public static final int PLY_MATRIX_OFFSET_Y = -HEIGHT_SLOT+OFFSET_Y;
	
	public static final int RECT_PLAYING_X = 0;
	/**
	 * The rectangle covers y 100 through 243, 144 rows.
	 */
	public static final int RECT_PLAYING_Y = 100;
	public static final int RECT_PLAYING_WIDTH = 239;
	public static final int RECT_PLAYING_HEIGHT = 144; 
	
	/**
	 * The mask is a 209-pixel square starting at (14, 12).
	 */
	public static final int PLY_MASK_BALLS_X = 14;
	public static final int PLY_MASK_BALLS_Y = 12;
	public static final int PLY_MASK_BALLS_WIDTH = 209;
	public static final int PLY_MASK_BALLS_HEIGHT = 209;
	
	/**
	 * The bar spans x 14 to 224 (14 + 211) at y 231 and is 5 pixels tall.
	 */
	public static final int ADD_ROW_X = 14;
	public static final int ADD_ROW_Y = 231;
	public static final int ADD_ROW_WIDTH = 211;
	public static final int ADD_ROW_HEIGHT = 5;
	public static final int ADD_ROW_COLOR = 0xffff00;
}

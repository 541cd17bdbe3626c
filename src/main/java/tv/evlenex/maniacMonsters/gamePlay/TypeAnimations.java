/*
 * Central list of animation names and the package each set loads from. Colored sets come in
 * parallel arrays of seven in the same order, blue, red, green, yellow, orange, black, pink, so
 * one color index picks the matching plain, bonus, destroy-colors or slow-time name; Ball loads
 * ColorsAnimations from PACKAGE_BALLS and ExplodeBall loads ColorsAnimationsExplodeBalls from
 * PACKAGE_EXPLODE_BALLS.
 */
package tv.evlenex.maniacMonsters.gamePlay;

public class TypeAnimations
	{
		public static final String   PACKAGE_BALLS             = "balls";
		public static final String   BLUE                      = "blue";
		public static final String   RED                       = "red";
		public static final String   GREEN                     = "green";
		public static final String   YELLOW                    = "yellow";
		public static final String   ORANGE                    = "orange";
		public static final String   BLACK                     = "black";
		public static final String   PINK                      = "pink";
		/**
		 * Ball uses each entry as both the animation id and the library key, and passes this array
		 * to the color type, so index i here is color i for plain balls; reordering it remaps
		 * every color index.
		 */
		public static final String[] ColorsAnimations          = { BLUE,RED,GREEN,YELLOW,ORANGE,BLACK,PINK };

		public static final String   BLUE_BONUS_X4             = "bluex4";
		public static final String   RED_BONUS_X4              = "redx4";
		public static final String   GREEN_BONUS_X4            = "greenx4";
		public static final String   YELLOW_BONUS_X4           = "yellowx4";
		public static final String   ORANGE_BONUS_X4           = "orangex4";
		public static final String   BLACK_BONUS_X4            = "blackx4";
		public static final String   PINK_BONUS_X4             = "pinkx4";
		/**
		 * Index i is the x4 bonus form of ColorsAnimations[i]; keep the seven-entry order in step
		 * with it.
		 */
		public static final String[] ColorsAnimationsBonusX4   = { BLUE_BONUS_X4,RED_BONUS_X4,GREEN_BONUS_X4,YELLOW_BONUS_X4,ORANGE_BONUS_X4,BLACK_BONUS_X4,PINK_BONUS_X4 };

		public static final String   BLUE_BONUS_X6             = "bluex6";
		public static final String   RED_BONUS_X6              = "redx6";
		public static final String   GREEN_BONUS_X6            = "greenx6";
		public static final String   YELLOW_BONUS_X6           = "yellowx6";
		public static final String   ORANGE_BONUS_X6           = "orangex6";
		public static final String   BLACK_BONUS_X6            = "blackx6";
		public static final String   PINK_BONUS_X6             = "pinkx6";
		/**
		 * Same parallel rule for the x6 bonus names.
		 */
		public static final String[] ColorsAnimationsBonusX6   = { BLUE_BONUS_X6,RED_BONUS_X6,GREEN_BONUS_X6,YELLOW_BONUS_X6,ORANGE_BONUS_X6,BLACK_BONUS_X6,PINK_BONUS_X6 };

		public static final String   BLUE_DESTROY_COLORS       = "blueDestroyColors";
		public static final String   RED_DESTROY_COLORS        = "redDestroyColors";
		public static final String   GREEN_DESTROY_COLORS      = "greenDestroyColors";
		public static final String   YELLOW_DESTROY_COLORS     = "yellowDestroyColors";
		public static final String   ORANGE_DESTROY_COLORS     = "orangeDestroyColors";
		public static final String   BLACK_DESTROY_COLORS      = "blackDestroyColors";
		public static final String   PINK_DESTROY_COLORS       = "pinkDestroyColors";
		/**
		 * Destroy-colors names, parallel to ColorsAnimations in the same order.
		 */
		public static final String[] ColorsAnimationsDestroyColors = { BLUE_DESTROY_COLORS,RED_DESTROY_COLORS,GREEN_DESTROY_COLORS,YELLOW_DESTROY_COLORS,ORANGE_DESTROY_COLORS,BLACK_DESTROY_COLORS,PINK_DESTROY_COLORS };


		public static final String   BLUE_SLOW_TIME            = "blueSlowTime";
		public static final String   RED_SLOW_TIME             = "redSlowTime";
		public static final String   GREEN_SLOW_TIME           = "greenSlowTime";
		public static final String   YELLOW_SLOW_TIME          = "yellowSlowTime";
		public static final String   ORANGE_SLOW_TIME          = "orangeSlowTime";
		public static final String   BLACK_SLOW_TIME           = "blackSlowTime";
		public static final String   PINK_SLOW_TIME            = "pinkSlowTime";
		/**
		 * Slow-time names, parallel to ColorsAnimations in the same order.
		 */
		public static final String[] ColorsAnimationsSlowTime  = { BLUE_SLOW_TIME,RED_SLOW_TIME,GREEN_SLOW_TIME,YELLOW_SLOW_TIME,ORANGE_SLOW_TIME,BLACK_SLOW_TIME,PINK_SLOW_TIME };

		public static final String   BOMB_DESTROY              = "bombDestroy";
		/**
		 * Wrapped in one-entry arrays so each special animation can be passed where an array of
		 * names is taken, like the color sets.
		 */
		public static final String[] BombDestroyAnimation      = { BOMB_DESTROY };

		public static final String   DOWN_DESTROY              = "downDestroy";
		public static final String[] DownDestroyAnimation      = { DOWN_DESTROY };

		public static final String   SIDE_DESTROY              = "sideDestroy";
		public static final String[] SideDestroyAnimation      = { SIDE_DESTROY };


		/**
		 * ExplodeBall.createTypeBall loads every ColorsAnimationsExplodeBalls name from this
		 * package.
		 */
		public static final String   PACKAGE_EXPLODE_BALLS     = "explodeBalls";
		/**
		 * These reuse the plain color names. They stay distinct only because they load from
		 * PACKAGE_EXPLODE_BALLS instead of PACKAGE_BALLS.
		 */
		public static final String   BLUE_EXPLODE              = "blue";
		public static final String   RED_EXPLODE               = "red";
		public static final String   GREEN_EXPLODE             = "green";
		public static final String   YELLOW_EXPLODE            = "yellow";
		public static final String   ORANGE_EXPLODE            = "orange";
		public static final String   BLACK_EXPLODE             = "black";
		public static final String   PINK_EXPLODE              = "pink";
		/**
		 * The one explode name with no plain-color counterpart; it sits at index 7 of
		 * ColorsAnimationsExplodeBalls.
		 */
		public static final String   LALA_EXPLODE              = "lala";
		/**
		 * These alias the destroy names, so they hold the same strings as BOMB_DESTROY,
		 * DOWN_DESTROY and SIDE_DESTROY; none of the three is in ColorsAnimationsExplodeBalls.
		 */
		public static final String   BOMB_EXPLODE              = BOMB_DESTROY;
		public static final String   DOWN_EXPLODE              = DOWN_DESTROY;
		public static final String   SIDE_EXPLODE              = SIDE_DESTROY;
		/**
		 * Eight entries: the seven colors in the usual order, then LALA_EXPLODE.
		 */
		public static final String[] ColorsAnimationsExplodeBalls  = { BLUE_EXPLODE,RED_EXPLODE,GREEN_EXPLODE,YELLOW_EXPLODE,ORANGE_EXPLODE,BLACK_EXPLODE,PINK_EXPLODE,LALA_EXPLODE };
	}

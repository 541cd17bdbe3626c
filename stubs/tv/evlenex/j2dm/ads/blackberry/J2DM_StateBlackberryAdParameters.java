package tv.evlenex.j2dm.ads.blackberry;

/**
 * Stand-in for the BlackBerry ad service's parameters; this build is not for BlackBerry.
 */
public class J2DM_StateBlackberryAdParameters {
}

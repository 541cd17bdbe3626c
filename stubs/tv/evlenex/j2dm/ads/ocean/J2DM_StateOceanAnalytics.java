package tv.evlenex.j2dm.ads.ocean;

/**
 * Stand-in for the analytics service's settings, which the application's configuration extends.
 */
public class J2DM_StateOceanAnalytics {
}

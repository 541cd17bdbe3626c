package tv.evlenex.maniacMonsters.platform;

import tv.evlenex.j2dm.ads.ocean.J2DM_StateOceanAnalytics;

/**
 * Application configuration for Webtrends Ocean analytics
 */
public class WebtrendsConfigApplication extends J2DM_StateOceanAnalytics {
}

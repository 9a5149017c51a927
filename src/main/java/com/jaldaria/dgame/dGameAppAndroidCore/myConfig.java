/*
 * Holds fixed names and the ad-network ids read elsewhere; the vivo ids feed myPlayableVivo's ad
 * setup, and Init passes start-up to myPlayableVivo.InitStatic.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

public class myConfig {
    
    public static final String SDK_Name = "web";
    public static final String APP_Name = "Tianyibi";
    public static final String Channel_Name = "vivo";

    public static String TT_APP_ID = ""; 
    public static String TT_SPLASH_ID = "";
    public static String TT_REWARDED_ID = "";
    public static String TT_NATIVE_ID = "";
    public static String TT_FULLSCREENVIDEO_ID = "";
    public static String TT_INTERSTITIAL_ID = "";
    public static String TT_BANNER_ID = "";

    /**
     * myPlayableVivo reads the media, splash and rewarded ids for its ad config and requests; the
     * app id appears only in its start-up log.
     */
    public static final String VIVO_APP_ID = "VIVO_APP_ID_PLACEHOLDER";
    public static final String VIVO_MEDIA_ID = "VIVO_MEDIA_ID_PLACEHOLDER";
    public static final String VIVO_SPLASH_ID = "VIVO_SPLASH_ID_PLACEHOLDER";
    public static final String VIVO_REWARDED_ID = "VIVO_REWARDED_ID_PLACEHOLDER";

    public static void Init(){
        myPlayableVivo.InitStatic();
    }
}

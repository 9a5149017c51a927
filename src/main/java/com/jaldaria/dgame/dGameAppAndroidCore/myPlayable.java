/*
 * Defines the ad calls the game makes, each keyed by an int adType. Channel subclasses override
 * them, and Init keeps the activity they show ads on in m_activity.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

import android.app.Activity;

/**
 * The channel-neutral base of the ad and account integrations. A channel without ads keeps these
 * answers: nothing is shown, available or showing.
 */
public class myPlayable {

    protected Activity m_activity = null ;

    public void Init(Activity activity){
        m_activity = activity ;
    }

    public void ShowAdInterstitial(int adType){
    }

    public boolean isInterstitialAvailable(int adType){
        return false ;
    }

    public boolean isInterstitialShowing(int adType){
        return false ;
    }
}

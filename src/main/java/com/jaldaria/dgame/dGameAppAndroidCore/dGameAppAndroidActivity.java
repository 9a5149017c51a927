/*
 * Hosts the game screen. On creation it stores itself in the static Instance, creates the vivo
 * playable and passes this activity to its Init. The back key goes to myPlayableVivo.ExitApp
 * instead of finishing, and OnRewardedVerify receives each closed video's reward result.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class dGameAppAndroidActivity extends Activity {

    protected static String TAG = "dGameActivity";
    public static dGameAppAndroidActivity Instance = null ;

    // The game reaches the channel's ads through Instance.m_playable.
    public myPlayable m_playable = null ;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Set before Init runs, so anything Init starts can already reach this activity through
        // Instance.
        Instance = this ;
        m_playable = new myPlayableVivo();
        m_playable.Init(this);
    }

    @Override
    public void onBackPressed(){
        // vivo's exit dialog decides whether the activity finishes.
        myPlayableVivo.ExitApp();
    }

    // The reward result of a closed video. The game engine is not part of this project, so it is
    // only logged here.
    public void OnRewardedVerify(boolean bVerified){
        Log.i(TAG, "OnRewardedVerify " + bVerified);
    }
}

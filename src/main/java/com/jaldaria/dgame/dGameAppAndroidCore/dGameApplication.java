/*
 * Stores the running Application in the static Instance when the process starts, then calls
 * myConfig.Init.
 */
package com.jaldaria.dgame.dGameAppAndroidCore;

import android.app.Application;

public class dGameApplication extends Application {

    public static dGameApplication Instance = null ;

    @Override
    public void onCreate(){
        super.onCreate();
        Instance = this ;
        // Only logs. The SDK setup runs later in myPlayableVivo.Init.
        myConfig.Init();
    }
}

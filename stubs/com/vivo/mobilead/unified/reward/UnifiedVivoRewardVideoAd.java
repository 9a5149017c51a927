// Stand-in for vivo's ad SDK, not the SDK: only what myPlayableVivo calls.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoRewardVideoAd {
    private final Activity activity;
    private final UnifiedVivoRewardVideoAdListener listener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdManager.answer(activity, listener::onAdReady, listener::onAdFailed);
    }

    /** A dialog stands for the video: the reward comes after 15 seconds of play; Close ends it. */
    public void showAd(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable reward = listener::onRewardVerify;
        new AlertDialog.Builder(activity)
                .setMessage("Rewarded video")
                .setCancelable(false)
                .setNegativeButton("Close", (dialog, which) -> {
                    handler.removeCallbacks(reward);
                    listener.onAdClose();
                })
                .show();
        listener.onAdShow();
        handler.postDelayed(reward, 15000);
    }
}

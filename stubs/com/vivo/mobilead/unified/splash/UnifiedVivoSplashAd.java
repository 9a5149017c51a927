// Stand-in for vivo's ad SDK, not the SDK: only what myPlayableVivo calls.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;

/**
 * Unlike vivo's SDK, which fetches an ad for the given position, this stub ignores the params and,
 * when online, hands back a Skip button as the ad view.
 */
public class UnifiedVivoSplashAd {
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Gives a grey "Skip" button as the ad's view: shown once attached, over after 5 s, skipped on a tap. */
    public void loadAd() {
        VivoAdManager.answer(activity, () -> {
            Button view = new Button(activity);
            view.setText("Skip");
            view.setBackgroundColor(Color.DKGRAY);
            view.setTextColor(Color.WHITE);
            view.setOnClickListener(v -> listener.onAdSkip());
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable timeOver = listener::onAdTimeOver;
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    listener.onAdShow();
                    handler.postDelayed(timeOver, 5000);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    handler.removeCallbacks(timeOver);
                }
            });
            listener.onAdReady(view);
        }, listener::onAdFailed);
    }
}

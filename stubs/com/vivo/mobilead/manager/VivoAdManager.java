// Stand-in for vivo's ad SDK, not the SDK: only what myPlayableVivo calls.
package com.vivo.mobilead.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.function.Consumer;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, VAdConfig config, VInitCallback callback) {
        answer(context, () -> {
            if (config.mediaId == null || config.mediaId.isEmpty()) {
                callback.failed(new VivoAdError(402, "no media id"));
            } else {
                callback.suceess();
            }
        }, callback::failed);
    }

    /** Answers later on the main thread, as the network does: ready when online, else an error. */
    public static void answer(Context context, Runnable ready, Consumer<VivoAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = ((ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                ready.run();
            } else {
                failed.accept(new VivoAdError(40001, "no network"));
            }
        });
    }
}

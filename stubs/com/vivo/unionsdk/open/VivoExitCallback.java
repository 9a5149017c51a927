// Stand-in for vivo's account SDK, not the SDK: only what myPlayableVivo calls.
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitConfirm();

    void onExitCancel();
}

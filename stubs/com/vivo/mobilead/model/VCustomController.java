// Stand-in for vivo's ad SDK, not the SDK: only what myPlayableVivo calls.
package com.vivo.mobilead.model;

public abstract class VCustomController {
    public abstract boolean isCanUseLocation();

    public abstract VLocation getLocation();

    public abstract boolean isCanUsePhoneState();

    public abstract String getImei();

    public abstract boolean isCanUseWriteExternal();

    public abstract boolean isCanUseApplist();

    public abstract boolean isCanPersonalRecommend();

    public abstract boolean isCanUseImsi();
}

// Stand-in for vivo's ad SDK, not the SDK: only what myPlayableVivo calls.
package com.vivo.mobilead.model;

public class VAdConfig {
    public final String mediaId;
    public final VCustomController customController;

    VAdConfig(Builder builder) {
        mediaId = builder.mediaId;
        customController = builder.customController;
    }

    public static class Builder {
        String mediaId;
        VCustomController customController;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setCustomController(VCustomController controller) {
            customController = controller;
            return this;
        }

        public VAdConfig build() {
            return new VAdConfig(this);
        }
    }
}

// Stand-in for vivo's ad SDK, not the SDK: only what myPlayableVivo calls.
package com.vivo.mobilead.model;

public class VAdConfig {
    public final String mediaId;

    VAdConfig(Builder builder) {
        mediaId = builder.mediaId;
    }

    public static class Builder {
        String mediaId;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        /** The stand-in reads no device data, so the controller is not kept. */
        public Builder setCustomController(VCustomController controller) {
            return this;
        }

        public VAdConfig build() {
            return new VAdConfig(this);
        }
    }
}

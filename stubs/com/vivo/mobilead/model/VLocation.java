// Stand-in for vivo's ad SDK, not the SDK: only what myPlayableVivo calls.
package com.vivo.mobilead.model;

public class VLocation {
}

// Stand-in for the Brightcove player SDK's stream formats (the SDK is not served).
package com.brightcove.player.model;

public enum DeliveryType {
    MP4, DASH, HLS
}

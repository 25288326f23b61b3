// Stand-in for the Brightcove player SDK's video source (the SDK is not served): one stream of a
// video, its address and format.
package com.brightcove.player.model;

public class Source {
    private final String url;
    private final DeliveryType deliveryType;

    public Source(String url, DeliveryType deliveryType) {
        this.url = url;
        this.deliveryType = deliveryType;
    }

    public String getUrl() {
        return url;
    }

    public DeliveryType getDeliveryType() {
        return deliveryType;
    }
}

// Stand-in for the Brightcove player SDK's video (the SDK is not served): a video and its sources.
package com.brightcove.player.model;

import java.util.ArrayList;
import java.util.List;

public class Video {
    private final List<Source> sources = new ArrayList<>();

    public Video(List<Source> sources) {
        this.sources.addAll(sources);
    }

    /** The first source of that format, or null. */
    public Source findHighQualitySource(DeliveryType deliveryType) {
        for (Source source : sources) {
            if (source.getDeliveryType() == deliveryType) {
                return source;
            }
        }
        return null;
    }
}

// Stand-in for the Brightcove player SDK's video (the SDK is not served): a video, its name and its
// sources.
package com.brightcove.player.model;

import java.util.ArrayList;
import java.util.List;

public class Video {
    private final String name;
    private final List<Source> sources = new ArrayList<>();

    public Video(String name, List<Source> sources) {
        this.name = name;
        this.sources.addAll(sources);
    }

    public String getName() {
        return name;
    }

    /** The first source of that format, or null. */
    public Source findHighQualitySource(DeliveryType deliveryType) {
        // Returns the first match in list order; the SDK's version picks the highest-quality
        // source of that type.
        for (Source source : sources) {
            if (source.getDeliveryType() == deliveryType) {
                return source;
            }
        }
        return null;
    }
}

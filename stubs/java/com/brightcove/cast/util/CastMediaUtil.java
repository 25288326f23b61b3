// Stand-in for the Brightcove cast plugin (not served): the cast media description of a source.
package com.brightcove.cast.util;

import android.content.Context;

import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;
import com.google.android.gms.cast.MediaInfo;

public final class CastMediaUtil {
    private CastMediaUtil() {
    }

    /**
     * This stub ignores context and video, so the MediaInfo has no title or artwork, unlike the
     * plugin's version, which also describes the video.
     */
    public static MediaInfo toMediaInfo(Context context, Video video, Source source) {
        String contentType = source.getDeliveryType() == DeliveryType.MP4 ? "video/mp4"
                : source.getDeliveryType() == DeliveryType.DASH ? "application/dash+xml"
                : "application/x-mpegurl";
        return new MediaInfo.Builder(source.getUrl())
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(contentType)
                .build();
    }
}

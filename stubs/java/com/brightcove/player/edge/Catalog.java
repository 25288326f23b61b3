// Stand-in for the Brightcove player SDK's catalog (the SDK and its video service are not served):
// it looks a video id up among the CMS stand-in's videos (their "mediaId"), at the base URL that
// the setting sevens.stubs gives; without the setting, or for an unknown id, it answers an error.
package com.brightcove.player.edge;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

public class Catalog {
    private static final int PAGE_SIZE = 100;

    private Catalog() {
    }

    /** Answers on the main thread, as the SDK does. */
    public void findVideoByID(String videoId, VideoListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Video video = find(System.getProperty("sevens.stubs"), videoId);
            main.post(() -> {
                if (video != null) {
                    listener.onVideo(video);
                } else {
                    listener.onError(Collections.singletonList(new CatalogError("VIDEO_NOT_FOUND")));
                }
            });
        }).start();
    }

    private static Video find(String base, String videoId) {
        if (base == null || videoId == null) return null;
        try {
            for (int page = 0, pages = 1; page < pages; page++) {
                URL url = new URL(base + "/content/worldrugby/VIDEO/en/?pageSize=" + PAGE_SIZE + "&page=" + page);
                JsonObject result;
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    result = JsonParser.parseReader(reader).getAsJsonObject();
                }
                pages = result.getAsJsonObject("pageInfo").get("numPages").getAsInt();
                for (JsonElement element : result.getAsJsonArray("content")) {
                    JsonObject item = element.getAsJsonObject();
                    if (item.has("mediaId") && videoId.equals(item.get("mediaId").getAsString())) {
                        // the CMS data holds no streams, so the video has no sources to play or cast
                        return new Video(item.get("title").getAsString(), new ArrayList<>());
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    public static class Builder {
        /**
         * Unlike the SDK's builder, whose account and policy key go to the Playback API, this one
         * ignores the emitter, account and policy.
         */
        public Builder(EventEmitter eventEmitter, String accountId) {
        }

        public Builder setPolicy(String policy) {
            return this;
        }

        public Catalog build() {
            return new Catalog();
        }
    }
}

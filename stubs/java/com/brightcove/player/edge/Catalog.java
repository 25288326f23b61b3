// Stand-in for the Brightcove player SDK's catalog (the SDK and its video service are not served):
// it finds no video and answers every lookup with an error.
package com.brightcove.player.edge;

import com.brightcove.player.event.EventEmitter;

import java.util.Collections;

public class Catalog {

    private Catalog() {
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        listener.onError(Collections.singletonList(new CatalogError("VIDEO_NOT_FOUND")));
    }

    public static class Builder {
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

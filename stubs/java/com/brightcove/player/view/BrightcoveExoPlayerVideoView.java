// Stand-in for the Brightcove player SDK's video view (the SDK and its player are not served): it
// decodes nothing; it shows the name of the video added to it and whether it was started.
package com.brightcove.player.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.model.Video;

public class BrightcoveExoPlayerVideoView extends FrameLayout {
    private final EventEmitter eventEmitter = new EventEmitterImpl();
    private final TextView label;
    private Video video;

    public BrightcoveExoPlayerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    /**
     * Holds a single video, which each call replaces, where the SDK's add appends to the view's
     * playlist.
     */
    public void add(Video video) {
        this.video = video;
        label.setText(video.getName());
    }

    public void start() {
        if (video != null) {
            label.setText("\u25B6 " + video.getName());
        }
    }
}

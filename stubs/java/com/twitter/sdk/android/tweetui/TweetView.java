// Stand-in for Twitter Kit's tweet view (Twitter Kit is not served): shows the tweet's text.
package com.twitter.sdk.android.tweetui;

import android.content.Context;
import android.widget.TextView;

import com.twitter.sdk.android.core.models.Tweet;

public class TweetView extends TextView {
    private Tweet tweet;

    public TweetView(Context context, Tweet tweet) {
        super(context);
        setTweet(tweet);
    }

    public Tweet getTweet() {
        return tweet;
    }

    public void setTweet(Tweet tweet) {
        this.tweet = tweet;
        setText(tweet == null ? "" : tweet.text);
    }
}

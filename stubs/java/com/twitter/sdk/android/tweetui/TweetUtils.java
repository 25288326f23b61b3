// Stand-in for Twitter Kit's tweet loader (Twitter Kit and its service are not served): no tweet
// can be fetched, so every load fails.
package com.twitter.sdk.android.tweetui;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;

public final class TweetUtils {
    private TweetUtils() {
    }

    public static void loadTweet(long tweetId, Callback<Tweet> callback) {
        // The failure arrives synchronously, before loadTweet returns, unlike Twitter Kit, which
        // calls back after its network request.
        callback.failure(new TwitterException("Tweet " + tweetId + " cannot be loaded: Twitter Kit is not available"));
    }
}

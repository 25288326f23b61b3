// Stand-in for the Brightcove player SDK's R (the SDK is not served): the two colours the app reads
// from it, pointing at the app's own colours of those names.
package com.brightcove.player;

public final class R {
    public static final class color {
        public static final int white = org.worldrugby.sevens.R.color.white;
        public static final int yellow = org.worldrugby.sevens.R.color.yellow;
    }
}

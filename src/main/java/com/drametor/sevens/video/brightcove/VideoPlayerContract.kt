/*
 * MVP contract: the view exposes the screen actions the presenter drives, and the presenter takes
 * load requests and cast connection changes.
 */
package com.drametor.sevens.video.brightcove

import com.drametor.sevens.core.Contract

interface VideoPlayerContract {

    interface View : Contract.View {

        fun closeScreen()

        fun findVideoInCatalog(videoId: String)

        fun castVideo(videoId: String)

        fun openExpandedControls()

    }

    interface Presenter : Contract.Presenter {

        fun loadVideo(videoId: String)

        fun onCastConnected()

        fun onCastDisconnected()

    }

}

/*
 * Gives every SessionManagerListener callback an empty body, so a subclass overrides only the
 * session events it needs and ignores the rest.
 */
package com.drametor.sevens.video.cast

import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener

abstract class SimpleSessionManagerListener: SessionManagerListener<Session> {
    /**
     * Error codes passed to the failure, end and suspend callbacks are dropped here unless a
     * subclass overrides them.
     */
    override fun onSessionStartFailed(session: Session, error: Int) {
    }

    override fun onSessionStarted(session: Session, sessionId: String) {
    }

    override fun onSessionEnded(session: Session, error: Int) {
    }

    override fun onSessionResuming(session: Session, sessionId: String) {
    }

    override fun onSessionResumeFailed(session: Session, error: Int) {
    }

    override fun onSessionResumed(session: Session, wasSuspended: Boolean) {
    }

    override fun onSessionSuspended(session: Session, error: Int) {
    }

    override fun onSessionStarting(session: Session) {
    }

    override fun onSessionEnding(session: Session) {
    }
}

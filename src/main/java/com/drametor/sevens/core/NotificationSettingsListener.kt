package com.drametor.sevens.core

/**
 * Callback raised when notification settings change.
 */
interface NotificationSettingsListener {
    fun onNotificationSettingsChanged()
}

package com.drametor.sevens.manager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.pl.data.models.Team;
import com.drametor.sevens.CoreApplication;
import com.drametor.sevens.core.extensions.LocaleExtensionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

/**
 * Class responsible for managing the channels we are subscribed to on firebase.
 * Allows us to send push notifications that only the right teams will receive.
 */
public enum SubscriptionManager {
    /**
     * Enum construction runs the constructor once, on first access, which also subscribes to the
     * general topic.
     */
    INSTANCE; // This is the only instance of SubscriptionManager.

    FirebaseMessaging messaging;      // Instance of Firebase's messaging API, handling topic subscriptions, etc.
    /**
     * Mirrors the topics persisted through CoreApplication; loadSubscriptions replaces this list
     * wholesale.
     */
    ArrayList<String> subscribedTopics = new ArrayList<>();

    /**
     * Simple constructor.
     * Subscribes to the general topic for the current language.
     */
    SubscriptionManager() {
        messaging = FirebaseMessaging.getInstance();
        subscribeGeneralTopic();
    }

    /**
     * Creates a formatted topic string for Firebase to listen for push notifications to.
     * Of format TEAMID_[team id]_[language code].
     * @param teamId Id of the team to form the topic for.
     * @return The appropriate firebase topic string of format TEAMID_[team id]_[language code].
     */
    private String topicFor(long teamId) {
        String locale = LocaleExtensionsKt.toSupportedLanguage(Locale.getDefault()).getCode();
        // The language code comes from the current default locale, so changing the device language
        // makes isSubscribed miss topics stored under the old code.
        return String.format("TEAMID_%s_%s", teamId, locale);
    }

    /**
     * Subscribes to Firebase channel.
     * @param topic The topic to subscribe to.
     */
    private void subscribeTopic(String topic) {
        // Firebase is called even when the topic is already recorded; only the saved list is
        // deduplicated.
        messaging.subscribeToTopic(topic);
        if (!subscribedTopics.contains(topic)) {
            subscribedTopics.add(topic);
            CoreApplication.getInstance().saveSubscriptions(subscribedTopics);
        }
    }

    /**
     * Unsubscribes from Firebase channel.
     * @param topic The topic to unsubscribe from.
     */
    private void unsubscribeTopic(String topic) {
        // The Firebase unsubscribe is sent even if the topic was never recorded locally.
        messaging.unsubscribeFromTopic(topic);
        if (subscribedTopics.contains(topic)) {
            subscribedTopics.remove(topic);
            CoreApplication.getInstance().saveSubscriptions(subscribedTopics);
        }
    }

    /**
     * Subscribes to the provided teams to receive their personalised push notifications.
     * @param teams The teams to subscribe to.
     */
    public void subscribeTeams(Collection<Team> teams) {
        for (Team team : teams) {
            subscribeTeam(team.getId());
        }
    }

    /**
     * Subscribes to the provided team to receive their personalised push notifications.
     * @param teamId The team to subscribe to.
     */
    public void subscribeTeam(long teamId) {
        subscribeTopic(topicFor(teamId));
    }

    /**
     * Confirms whether the currently active user is subscribed to a given team.
     * @param teamId The team to check.
     * @return Whether the team provided is in the subscribed topics list.
     */
    public boolean isSubscribed(long teamId) {
        return subscribedTopics.contains(topicFor(teamId));
    }

    /**
     * Loads past subscriptions saved by the application into memory.
     */
    public void loadSubscriptions() {
        subscribedTopics = CoreApplication.getInstance().getSubscriptionList();
    }

    /**
     * Unsubscribes from the provided teams to receive their personalised push notifications.
     * @param teams The teams to unsubscribe from.
     */
    public void unsubscribeTeams(Collection<Team> teams) {
        for (Team team : teams) {
            unsubscribeTeam(team.getId());
        }
    }

    /**
     * Unsubscribes from the provided team to receive their personalised push notifications.
     * @param teamId The team to unsubscribe from.
     */
    public void unsubscribeTeam(long teamId) {
        unsubscribeTopic(topicFor(teamId));
    }

    /**
     * Subscribes to general app notifications.
     */
    public void subscribeGeneralTopic() {
        String topic = String.format("GENERAL_%s", LocaleExtensionsKt.toSupportedLanguage(Locale.getDefault()).getCode());
        // The general topic is not added to subscribedTopics, so it is neither persisted nor
        // reported by isSubscribed.
        messaging.subscribeToTopic(topic);
    }
}

/*
 * Sets the app up at start, then serves as the store for the user's choices. onCreate publishes
 * the instance and lets the Dagger base class inject. It then starts Firebase, Joda zone data,
 * Timber logging, mParticle and SSO before loading the saved subscriptions. Every choice lives in
 * one private SharedPreferences file: getters return a fixed default when a key is missing, and
 * setters write through apply.
 */
package com.drametor.sevens;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;
import androidx.startup.AppInitializer;

import com.drametor.sevens.core.TimberTree;
import com.drametor.sevens.core.di.DaggerAppComponent;
import com.drametor.sevens.manager.SubscriptionManager;
import com.drametor.sevens.sso.SsoModule;
import com.google.firebase.FirebaseApp;
import com.mparticle.MParticle;
import com.mparticle.MParticleOptions;

import net.danlew.android.joda.JodaTimeInitializer;

import org.worldrugby.sevens.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import timber.log.Timber;

/**
 * The application: root of the object graph and holder of the user's choices (men's, women's or
 * both series, the favourite team, the push topics subscribed to).
 */
public class CoreApplication extends DaggerApplication {

    /** Series ids of the men's and women's series. */
    private static final long MENS_SERIES_ID = 40L;
    private static final long WOMENS_SERIES_ID = 41L;
    /** -2 means that no favourite team has been chosen yet, -1 a general fan. */
    private static final long NO_TEAM = -2L;

    /**
     * These are keys in that file; changing one leaves values saved under the old key unread, so
     * the getter falls back to its default.
     */
    private static final String KEY_MENS = "is_mens";
    private static final String KEY_BOTH = "is_both";
    private static final String KEY_TEAM_ID = "favorite_team_id";
    private static final String KEY_TEAM_NAME = "favorite_team_name";
    private static final String KEY_TEAM_ABBR = "favorite_team_abbr";
    private static final String KEY_SUBSCRIPTIONS = "subscriptions";

    /**
     * Null until onCreate runs.
     */
    public static CoreApplication instance;

    public static CoreApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Set first, so getInstance returns this application to anything run later in this method.
        instance = this;
        // DaggerApplication's onCreate performs the injection, using the component from
        // applicationInjector.
        super.onCreate();
        FirebaseApp.initializeApp(this);
        // Joda's zone data (JodaTimeAndroid.init is a no-op now; its initializer does the work, once)
        AppInitializer.getInstance(this).initializeComponent(JodaTimeInitializer.class);
        // Timber drops log calls while no tree is planted, so logging before this line is lost.
        Timber.plant(new TimberTree());
        MParticle.start(MParticleOptions.builder(this)
                .credentials(getString(R.string.mparticle_key), getString(R.string.mparticle_secret))
                .build());
        SsoModule.initialiseSso(this);
        SubscriptionManager.INSTANCE.loadSubscriptions();
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Builds the component around this application; the base class uses it to inject the
        // application.
        return DaggerAppComponent.builder().create(this);
    }

    /**
     * Looked up by name on each call; Android keeps one instance per file name, so the lookups are
     * cheap and every caller shares the same in-memory values.
     */
    private SharedPreferences prefs() {
        return getSharedPreferences("sevens_prefs_name", Context.MODE_PRIVATE);
    }

    public boolean isMens() {
        // Men's series until set otherwise.
        return prefs().getBoolean(KEY_MENS, true);
    }

    public void setMens(boolean mens) {
        // apply updates memory at once and writes the file in the background, so the next read
        // already sees the new value.
        prefs().edit().putBoolean(KEY_MENS, mens).apply();
    }

    public boolean isBoth() {
        return prefs().getBoolean(KEY_BOTH, false);
    }

    public void setBoth(boolean both) {
        prefs().edit().putBoolean(KEY_BOTH, both).apply();
    }

    /** The id of the chosen series, which the data requests take. */
    public long getFavoriteTeamCode() {
        // Chooses from the men's flag alone: true gives 40 and false gives 41, whatever isBoth
        // holds.
        return isMens() ? MENS_SERIES_ID : WOMENS_SERIES_ID;
    }

    public long getFavoriteTeamId() {
        // NO_TEAM (-2) while none has been saved.
        return prefs().getLong(KEY_TEAM_ID, NO_TEAM);
    }

    public String getFavoriteTeamName() {
        return prefs().getString(KEY_TEAM_NAME, "");
    }

    public String getFavoriteTeamAbbr() {
        return prefs().getString(KEY_TEAM_ABBR, "");
    }

    public void saveFavoriteTeam(long id, String name, String abbreviation) {
        // All three go in one edit, so the id, name and abbreviation are stored together.
        prefs().edit().putLong(KEY_TEAM_ID, id).putString(KEY_TEAM_NAME, name)
                .putString(KEY_TEAM_ABBR, abbreviation).apply();
    }

    public ArrayList<String> getSubscriptionList() {
        // A new list is built on each call, so callers may change it without touching the stored
        // set; its order is not fixed, and it is empty when nothing is saved.
        return new ArrayList<>(prefs().getStringSet(KEY_SUBSCRIPTIONS, new HashSet<>()));
    }

    public void saveSubscriptions(ArrayList<String> topics) {
        // Duplicate topics collapse into one and order is lost.
        Set<String> set = new HashSet<>(topics);
        prefs().edit().putStringSet(KEY_SUBSCRIPTIONS, set).apply();
    }

    public void trackScreen(String screenName, @Nullable Activity activity) {
        MParticle mParticle = MParticle.getInstance();
        // getInstance gives null when mParticle has not started, and then nothing is logged.
        if (mParticle != null) {
            mParticle.logScreen(screenName);
        }
    }
}

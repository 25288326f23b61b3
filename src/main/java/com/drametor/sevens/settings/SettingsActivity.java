/*
 * Runs the settings screen: a list drawn by SettingsAdapter, whose row events come back to the
 * callbacks here. While the activity is started, it listens to SeriesStandingsManager, and each
 * standings update rebuilds the team list and marks the favourite. League, favourite and
 * notification choices are saved through CoreApplication and SubscriptionManager, and the adapter
 * is then told which rows to redraw. The standings subscription opens in onStart, closes in onStop
 * and opens again on a league change.
 */
package com.drametor.sevens.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pl.data.models.SeriesStandings;
import com.pl.data.models.StandingEntry;
import com.pl.data.models.Team;
import com.drametor.sevens.CoreApplication;
import com.drametor.sevens.GenericListDialog;
import com.drametor.sevens.core.CoreDaggerActivity;
import com.drametor.sevens.manager.SeriesStandingsManager;
import com.drametor.sevens.manager.SubscriptionManager;

import java.util.ArrayList;
import java.util.List;

import org.worldrugby.sevens.R;

/**
 * Settings: the series shown by default, the favourite team and the push subscriptions, one per
 * team of the chosen series (the teams come from its standings).
 */
public class SettingsActivity extends CoreDaggerActivity implements SettingsAdapter.SettingsListener,
        SeriesStandingsManager.SeriesStandingsListener {

    private SettingsAdapter adapter;

    /**
     * The context may be null here; the Intent is only built, not started.
     */
    public static Intent createIntent(@Nullable Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The activity passes itself; it implements SettingsListener, so the adapter's row events
        // reach the callbacks below.
        adapter = new SettingsAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadTeams();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CoreApplication.getInstance().trackScreen(getClass().getSimpleName(), this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SeriesStandingsManager.INSTANCE.unsubscribe(this);
    }

    private void loadTeams() {
        // Unsubscribing first means both callers, onStart and onLeagueSelected, start from no
        // subscription before adding the new one.
        SeriesStandingsManager.INSTANCE.unsubscribe(this);
        SeriesStandingsManager.INSTANCE.subscribe((int) CoreApplication.getInstance().getFavoriteTeamCode(), this);
    }

    @Override
    public void onStandingsChanged(@Nullable SeriesStandings standings) {
        List<Team> teams = new ArrayList<>();
        Team favourite = null;
        // If the standings or their entry list is null, the team list is empty and no team is
        // selected; entries without a team are skipped.
        if (standings != null && standings.getEntries() != null) {
            for (StandingEntry entry : standings.getEntries()) {
                if (entry.getTeam() != null) {
                    teams.add(entry.getTeam());
                    // If several teams match, the last one wins. For example, entries with team
                    // ids 3, none and 5, and favourite id 5, give teams [3, 5] with favourite 5.
                    if (entry.getTeam().getId() == CoreApplication.getInstance().getFavoriteTeamId()) {
                        favourite = entry.getTeam();
                    }
                }
            }
        }
        adapter.setTeams(teams);
        // This receives null when the favourite isn't a team of this series.
        adapter.setSelectedTeam(favourite);
    }

    @Override
    public void onLoadFailed() {
    }

    /**
     * The master switch subscribes or unsubscribes every team listed.
     */
    @Override
    public void onNotificationsChanged(boolean subscribed) {
        if (subscribed) {
            SubscriptionManager.INSTANCE.subscribeTeams(adapter.getTeams());
        } else {
            SubscriptionManager.INSTANCE.unsubscribeTeams(adapter.getTeams());
        }
        // Redraws every row, since any team's switch may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTeamSubscriptionChanged(Team rugbyTeam, boolean subscribed) {
        if (subscribed) {
            SubscriptionManager.INSTANCE.subscribeTeam(rugbyTeam.getId());
        } else {
            SubscriptionManager.INSTANCE.unsubscribeTeam(rugbyTeam.getId());
        }
        // Keeps the shown team's flag in step with the subscription just sent.
        rugbyTeam.setSubscribed(subscribed);
        // The master switch at row 4 follows the team switches.
        adapter.notifyItemChanged(4);
    }

    /**
     * 1 is the men's series, 2 the women's; the teams are those of the series picked.
     */
    @Override
    public void onLeagueSelected(int leagueId) {
        // Any id other than 1 is stored as the women's series.
        CoreApplication.getInstance().setMens(leagueId == 1);
        loadTeams();
    }

    @Override
    public void onChangeTeamClicked() {
        final List<Team> teams = adapter.getTeams();
        ArrayList<String> names = new ArrayList<>();
        // Stays -1 when the favourite isn't among the listed teams.
        int selected = -1;
        for (int n = 0; n < teams.size(); n++) {
            names.add(teams.get(n).getName());
            if (teams.get(n).getId() == CoreApplication.getInstance().getFavoriteTeamId()) {
                selected = n;
            }
        }
        new GenericListDialog.Builder(this)
                .setTitle(getString(R.string.favourite_team))
                .setItems(names)
                .setSelectedIndex(selected)
                .setOnItemSelectedListener(index -> {
                    // The index refers to the teams list taken when the dialog opened, which lines
                    // up one-to-one with names.
                    Team team = teams.get(index);
                    // The favourite is saved first, then the row shows it.
                    CoreApplication.getInstance().saveFavoriteTeam(team.getId(), team.getName(), team.getAbbreviation());
                    adapter.setSelectedTeam(team);
                })
                .create()
                .show();
    }
}

/*
 * Builds the rows of a settings list: fixed rows at positions 0 to 4 followed by one row per team.
 * Positions 0, 2 and 4 are headers, 1 is the men/women league toggle, 3 is the chosen favourite
 * team, and from 5 on are teams sorted by name. Binding reads live state from SubscriptionManager
 * and CoreApplication, and user actions are passed back through SettingsListener. setTeams and
 * clearTeams refresh the whole list, while setSelectedTeam refreshes only row 3. With no teams,
 * only rows 0 and 1 exist.
 */
package com.drametor.sevens.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.pl.data.models.Team;
import com.drametor.sevens.CoreApplication;
import com.drametor.sevens.core.di.GlideApp;
import com.drametor.sevens.manager.SubscriptionManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.worldrugby.sevens.R;

class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static void toggleTeamSwitch(TeamViewHolder teamViewHolder, View view) {
        // Flipping the switch fires the checked-change listener set in onBindViewHolder, so a tap
        // anywhere on a team row reaches onTeamSwitchChanged just as a tap on the switch does.
        teamViewHolder.subscriptionSwitch.setChecked(!teamViewHolder.subscriptionSwitch.isChecked());
    }

    /**
     * Interface to notify of changes on the views.
     */
    public interface SettingsListener {
        void onNotificationsChanged(boolean subscribed);

        /**
         * Called with the team bound to the row and the switch's new state, whether the user
         * tapped the row or the switch.
         */
        void onTeamSubscriptionChanged(Team rugbyTeam, boolean subscribed);

        void onLeagueSelected(int leagueId);

        void onChangeTeamClicked();
    }

    /**
     * Receives every user action from the rows; the adapter keeps no subscription state of its
     * own.
     */
    @NonNull
    private final SettingsListener listener;

    /**
     * Sorted by name once set; the team at index i is shown at position i + 5.
     */
    @NonNull
    private List<Team> teams = new ArrayList<>();

    /**
     * When null, row 3 shows the general fan label with the flag hidden.
     */
    @Nullable
    private Team selectedTeam;

    SettingsAdapter(@NonNull final SettingsListener settingsListener) {
        listener = settingsListener;
    }

    private void onTeamSwitchChanged(Team team, CompoundButton compoundButton, boolean isChecked) {
        listener.onTeamSubscriptionChanged(team, isChecked);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Needed by Glide to load the flag images for team rows.
        final Context context = holder.itemView.getContext();

        if (holder instanceof HeaderViewHolder) {
            final HeaderViewHolder notificationsHolder = (HeaderViewHolder) holder;

            // Header text depends on position, and only the header at position 4 shows a switch.
            if(position == 0){
                notificationsHolder.titleView.setText(holder.itemView.getContext().getString(R.string.default_view));
                notificationsHolder.notificationsSwitch.setVisibility(View.GONE);
            }else if(position == 2){
                notificationsHolder.titleView.setText(holder.itemView.getContext().getString(R.string.favourite_team));
                notificationsHolder.notificationsSwitch.setVisibility(View.GONE);
            }
            else if(position == 4){
                notificationsHolder.titleView.setText(holder.itemView.getContext().getString(R.string.notifications));
                notificationsHolder.notificationsSwitch.setVisibility(View.VISIBLE);
                // The old listener must be removed before setChecked, or the programmatic update
                // would call onNotificationsChanged as if the user had toggled it, including on a
                // recycled holder.
                notificationsHolder.notificationsSwitch.setOnCheckedChangeListener(null);
                // The switch is on if at least one team is subscribed; with every team
                // unsubscribed it shows off.
                boolean notificationOn = false;
                for(Team team : teams){
                    if(SubscriptionManager.INSTANCE.isSubscribed(team.getId())){
                        notificationOn = true;
                        break;
                    }
                }
                notificationsHolder.notificationsSwitch.setChecked(notificationOn);
                notificationsHolder.notificationsSwitch.setOnCheckedChangeListener(this::onNotificationsSwitchChanged);
            }
        } else if (holder instanceof LeagueViewHolder) {
            final LeagueViewHolder leagueViewHolder = (LeagueViewHolder) holder;
            // The selected league is read from CoreApplication on each bind rather than stored in
            // the adapter.
            final boolean isMens = CoreApplication.getInstance().isMens();

            leagueViewHolder.menView.setSelected(isMens);
            leagueViewHolder.womenView.setSelected(!isMens);
            leagueViewHolder.womenView.setOnClickListener(v -> onWomenLeagueClicked(leagueViewHolder, v));
            leagueViewHolder.menView.setOnClickListener(view -> onMenLeagueClicked(leagueViewHolder, view));
        } else if (holder instanceof TeamViewHolder) {
            TeamViewHolder teamViewHolder = (TeamViewHolder) holder;
            if(position == 3){
                // Row 3 is tagged false and team rows are tagged true, so code holding only the
                // item view can tell them apart.
                holder.itemView.setTag(false);
                if(selectedTeam == null) {
                    teamViewHolder.nameView.setText(holder.itemView.getContext().getString(R.string.general_7s_rugby_fan));
                    teamViewHolder.flagView.setVisibility(View.INVISIBLE);
                }else{
                    teamViewHolder.nameView.setText(selectedTeam.getName());
                    teamViewHolder.flagView.setVisibility(View.VISIBLE);
                    // The flag URL is built from the team abbreviation, with Locale.US so
                    // formatting does not depend on the device locale.
                    GlideApp.with(context)
                            .load(String.format(Locale.US, "https://assets.example/app/teams/%1$s.png", selectedTeam.getAbbreviation()))
                            .into(teamViewHolder.flagView);
                }
                // Row 3 has no subscription switch; it shows the change view and sends taps to
                // onChangeTeamClicked.
                teamViewHolder.subscriptionSwitch.setVisibility(View.GONE);
                teamViewHolder.changeView.setVisibility(View.VISIBLE);
                holder.itemView.setOnClickListener(this::onChangeTeamClicked);

            }else {
                // Position 3 is handled above, so this branch covers positions 5 and up; for
                // example position 5 maps to teams.get(0) and position 7 to teams.get(2).
                Team team = teams.get(position - 5);

                // A null entry is skipped, so the holder keeps whatever a previous bind put in it.
                if (team != null) {
                    holder.itemView.setTag(true);
                    teamViewHolder.nameView.setText(team.getName());
                    teamViewHolder.flagView.setVisibility(View.VISIBLE);
                    teamViewHolder.subscriptionSwitch.setVisibility(View.VISIBLE);
                    teamViewHolder.changeView.setVisibility(View.GONE);

                    GlideApp.with(context)
                            .load(String.format(Locale.US, "https://assets.example/app/teams/%1$s.png", team.getAbbreviation()))
                            .into(teamViewHolder.flagView);

                    holder.itemView.setOnClickListener((v) -> SettingsAdapter.toggleTeamSwitch(teamViewHolder, v));
                    // The subscription flag on the model is refreshed from SubscriptionManager on
                    // each bind, so it always matches the manager when shown.
                    team.setSubscribed(SubscriptionManager.INSTANCE.isSubscribed(team.getId()));
                    // Detaching first stops setChecked from reporting the restored state as a user
                    // change, and drops any listener left over from a previous team.
                    teamViewHolder.subscriptionSwitch.setOnCheckedChangeListener(null);
                    teamViewHolder.subscriptionSwitch.setChecked(team.isSubscribed());
                    // The lambda captures this row's team, so later toggles report the right team
                    // even after the holder is recycled.
                    teamViewHolder.subscriptionSwitch.setOnCheckedChangeListener((v, c) -> onTeamSwitchChanged(team, v, c));
                }
            }
        }
    }

    private void onChangeTeamClicked(View view) {
        listener.onChangeTeamClicked();
    }

    private void onMenLeagueClicked(LeagueViewHolder leagueViewHolder, View v) {
        // Tapping the league that is already selected does nothing, so the listener hears only
        // real changes.
        if (!leagueViewHolder.menView.isSelected()) {
            leagueViewHolder.menView.setSelected(true);
            leagueViewHolder.womenView.setSelected(false);
            // 1 selects the men's league
            listener.onLeagueSelected(1);
        }
    }

    private void onWomenLeagueClicked(LeagueViewHolder leagueViewHolder, View v) {
        if (!leagueViewHolder.womenView.isSelected()) {
            leagueViewHolder.womenView.setSelected(true);
            leagueViewHolder.menView.setSelected(false);
            // 2 selects the women's league
            listener.onLeagueSelected(2);
        }
    }

    private void onNotificationsSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        listener.onNotificationsChanged(isChecked);
    }

    /**
     * Only row 3 depends on the selected team, so only that row is rebound.
     */
    void setSelectedTeam(@Nullable final Team team) {
        selectedTeam = team;
        notifyItemChanged(3);
    }

    /**
     * The given list is kept, not copied, and is sorted in place, so the caller's list is
     * reordered as well.
     */
    void setTeams(@NonNull final List<Team> rugbyTeams) {
        teams = rugbyTeams;

        Collections.sort(teams, SettingsAdapter::compareTeamsByName);

        notifyDataSetChanged();
    }

    private static int compareTeamsByName(Team lhs, Team rhs) {
        // A team with a null name makes requireNonNull throw a NullPointerException during
        // sorting; names are otherwise compared ignoring case.
        return Objects.requireNonNull(lhs.getName()).compareToIgnoreCase(Objects.requireNonNull(rhs.getName()));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // The view types match getItemViewType: 1 header, 2 league, and 3 or any other value a
        // team row.
        switch (viewType) {

            case 1:
                return new HeaderViewHolder(LayoutInflater
                        .from(viewGroup.getContext())
                        .inflate(R.layout.adapter_settings_header, viewGroup, false));
            case 2:
                return new LeagueViewHolder(LayoutInflater
                        .from(viewGroup.getContext())
                        .inflate(R.layout.adapter_settings_league, viewGroup, false));
            case 3:
            default:
                return new TeamViewHolder(LayoutInflater
                        .from(viewGroup.getContext())
                        .inflate(R.layout.adapter_settings_team, viewGroup, false));
        }
    }

    @Override
    public int getItemCount() {
        // With no teams there are two rows, the first header and the league toggle; otherwise five
        // fixed rows plus one per team, so 3 teams give 8 rows.
        return (teams.size() == 0 ? 2 : teams.size() + 5);
    }

    /**
     * Clears the stored list in place, which also empties the list the caller passed to setTeams.
     */
    void clearTeams() {
        teams.clear();
        notifyDataSetChanged();
    }

    @NonNull
    public List<Team> getTeams() {
        // Returns the adapter's own list, so changes made by a caller show up in the adapter
        // without any notify call.
        return teams;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0, 2 and 4 are headers and 1 is the league row; every other position,
        // including 3, uses the team layout.
        if( position==0 || position == 2 || position==4){
            return 1;
        }else if(position == 1){
            return 2;
        }else{
            return 3;
        }
    }

    // Inner type definitions to support de view holder pattern

    private class TeamViewHolder extends RecyclerView.ViewHolder {
        final ImageView flagView;
        final TextView nameView;
        /**
         * Hidden on row 3 and shown on every team row that is bound.
         */
        final SwitchCompat subscriptionSwitch;
        final View changeView;

        TeamViewHolder(@NonNull View itemView) {
            super(itemView);

            flagView = itemView.findViewById(R.id.settings_team_flag);
            nameView = itemView.findViewById(R.id.settings_team_name);
            subscriptionSwitch = itemView.findViewById(R.id.settings_team_switch);
            changeView = itemView.findViewById(R.id.settings_team_change);
        }
    }

    private class LeagueViewHolder extends RecyclerView.ViewHolder {
        final TextView menView;
        final TextView womenView;

        LeagueViewHolder(@NonNull View itemView) {
            super(itemView);

            menView = itemView.findViewById(R.id.settings_league_men);
            womenView = itemView.findViewById(R.id.settings_league_women);
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        /**
         * Visible only in the header at position 4.
         */
        final SwitchMaterial notificationsSwitch;

        HeaderViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tvTitle);
            notificationsSwitch = itemView.findViewById(R.id.switch_button);
        }
    }
}

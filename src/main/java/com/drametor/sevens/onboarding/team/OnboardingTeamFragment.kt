/*
 * Hosts the favourite-team step as the view side of the contract, showing teams in a vertical
 * RecyclerView inside a swipe-to-refresh layout. The injected presenter drives it: load runs on
 * every resume and on pull-to-refresh, results arrive through showTeams, and the refresh spinner
 * follows showLoading. Row taps are passed to the presenter with the team's id, name and
 * abbreviation.
 */
package com.drametor.sevens.onboarding.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pl.domain.entities.TeamStandingEntity
import com.drametor.sevens.CoreApplication
import com.drametor.sevens.core.CoreDaggerFragment
import com.drametor.sevens.databinding.FragmentOnboardingTeamBinding
import javax.inject.Inject

class OnboardingTeamFragment : CoreDaggerFragment(), OnboardingTeamContract.View {

    @Inject lateinit var presenter: OnboardingTeamContract.Presenter

    private lateinit var binding: FragmentOnboardingTeamBinding

    /**
     * Created with the fragment rather than with the view, so the same adapter is reattached if
     * the view is recreated.
     */
    private val adapter = OnboardingTeamAdapter()

    companion object {
        fun newInstance(): Fragment = OnboardingTeamFragment()
    }

    override fun showTeams(teams: Collection<TeamStandingEntity>) {
        adapter.setTeams(teams.toList())
    }

    override fun showLoading(show: Boolean) {
        // binding is lateinit and set in onCreateView, so this must only be called while a view
        // exists.
        binding.swipeRefreshLayout.isRefreshing = show
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnboardingTeamBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Presenter subscriptions are released only when the fragment itself is destroyed, not
        // when its view is.
        presenter.dispose()
    }

    override fun onResume() {
        super.onResume()
        presenter.load()
        CoreApplication.getInstance().trackScreen(OnboardingTeamFragment::class.java.simpleName, activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setTeamClickListener { id, name, abbreviation -> presenter.onTeamSelected(id, name, abbreviation) }
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.load() }
        setupRecyclerView(binding.recyclerView)
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        with(recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = this@OnboardingTeamFragment.adapter
        }
    }
}

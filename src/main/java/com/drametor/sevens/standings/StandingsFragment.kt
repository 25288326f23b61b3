/*
 * Shows the standings table with a column picker above it. onViewCreated wires the list to the
 * injected adapter, the radio group to the adapter's column offset and pull-to-refresh to the
 * presenter, then starts the first load. The presenter answers through setLoading, showStandings
 * and showEvents. showEvents rebuilds the radio buttons each time events arrive, and the presenter
 * is disposed along with the view.
 */
package com.drametor.sevens.standings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pl.domain.entities.EventEntity
import com.pl.domain.entities.TeamStandingEntity
import com.drametor.sevens.core.CoreDaggerFragment
import com.drametor.sevens.utils.bindView
import javax.inject.Inject
import org.worldrugby.sevens.R

/**
 * The series' standings table; the radio row above it picks the points column: the total, or one
 * event's points.
 */
class StandingsFragment : CoreDaggerFragment(), StandingsContract.View {

    @Inject
    lateinit var presenter: StandingsContract.Presenter

    @Inject
    lateinit var adapter: StandingsAdapter

    private val swipeRefreshLayout: SwipeRefreshLayout by bindView(R.id.swipe_refresh_layout)
    private val recyclerView: RecyclerView by bindView(R.id.recycler_view)
    private val radioGroupEvents: RadioGroup by bindView(R.id.radio_group_events)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_standings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = adapter
        // A radio button's id is its column offset plus one: 1 for the total, n + 1 for the n-th event.
        radioGroupEvents.setOnCheckedChangeListener { _, checkedId -> if (checkedId > 0) adapter.columnOffset = checkedId - 1 }
        swipeRefreshLayout.setOnRefreshListener(presenter::load)
        presenter.load()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter's callbacks write to this fragment's views, so it is disposed when those
        // views go.
        presenter.dispose()
    }

    override fun setLoading(isLoading: Boolean) {
        swipeRefreshLayout.isRefreshing = isLoading
    }

    override fun showStandings(standings: Collection<TeamStandingEntity>) {
        adapter.setStandings(standings)
    }

    override fun showEvents(events: Collection<EventEntity>) {
        // Clears the old buttons so that a refresh doesn't add a second set.
        radioGroupEvents.removeAllViews()
        val labels = listOf(getString(R.string.standings_total)) + events.map { it.abbreviation }
        // Keeps the chosen column if it still exists. For example, offset 3 with two events (three
        // labels) falls back to 0, the total.
        val selected = if (adapter.columnOffset < labels.size) adapter.columnOffset else 0
        labels.forEachIndexed { offset, label ->
            radioGroupEvents.addView(RadioButton(requireContext()).apply {
                // Ids start at 1, so the listener's checkedId > 0 test passes for every button and
                // only rejects -1, the id RadioGroup reports when nothing is checked.
                id = offset + 1
                text = label
                isChecked = offset == selected
            })
        }
    }

    companion object {
        fun newInstance() = StandingsFragment()
    }
}

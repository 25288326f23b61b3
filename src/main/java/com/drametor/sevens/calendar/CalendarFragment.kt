/*
 * Shows the list of calendar events as the view half of a presenter pair. It injects a presenter
 * and an adapter, wires the list and pull-to-refresh to them, and asks the presenter to load once
 * the view exists. The presenter pushes results back through showEvents, setLoading and
 * scrollToTop. A tap on an event opens the match centre for that event's id. The presenter's
 * dispose is called in onDestroyView, which pairs it with the load started in onViewCreated.
 */
package com.drametor.sevens.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pl.domain.entities.EventEntity
import com.drametor.sevens.CoreApplication
import com.drametor.sevens.core.CoreDaggerFragment
import com.drametor.sevens.core.extensions.scrollToTop
import com.drametor.sevens.databinding.FragmentCalendarBinding
import com.drametor.sevens.matchcentre.MatchCentreActivity
import com.drametor.sevens.utils.UiUtils
import com.drametor.sevens.utils.VerticalSpacingItemDecoration
import javax.inject.Inject

class CalendarFragment : CoreDaggerFragment(), CalendarContract.View, CalendarAdapter.EventClickListener {

    @Inject
    lateinit var presenter: CalendarContract.Presenter
    @Inject
    lateinit var calendarAdapter: CalendarAdapter

    private lateinit var binding: FragmentCalendarBinding

    /**
     * stackFromEnd lays rows out from the bottom, so a short list sits against the lower edge and
     * the list starts scrolled to its end. Rows are spaced 8dp apart, converted to pixels for the
     * device density.
     */
    private fun setupRecyclerView(recyclerView: RecyclerView) {
        val context = recyclerView.context
        recyclerView.layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
        recyclerView.adapter = calendarAdapter
        val verticalSpacingPx = UiUtils.dpToPx(recyclerView.context, 8f)
        recyclerView.addItemDecoration(
            VerticalSpacingItemDecoration(
                verticalSpacingPx,
                0,
                true
            )
        )
    }

    /**
     * Hands the whole collection to the adapter on each emission from the presenter.
     */
    override fun showEvents(events: Collection<EventEntity>) {
        calendarAdapter.updateEvents(events)
    }

    override fun setLoading(loading: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = loading
    }

    override fun scrollToTop() {
        binding.recyclerView.scrollToTop()
    }

    override fun onEventClick(event: EventEntity) {
        startActivity(MatchCentreActivity.createIntent(requireContext(), event.id))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCalendarBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter reports row taps back through onEventClick.
        calendarAdapter.setEventClickListener(this)
        binding.run {
            setupRecyclerView(recyclerView)
            // Pull-to-refresh reruns the same load used on first display, and the spinner is
            // cleared when the presenter calls setLoading(false).
            swipeRefreshLayout.setOnRefreshListener(presenter::load)
        }

        presenter.load()
    }

    /**
     * Records a screen view each time the fragment becomes visible to the user, as when a pager
     * switches to it, rather than each time it is created.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            CoreApplication.getInstance().trackScreen(
                CalendarFragment::class.java.simpleName,
                activity
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.dispose()
    }

    companion object {
        fun newInstance() = CalendarFragment()
    }
}

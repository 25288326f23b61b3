/*
 * Shows a match's tries in a list, with the injected presenter driving the loading. The match id
 * travels in the fragment arguments. onViewCreated wires up the list and then asks the presenter
 * to load, and pull-to-refresh repeats that request. The presenter calls back showLoading and
 * showTries, which drive the refresh spinner and the adapter. onDestroyView disposes the
 * presenter's work.
 */
package com.drametor.sevens.matchcentre.matchdetail.trytracker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drametor.sevens.core.CoreDaggerFragment
import com.drametor.sevens.databinding.FragmentTryTrackerBinding
import com.drametor.sevens.matchcentre.matchdetail.trytracker.list.TryTrackerAdapter
import com.drametor.sevens.matchcentre.matchdetail.trytracker.list.TryTrackerDecoration
import javax.inject.Inject

class TryTrackerFragment : CoreDaggerFragment(), TryTrackerContract.View {

    companion object {
        /**
         * The Int id is stored under KEY_MATCH_ID, the same key loadFromArguments reads and widens
         * to Long for the presenter.
         */
        fun newInstance(matchId: Int) : TryTrackerFragment {
            val args = Bundle()
            args.putInt("KEY_MATCH_ID", matchId)
            val fragment = TryTrackerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject lateinit var presenter: TryTrackerContract.Presenter
    @Inject lateinit var adapter: TryTrackerAdapter
    @Inject lateinit var layoutManager: LinearLayoutManager
    @Inject lateinit var decoration: TryTrackerDecoration
    private lateinit var binding: FragmentTryTrackerBinding

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(decoration)
    }

    private fun loadFromArguments() {
        // With no arguments Bundle, nothing is loaded. A Bundle lacking the key reads as 0.
        arguments?.let {
            presenter.loadTries(it.getInt("KEY_MATCH_ID").toLong())
        }
    }

    override fun showLoading(loading: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = loading
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTryTrackerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // A LayoutManager already attached to a RecyclerView throws when it is set on another, so
        // clearing it lets the injected instance be reused when the view is recreated.
        binding.recyclerView.layoutManager = null
        super.onDestroyView()
        // Stops the presenter's 30-second polling from calling back into this view after its views
        // are gone.
        presenter.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView(binding.recyclerView)
        // A refresh restarts loadTries, which clears the earlier subscriptions first, so refreshes
        // replace the poll instead of stacking timers.
        binding.swipeRefreshLayout.setOnRefreshListener { loadFromArguments() }
        loadFromArguments()
    }

    override fun showTries(tries: Collection<TryTrackerEntity>) {
        // The whole list is replaced and redrawn on every poll, even when nothing changed.
        adapter.setEntities(tries.toList())
        adapter.notifyDataSetChanged()
    }
}

/*
 * Shows the matches of one event: it first loads the event schedule, then polls that event's match
 * list on a repeating timer. onResume calls loadData, which either runs the event loader or, once
 * an event is known, posts matchUpdaterRunnable. That runnable reloads the match list and reposts
 * itself, and onPause clears the handler to stop it. Both loaders share onCreateLoader and
 * onLoadFinished and are told apart by id, and a gender change clears or refreshes the event so
 * the sequence starts again.
 */
package com.drametor.sevens.matchcentre.matchlist

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.pl.data.mappers.EventEntityMapper
import com.pl.data.mappers.MatchesEntityMapper
import com.pl.data.models.PagedResult
import com.pl.data.models.cms.match.Match
import com.pl.data.models.cms.schedule.EventSchedule
import com.pl.data.network.Urls
import com.pl.domain.common.Optional
import com.pl.domain.entities.EventEntity
import com.drametor.sevens.CoreApplication
import com.drametor.sevens.core.CoreDaggerFragment
import com.drametor.sevens.core.GenderUpdateListener
import com.drametor.sevens.core.extensions.openCustomTab
import com.drametor.sevens.core.extensions.refreshFragment
import com.drametor.sevens.loader.GenericJsonLoader
import com.drametor.sevens.utils.bindChildView
import com.drametor.sevens.utils.bindView
import com.drametor.sevens.utils.UiUtils
import com.drametor.sevens.utils.UtilsKt
import com.drametor.sevens.view.DebouncingCheckedChangeListener
import com.drametor.sevens.view.EndlessRecylerView
import com.drametor.sevens.view.ProgressLoaderPanel
import com.drametor.sevens.view.recycler.SpacesItemDecoration
import java.util.Locale
import javax.inject.Inject
import org.worldrugby.sevens.R

class MatchListFragment :
	CoreDaggerFragment(),
	LoaderManager.LoaderCallbacks<Any>,
	GenderUpdateListener {

	private val container: LinearLayout by bindView(R.id.loaderContainer)
	private val recyclerView: EndlessRecylerView by bindView(R.id.recycler_view)
	/**
	 * Nullable because they are dereferenced with !! only when showToolbar has chosen the toolbar
	 * layout.
	 */
	private val radioBtnMens: RadioButton? by bindChildView(R.id.radio_button_mens)
	private val radioBtnWomens: RadioButton? by bindChildView(R.id.radio_button_womens)
	private val calendar: ImageView? by bindChildView(R.id.calendar)

	/**
	 * Holds the polling schedule on the thread that created the fragment; onPause removes every
	 * callback and message on it.
	 */
	private val handler = Handler()
	/**
	 * Null until the event loader delivers a mapped event; the match-list URL, the refresh
	 * interval and the adapter all read it.
	 */
	private var event: EventEntity? = null

	@Inject
	lateinit var adapter: MatchesListAdapter

	@Inject
	lateinit var matchesEntityMapper: MatchesEntityMapper

	@Inject
	lateinit var eventEntityMapper: EventEntityMapper

	private var progressPanel: ProgressLoaderPanel? = null
	private var showToolbar: Boolean = false

	/**
	 * After the first run initLoader returns the existing match-list loader, so forceLoad is what
	 * fetches fresh data on each tick; the runnable then reposts itself after the interval for the
	 * current event.
	 */
	private val matchUpdaterRunnable = object : Runnable {
		override fun run() {
			loaderManager.initLoader(MATCH_LIST_LOADER_ID, null, this@MatchListFragment).forceLoad()
			handler.postDelayed(this, UtilsKt.refreshIntervalFor(event))
		}
	}

	private val mensWomensRadioButtonListener = object : DebouncingCheckedChangeListener() {
		override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
			super.onCheckedChanged(buttonView, isChecked)

			// Only the button that becomes checked acts, so the callback for the partner being
			// unchecked by the same tap does nothing.
			if (isChecked) {
				if (buttonView.id == R.id.radio_button_mens) {
					CoreApplication.getInstance().setMens(true)
				} else if (buttonView.id == R.id.radio_button_womens) {
					CoreApplication.getInstance().setMens(false)
				}

				refreshFragment(this@MatchListFragment)
			}
		}
	}

	/**
	 * Fetches the event first when none is known; otherwise it goes straight to polling.
	 */
	private fun loadData() {
		if (event == null) {
			loaderManager.initLoader(EVENT_LOADER_ID, null, this).forceLoad()
		} else {
			startMatchUpdates()
		}
	}

	private fun initRadioButtons() {
		// The layout without a toolbar has no radio buttons, so nothing is wired.
		if (!showToolbar) {
			return
		}

		radioBtnMens!!.setOnCheckedChangeListener(mensWomensRadioButtonListener)
		radioBtnWomens!!.setOnCheckedChangeListener(mensWomensRadioButtonListener)

		radioBtnMens!!.isChecked = CoreApplication.getInstance().isMens
		radioBtnWomens!!.isChecked = !CoreApplication.getInstance().isMens
	}

	private fun startMatchUpdates() {
		// Removing first keeps at most one queued copy, so repeated calls restart the polling
		// rather than stacking it.
		handler.removeCallbacks(matchUpdaterRunnable)
		handler.post(matchUpdaterRunnable)
	}

	private fun readArguments(savedInstanceState: Bundle?) {
		savedInstanceState?.let { state ->
			showToolbar = state.getBoolean(KEY_WITH_TOOLBAR, false)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// Saved state takes priority over the launch arguments; both keep the flag under
		// KEY_WITH_TOOLBAR.
		readArguments(savedInstanceState ?: arguments)

		val layout = when (showToolbar) {
			true -> R.layout.fragment_match_list_with_toolbar
			false -> R.layout.fragment_match_list
		}

		return inflater.inflate(layout, container, false)
	}

	override fun onPause() {
		super.onPause()

		handler.removeCallbacksAndMessages(null)
	}

	override fun onResume() {
		super.onResume()

		loadData()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)

		// Kept so that readArguments picks the same layout again after the fragment is recreated.
		outState.putBoolean(KEY_WITH_TOOLBAR, showToolbar)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		initRadioButtons()

		// The progress loader starts hidden; onCreateLoader shows it only while the list is still
		// empty.
		progressPanel = ProgressLoaderPanel.bind(container)
		progressPanel?.setHiddenViews(recyclerView)
		progressPanel?.hideLoader()

		recyclerView.layoutManager = LinearLayoutManager(view.context)
		recyclerView.adapter = adapter
		recyclerView.addItemDecoration(
			// One vertical column without edge spacing.
			SpacesItemDecoration(
				UiUtils.dpToPx(view.context, 8f),
				RecyclerView.VERTICAL,
				false,
				false,
				false
			)
		)

		// The event survives on the fragment when its view is recreated, so it is handed back to
		// the adapter here.
		adapter.setEvent(event)

		calendar?.setOnClickListener {
			context?.let {
				it.openCustomTab("https://calendar.example/")
			}
		}
	}

	override fun onGenderUpdated() {
		// Clearing the event makes loadData fetch the schedule again instead of polling the old
		// event.
		event = null
		loadData()
	}

	override fun onLoadFinished(loader: Loader<Any>, result: Any?) {
		when (loader.id) {
			EVENT_LOADER_ID -> {
				val eventResult = result as? EventSchedule
				// A failed or wrongly typed result maps to an empty Optional, which leaves the
				// current event and polling unchanged.
				val eventOptional = eventEntityMapper.mapOptional(Optional(eventResult?.event))

				val event = eventOptional.value
				if (event != null) {
					this.event = event
					adapter.setEvent(this.event)
					startMatchUpdates()
				}
			}
			MATCH_LIST_LOADER_ID -> {
				// The content is cast to the Match list that the TypeToken in onCreateLoader asked
				// for; any other result counts as no data.
				val matchesResult = when (result) {
					is PagedResult<*> -> result.content as ArrayList<Match>?
					else -> null
				}

				// An empty or failed poll keeps the rows already shown; the not-available state
				// appears only when nothing has been loaded yet.
				if (matchesResult.isNullOrEmpty()) {
					if (adapter.itemCount == 0) {
						progressPanel?.showNotAvailable(true)
					}
				} else {
					adapter.setMatches(matchesEntityMapper.mapFromCollection(matchesResult))
					progressPanel?.hideLoader()
				}
			}
		}
	}

	override fun onCreateLoader(id: Int, args: Bundle?): Loader<Any> {
		return when (id) {
			MATCH_LIST_LOADER_ID -> {
				if (adapter.itemCount == 0) {
					progressPanel?.showLoading()
				}

				// With no event yet, the id -1 is put into the URL.
				val url = String.format(Locale.US, Urls.EVENT_MATCHES, event?.id ?: -1L)
				val type = object : TypeToken<PagedResult<ArrayList<Match>>>() {}.type
				GenericJsonLoader(requireContext(), url, type)
			}
			EVENT_LOADER_ID -> {
				// The event id comes from the arguments set by newInstance, with -1 when it is
				// absent.
				val url = String.format(Locale.US, Urls.EVENT_SCHEDULE, arguments?.getLong(KEY_EVENT_ID) ?: -1L)
				GenericJsonLoader(requireContext(), url, EventSchedule::class.java)
			}
			else -> {
				throw IllegalArgumentException("unexpected loader id = $id")
			}
		}
	}

	override fun onLoaderReset(loader: Loader<Any>) {
	}

	companion object {
		private const val KEY_WITH_TOOLBAR = "KEY_WITH_TOOLBAR"
		private const val KEY_EVENT_ID = "KEY_EVENT_ID"
		/**
		 * The two ids only need to differ from each other within this fragment's LoaderManager.
		 */
		private const val MATCH_LIST_LOADER_ID = 3
		private const val EVENT_LOADER_ID = 3505

		/**
		 * Both values go into the arguments bundle; readArguments reads the flag back and
		 * onCreateLoader reads the event id.
		 */
		fun newInstance(eventId: Long, withToolbar: Boolean): MatchListFragment {
			val args = Bundle()
			args.putBoolean(KEY_WITH_TOOLBAR, withToolbar)
			args.putLong(KEY_EVENT_ID, eventId)

			return MatchListFragment().apply {
				arguments = args
			}
		}
	}
}

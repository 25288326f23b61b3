/*
 * Screen showing one match: it reads the match and event ids, asks the injected presenter to load
 * data, and shows the match score, a stadium background and a tab for match info or try tracker.
 * The presenter calls showEvent and showScore back as data arrives. Each showScore call re-binds
 * the tab listener to the newest match. onDestroy hands clean-up to the presenter.
 */
package com.drametor.sevens.matchcentre.matchdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.pl.domain.entities.EventEntity
import com.pl.domain.entities.MatchEntity
import com.drametor.sevens.core.CoreDaggerActivity
import com.drametor.sevens.core.extensions.loadUrl
import com.drametor.sevens.core.extensions.replaceFragment
import com.drametor.sevens.core.extensions.setChildrenEnabled
import com.drametor.sevens.databinding.ActivityMatchDetailBinding
import com.drametor.sevens.matchcentre.EventAssetMatcher
import com.drametor.sevens.matchcentre.matchdetail.matchinfo.MatchInfoFragment
import com.drametor.sevens.matchcentre.matchdetail.trytracker.TryTrackerFragment
import com.drametor.sevens.video.list.VideoNavigator
import javax.inject.Inject
import org.worldrugby.sevens.R

class MatchDetailActivity : CoreDaggerActivity(), MatchDetailContract.View {

    @Inject
    lateinit var presenter: MatchDetailContract.Presenter

    private lateinit var binding: ActivityMatchDetailBinding
    private var matchId: Long = -1
    private var eventId: Long = -1

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityMatchDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On recreation the saved state is used instead of the launch extras; onSaveInstanceState
        // writes the same two keys, so the ids survive rotation.
        val intent = if (savedInstanceState == null) intent.extras else savedInstanceState
        readArguments(intent)

        // This is called in onCreate because an activity result launcher has to be registered
        // before the activity reaches the started state.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onResultReturned(it)
        }

        setSupportActionBar(binding.toolbar)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }

        // readArguments has already run at this point, so load receives the real ids rather than
        // the -1 defaults.
        presenter.load(matchId, eventId)
        binding.radioGroup.setChildrenEnabled()
        registerResultCallback { VideoNavigator.navigateToVideo(this) }
    }

    companion object {
        private const val KEY_MATCH_ID = "KEY_MATCH_ID"
        private const val KEY_EVENT_ID = "KEY_EVENT_ID"

        /**
         * When eventId is null, the key is never written. Bundle.getLong then returns 0 in
         * readArguments, so eventId becomes 0, not -1.
         */
        fun createIntent(context: Context, matchId: Long, eventId: Long? = null): Intent {
            val intent = Intent(context, MatchDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putLong(KEY_MATCH_ID, matchId)
            if (eventId != null) {
                bundle.putLong(KEY_EVENT_ID, eventId)
            }
            intent.putExtras(bundle)
            return intent
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.dispose()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(KEY_MATCH_ID, matchId)
        outState.putLong(KEY_EVENT_ID, eventId)
    }

    override fun showEvent(event: EventEntity) {
        // Background image
        val url = EventAssetMatcher.buildStadiumImageUrl(event.abbreviation)
        binding.imgBackground.loadUrl(url)
    }

    override fun showScore(match: MatchEntity) {

        supportActionBar?.let {
            // For example, description "A v B" and phase "Final" give the title "A v B - Final".
            it.setTitle(match.description + " - " + match.eventPhase)
        }

        binding.viewScoreboard.bindMatch(match)

        // The listener is replaced on every score update, so a later tab change builds its
        // fragment from the latest polled match.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            onRadioChecked(match, checkedId)
        }
        // RadioGroup reports -1 when nothing is checked, so the default tab is selected only the
        // first time. Calling check fires the listener, which adds the match info fragment. Later
        // polls keep whatever tab the user chose.
        if (binding.radioGroup.checkedRadioButtonId == -1) {
            binding.radioGroup.check(R.id.radioBtnMatchInfo)
        }
    }

    /**
     * The result content is ignored; any return triggers one score refresh.
     */
    private fun onResultReturned(result: ActivityResult) {
        presenter.updateScore(matchId, eventId)
    }

    private fun readArguments(intent: Bundle?) {
        intent?.let {
            matchId = it.getLong(KEY_MATCH_ID)
            eventId = it.getLong(KEY_EVENT_ID)
        }
    }

    /**
     * The Long match id is narrowed to Int for both fragments. An id outside the two buttons
     * throws.
     */
    private fun onRadioChecked(match: MatchEntity, checkedId: Int) {
        when (checkedId) {
            R.id.radioBtnMatchInfo -> {
                replaceFragment(binding.container.id, MatchInfoFragment.newInstance(match.id.toInt()))
            }
            R.id.radioBtnTryTracker -> {
                replaceFragment(binding.container.id, TryTrackerFragment.newInstance(match.id.toInt()))
            }
            else -> throw NotImplementedError("unrecognised radio button id = $checkedId")
        }
    }
}

/*
 * Shows a scrolling screen of video rows: one header widget and eleven horizontal rows, all kept
 * in one adapter that lives as long as the fragment. When the view is created, setupWidgets
 * appends the rows once and records the position each append returns. loadVideos then asks the
 * presenter for data. The presenter answers through the VideosContract.View callbacks; each
 * callback fills one row and shows or hides it by that stored position. Pull to refresh and a
 * men's/women's switch both reset every row and load again; the switch also stores the choice in
 * the application object first.
 */
package com.drametor.sevens.video.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.pl.data.models.cms.video.VideoItem
import com.pl.library.corewidget.BasicCoreWidgetAdapter
import com.drametor.sevens.CoreApplication
import com.drametor.sevens.bus.BotBarItemReselectedEvent
import com.drametor.sevens.bus.RxBus
import com.drametor.sevens.core.BaseDisposableObserver
import com.drametor.sevens.core.CoreDaggerFragment
import com.drametor.sevens.core.GenderUpdateListener
import com.drametor.sevens.core.NotificationSettingsListener
import com.drametor.sevens.core.extensions.addTo
import com.drametor.sevens.core.extensions.notifyGenderUpdateListeners
import com.drametor.sevens.core.extensions.setupCastButton
import com.drametor.sevens.databinding.FragmentVideosBinding
import com.drametor.sevens.settings.SettingsActivity
import com.drametor.sevens.utils.UiUtils
import com.drametor.sevens.utils.VerticalSpacingItemDecoration
import com.drametor.sevens.view.DebouncingCheckedChangeListener
import com.drametor.sevens.widget.ContentItemWidget
import com.drametor.sevens.widget.HorizontalVideosWidget
import javax.inject.Inject
import org.worldrugby.sevens.R

/**
 * Serves three roles. It is the presenter's view, receiving list callbacks and the refresh
 * indicator state. It is a gender listener that reloads when the men's/women's choice changes. It
 * is a notification-settings listener that opens the settings screen.
 */
class VideosFragment : CoreDaggerFragment(), GenderUpdateListener, NotificationSettingsListener, VideosContract.View {

    /**
     * Assigned anew in every onCreateView. Because it is lateinit, reading it before the first
     * onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentVideosBinding

    /**
     * Both loadVideos and onDestroyView call into it, so it has to be injected by the time the
     * view is created.
     */
    @Inject
    lateinit var presenter: VideosPresenter

    /**
     * Created with the fragment rather than the view, so it keeps its rows across view recreation.
     * setupRecycler only re-attaches it to the new RecyclerView.
     */
    private val adapter = BasicCoreWidgetAdapter()
    /**
     * Read once, when the fragment object is constructed. A later change to the stored favorite
     * team is not seen by this instance, yet every load still sends this value.
     */
    private val userId = CoreApplication.getInstance().favoriteTeamId

    // header widget
    private var headerPosition = -1
    /**
     * -1 in headerPosition means both "not added yet" and "widgets not built", because
     * setupWidgets returns early once this position is set.
     */
    private val headerWidget = ContentItemWidget(
            1, true, true)

    // latest video widget
    private var latestVideosPosition = -1
    private val latestVideosWidget = HorizontalVideosWidget()

    // hsbc connected video widget
    private var hsbcConnectedPosition = -1
    /**
     * Every Position field here pairs with the widget under it. Each holds what adapter.addWidget
     * returned, and the matching show callback passes it to showWidget or hideWidget.
     */
    private val hsbcConnectedWidget = HorizontalVideosWidget()

    // world of opportunity video widget
    private var worldOfOpportunityPosition = -1
    private val worldOfOpportunityWidget = HorizontalVideosWidget()

    // player of the final video widget
    private var playerOfFinalPosition = -1
    private val playerOfFinalWidget = HorizontalVideosWidget()

    // dream team video widget
    private var dreamTeamPosition = -1
    private val dreamTeamWidget = HorizontalVideosWidget()

    // remarkables video widget
    private var remarkablesPosition = -1
    private val remarkablesWidget = HorizontalVideosWidget()

    // impact player video widget
    private var impactPlayerPosition = -1
    private val impactPlayerWidget = HorizontalVideosWidget()

    // impact moment video widget
    private var impactMomentPosition = -1
    private val impactMomentWidget = HorizontalVideosWidget()

    // daily highlights video widget
    private var dailyHighlightsPosition = -1
    private val dailyHighlightsWidget = HorizontalVideosWidget()

    // seven of the best video widget
    private var sevenOfTheBestPosition = -1
    private val sevenOfTheBestWidget = HorizontalVideosWidget()

    // hot stepper video widget
    private var hotStepperPosition = -1
    private val hotStepperWidget = HorizontalVideosWidget()

    /**
     * Shared by both radio buttons. It acts only on the button that became checked, so the
     * unchecked one is ignored. For example, switching from men's to women's stores false via
     * setMens once, then notifies.
     */
    private val mensWomensRadioButtonListener = object : DebouncingCheckedChangeListener() {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            super.onCheckedChanged(buttonView, isChecked)
            if (isChecked) {
                // If the id matches neither button, nothing is stored, but listeners are still
                // notified below.
                if (buttonView.id == R.id.radio_button_mens) {
                    CoreApplication.getInstance().setMens(true)
                } else if (buttonView.id == R.id.radio_button_womens) {
                    CoreApplication.getInstance().setMens(false)
                }

                // Runs after setMens, so any listener that reads CoreApplication.isMens, such as
                // onGenderUpdated, sees the new value.
                this@VideosFragment.notifyGenderUpdateListeners()
            }
        }
    }

    /**
     * Runs reset on all twelve widgets. Positions and adapter membership are not touched, so every
     * row keeps its slot in the list.
     */
    private fun clearWidgets() {
        headerWidget.reset()
        latestVideosWidget.reset()
        hsbcConnectedWidget.reset()
        worldOfOpportunityWidget.reset()
        playerOfFinalWidget.reset()
        dreamTeamWidget.reset()
        remarkablesWidget.reset()
        impactPlayerWidget.reset()
        impactMomentWidget.reset()
        dailyHighlightsWidget.reset()
        sevenOfTheBestWidget.reset()
        hotStepperWidget.reset()
    }

    /**
     * The only path to the presenter. Results come back through the show callbacks and setLoading
     * below, each tagged with the same userId read at construction.
     */
    private fun loadVideos() {
        presenter.load(userId)
    }

    /**
     * Resets before loading, so data from the new load lands on widgets that have just been reset.
     */
    private fun refreshAll() {
        clearWidgets()
        loadVideos()
    }

    /**
     * Runs on each new view. It adds one spacing decoration of 8 dp converted to pixels, then
     * attaches the long-lived adapter.
     */
    private fun setupRecycler() {
        binding.videosRecycler.addItemDecoration(VerticalSpacingItemDecoration(UiUtils.dpToPx(requireContext(), 8f), 0, true))
        binding.videosRecycler.adapter = adapter
    }

    /**
     * Appends the rows in display order: header, latest videos, five rows sharing the first logo,
     * four sharing the second, then one with its own logo. Each append's return value is kept for
     * the show callbacks.
     */
    private fun setupWidgets() {
        // The adapter outlives the view, so widgets already added are not added again.
        if (headerPosition != -1) return
        headerWidget.setId(10) // 10
        headerWidget.backgroundColor = R.color.video_header_bg
        // Must be the first position assigned, because the early return above checks only this
        // field.
        headerPosition = adapter.addWidget(headerWidget)

        // latest video widget
        latestVideosWidget.setId(20)
        // Unlike the rows below, this one has no logo and no corner radius. It is not set to
        // loading, and its click opens the full list without a tag.
        latestVideosWidget.title = getString(R.string.latest_videos)
        latestVideosWidget.cornerRadius = null
        latestVideosWidget.sponsorLogoRes = null
        latestVideosWidget.backgroundColor = ContextCompat.getColor(requireContext(), R.color.video_background)
        latestVideosWidget.adapterColor = ContextCompat.getColor(requireContext(), R.color.video_background)
        latestVideosWidget.adapterDrawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.rect_rounded_bottom_left_right_accent)
        latestVideosWidget.viewAllText = getString(R.string.view_all_videos)
        latestVideosWidget.clickListener = View.OnClickListener {
            it.context.startActivity(VideoListActivity.createIntent(it.context))
        }
        // This row's position is used by showRecent.
        latestVideosPosition = adapter.addWidget(latestVideosWidget)

        // hsbc connected video widget
        val sponsorLogo = R.drawable.ic_logo_hsbc
        hsbcConnectedWidget.setId(40) // 40
        hsbcConnectedWidget.title = getString(R.string.video_title_hsbc_connected)
        hsbcConnectedWidget.cornerRadius = ContextCompat.getColor(requireContext(), R.color.white)
        hsbcConnectedWidget.sponsorLogoRes = sponsorLogo
        hsbcConnectedWidget.backgroundColor = ContextCompat.getColor(requireContext(), R.color.fixture_result_match_completed_bg)
        hsbcConnectedWidget.adapterColor = ContextCompat.getColor(requireContext(), R.color.video_header_bg)
        hsbcConnectedWidget.viewAllText = getString(R.string.view_all_videos)
        // Opens the list screen through createTagIntent with this row's tag string; each row below
        // passes a different string.
        hsbcConnectedWidget.clickListener = View.OnClickListener {
            it.context.startActivity(VideoListActivity.createTagIntent(it.context, "sevens-video-connected"))
        }
        // Stays in the loading state until its callback copies in isLoading, so a row whose
        // callback never arrives keeps loading as true.
        hsbcConnectedWidget.loading = true
        // Filled later by showTrending.
        hsbcConnectedPosition = adapter.addWidget(hsbcConnectedWidget)

        // hsbc world of opportunity video widget
        worldOfOpportunityWidget.setId(50) // 50
        worldOfOpportunityWidget.title = getString(R.string.video_title_hsbc_world_of_opportunity)
        worldOfOpportunityWidget.cornerRadius = ContextCompat.getColor(requireContext(), R.color.white)
        worldOfOpportunityWidget.sponsorLogoRes = sponsorLogo
        worldOfOpportunityWidget.backgroundColor = ContextCompat.getColor(requireContext(), R.color.fixture_result_match_completed_bg)
        worldOfOpportunityWidget.adapterColor = ContextCompat.getColor(requireContext(), R.color.video_header_bg)
        worldOfOpportunityWidget.viewAllText = getString(R.string.view_all_videos)
        worldOfOpportunityWidget.clickListener = View.OnClickListener {
            it.context.startActivity(VideoListActivity.createTagIntent(it.context, "sevens-video-world-of-opportunity"))
        }
        worldOfOpportunityWidget.loading = true
        // Filled later by showCategory.
        worldOfOpportunityPosition = adapter.addWidget(worldOfOpportunityWidget)

        // hsbc player of the final video widget
        playerOfFinalWidget.setId(60) // 60
        playerOfFinalWidget.title = getString(R.string.video_title_hsbc_player_of_final)
        playerOfFinalWidget.cornerRadius = ContextCompat.getColor(requireContext(), R.color.white)
        playerOfFinalWidget.sponsorLogoRes = sponsorLogo
        playerOfFinalWidget.backgroundColor = ContextCompat.getColor(requireContext(), R.color.fixture_result_match_completed_bg)
        playerOfFinalWidget.adapterColor = ContextCompat.getColor(requireContext(), R.color.video_header_bg)
        playerOfFinalWidget.viewAllText = getString(R.string.view_all_videos)
        playerOfFinalWidget.clickListener = View.OnClickListener {
            it.context.startActivity(VideoListActivity.createTagIntent(it.context, "sevens-video-playeroffinal"))
        }
        playerOfFinalWidget.loading = true
        // Filled later by showPage.
        playerOfFinalPosition = adapter.addWidget(playerOfFinalWidget)

        // hsbc dream team video widget
        dreamTeamWidget.setId(70) // 70
        dreamTeamWidget.title = getString(R.string.video_title_hsbc_dream_team)
        dreamTeamWidget.cornerRadius = ContextCompat.getColor(requireContext(), R.color.white)
        dreamTeamWidget.sponsorLogoRes = sponsorLogo
        dreamTeamWidget.backgroundColor = ContextCompat.getColor(requireContext(), R.color.fixture_result_match_completed_bg)
        dreamTeamWidget.adapterColor = ContextCompat.getColor(requireContext(), R.color.video_header_bg)
        dreamTeamWidget.loading = true
        dreamTeamWidget.viewAllText = getString(R.string.view_all_videos)
        dreamTeamWidget.clickListener = View.OnClickListener {
            it.context.startActivity(VideoListActivity.createTagIntent(it.context, "sevens-video-dreamteam"))
        }
        // Filled later by showSearchResults.
        dreamTeamPosition = adapter.addWidget(dreamTeamWidget)

        // hsbc remarkables video widget
        remarkablesWidget.setId(80) // 80
        remarkablesWidget.title = getString(R.string.video_title_hsbc_remarkables)
        remarkablesWidget.cornerRadius = ContextCompat.getColor(requireContext(), R.color.white)
        remarkablesWidget.sponsorLogoRes = sponsorLogo
        remarkablesWidget.backgroundColor = ContextCompat.getColor(requireContext(), R.color.fixture_result_match_completed_bg)
        remarkablesWidget.adapterColor = ContextCompat.getColor(requireContext(), R.color.video_header_bg)
        remarkablesWidget.viewAllText = getString(R.string.view_all_videos)
        remarkablesWidget.clickListener = View.OnClickListener {
            it.context.startActivity(VideoListActivity.createTagIntent(it.context, "sevens-video-remarkables"))
        }
        remarkablesWidget.loading = true
        // Filled later by showBrowse.
        remarkablesPosition = adapter.addWidget(remarkablesWidget)

        // dhl impact player video widget
        val sponsorLogo2 = R.drawable.ic_logo_dhl
        // This row and the next three use sponsorLogo2 instead of sponsorLogo.
        impactPlayerWidget.setId(90) // 90
        impactPlayerWidget.title = getString(R.string.video_title_dhl_impact_player)
        impactPlayerWidget.cornerRadius = ContextCompat.getColor(requireContext(), R.color.white)
        impactPlayerWidget.sponsorLogoRes = sponsorLogo2
        impactPlayerWidget.backgroundColor = ContextCompat.getColor(requireContext(), R.color.fixture_result_match_completed_bg)
        impactPlayerWidget.adapterColor = ContextCompat.getColor(requireContext(), R.color.video_header_bg)
        impactPlayerWidget.viewAllText = getString(R.string.view_all_videos)
        impactPlayerWidget.clickListener = View.OnClickListener {
            it.context.startActivity(VideoListActivity.createTagIntent(it.context, "sevens-video-impactplayer"))
        }
        impactPlayerWidget.loading = true
        // Filled later by showLatest.
        impactPlayerPosition = adapter.addWidget(impactPlayerWidget)

        // dhl impact moment video widget
        impactMomentWidget.setId(100) // 100
        impactMomentWidget.title = getString(R.string.video_title_dhl_impact_moment)
        impactMomentWidget.cornerRadius = ContextCompat.getColor(requireContext(), R.color.white)
        impactMomentWidget.sponsorLogoRes = sponsorLogo2
        impactMomentWidget.backgroundColor = ContextCompat.getColor(requireContext(), R.color.fixture_result_match_completed_bg)
        impactMomentWidget.adapterColor = ContextCompat.getColor(requireContext(), R.color.video_header_bg)
        impactMomentWidget.viewAllText = getString(R.string.view_all_videos)
        impactMomentWidget.clickListener = View.OnClickListener {
            it.context.startActivity(VideoListActivity.createTagIntent(it.context, "sevens-video-impactmoment"))
        }
        impactMomentWidget.loading = true
        // Filled later by showSeries.
        impactMomentPosition = adapter.addWidget(impactMomentWidget)

        // dhl daily highlights video widget
        dailyHighlightsWidget.setId(110) // 110
        dailyHighlightsWidget.title = getString(R.string.video_title_dhl_highlights)
        dailyHighlightsWidget.cornerRadius = ContextCompat.getColor(requireContext(), R.color.white)
        dailyHighlightsWidget.sponsorLogoRes = sponsorLogo2
        dailyHighlightsWidget.backgroundColor = ContextCompat.getColor(requireContext(), R.color.fixture_result_match_completed_bg)
        dailyHighlightsWidget.adapterColor = ContextCompat.getColor(requireContext(), R.color.video_header_bg)
        dailyHighlightsWidget.viewAllText = getString(R.string.view_all_videos)
        dailyHighlightsWidget.clickListener = View.OnClickListener {
            it.context.startActivity(VideoListActivity.createTagIntent(it.context, "sevens-video-dailyhighlights"))
        }
        dailyHighlightsWidget.loading = true
        // Filled later by showOffline.
        dailyHighlightsPosition = adapter.addWidget(dailyHighlightsWidget)

        // dhl seven of the  best video widget
        sevenOfTheBestWidget.setId(120) // 120
        sevenOfTheBestWidget.title = getString(R.string.video_title_dhl_seven_of_the_best)
        sevenOfTheBestWidget.cornerRadius = ContextCompat.getColor(requireContext(), R.color.fixture_result_match_completed_bg)
        sevenOfTheBestWidget.sponsorLogoRes = sponsorLogo2
        sevenOfTheBestWidget.backgroundColor = ContextCompat.getColor(requireContext(), R.color.fixture_result_match_completed_bg)
        sevenOfTheBestWidget.adapterColor = ContextCompat.getColor(requireContext(), R.color.video_header_bg)
        sevenOfTheBestWidget.viewAllText = getString(R.string.view_all_videos)
        sevenOfTheBestWidget.clickListener = View.OnClickListener {
            it.context.startActivity(VideoListActivity.createTagIntent(it.context, "sevens-video-sevenofbest"))
        }
        sevenOfTheBestWidget.loading = true
        // Filled later by showRelated.
        sevenOfTheBestPosition = adapter.addWidget(sevenOfTheBestWidget)

        // capgemini hotstepper video widget
        hotStepperWidget.setId(130) // 130
        hotStepperWidget.title = getString(R.string.video_title_capgemini_hot_stepper_view)
        hotStepperWidget.cornerRadius = ContextCompat.getColor(requireContext(), R.color.white)
        // The only row that sets its logo resource directly rather than through a shared local.
        hotStepperWidget.sponsorLogoRes = R.drawable.ic_logo_capgemini_blue
        hotStepperWidget.backgroundColor = ContextCompat.getColor(requireContext(), R.color.fixture_result_match_completed_bg)
        hotStepperWidget.adapterColor = ContextCompat.getColor(requireContext(), R.color.video_header_bg)
        hotStepperWidget.viewAllText = getString(R.string.view_all_videos)
        hotStepperWidget.clickListener = View.OnClickListener {
            it.context.startActivity(VideoListActivity.createTagIntent(it.context, "sevens-video-hotstepper"))
        }
        hotStepperWidget.loading = true
        // Last append, so hotStepperPosition is the highest position; showFavourites fills it.
        hotStepperPosition = adapter.addWidget(hotStepperWidget) // hot stepper
    }

    /**
     * Fills the impact-player row. Data is a toList copy of the input. The row is shown only for a
     * non-null, non-empty list: null gives null data and a hidden row, and an empty list gives
     * empty data and a hidden row. The same pattern repeats in the callbacks below that fill the
     * other rows.
     */
    override fun showLatest(list: List<VideoItem>?, isLoading: Boolean) {
        impactPlayerWidget.loading = false
        impactPlayerWidget.loading = isLoading
        impactPlayerWidget.data = list?.toList()
        if (list != null && list.isNotEmpty()) {
            adapter.showWidget(impactPlayerPosition)
        } else {
            adapter.hideWidget(impactPlayerPosition)
        }
    }

    /**
     * Header callback: keeps at most the first item and always shows the header, even when the
     * list is null (data becomes null) or empty. For example, 3 items leave 1 in the header.
     */
    override fun showPopular(list: List<VideoItem>?, isLoading: Boolean) {
        headerWidget.loading = false
        headerWidget.loading = isLoading
        headerWidget.data = list?.take(1)
        adapter.showWidget(headerPosition)
    }

    /**
     * Fills hsbcConnectedWidget and follows the show/hide rule described at showLatest.
     */
    override fun showTrending(list: List<VideoItem>?, isLoading: Boolean) {
        hsbcConnectedWidget.loading = false
        hsbcConnectedWidget.loading = isLoading
        hsbcConnectedWidget.data = list?.toList()
        if (list != null && list.isNotEmpty()) {
            adapter.showWidget(hsbcConnectedPosition)
        } else {
            adapter.hideWidget(hsbcConnectedPosition)
        }
    }

    /**
     * Example: 5 items give 4 in the row, and the row is shown. With 1 item the row is still
     * shown, because the check looks at the input list, while its data is empty after drop(1).
     */
    override fun showRecent(list: List<VideoItem>?, isLoading: Boolean) {
        latestVideosWidget.loading = false
        latestVideosWidget.loading = isLoading
        // the first video is shown in the header
        latestVideosWidget.data = list?.drop(1)
        if (list != null && list.isNotEmpty()) {
            adapter.showWidget(latestVideosPosition)
        } else {
            adapter.hideWidget(latestVideosPosition)
        }
    }

    /**
     * Fills impactMomentWidget and shows it only for a non-empty list.
     */
    override fun showSeries(list: List<VideoItem>?, isLoading: Boolean) {
        impactMomentWidget.loading = false
        impactMomentWidget.loading = isLoading
        impactMomentWidget.data = list?.toList()
        if (list != null && list.isNotEmpty()) {
            adapter.showWidget(impactMomentPosition)
        } else {
            adapter.hideWidget(impactMomentPosition)
        }
    }

    /**
     * Fills hotStepperWidget and shows it only for a non-empty list.
     */
    override fun showFavourites(list: List<VideoItem>?, isLoading: Boolean) {
        hotStepperWidget.loading = false
        hotStepperWidget.loading = isLoading
        hotStepperWidget.data = list?.toList()
        if (list != null && list.isNotEmpty()) {
            adapter.showWidget(hotStepperPosition)
        } else {
            adapter.hideWidget(hotStepperPosition)
        }
    }

    /**
     * Drives only the pull-to-refresh spinner; each row's loading flag is set separately by its
     * own callback.
     */
    override fun setLoading(isLoading: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = isLoading
    }

    /**
     * Fills dreamTeamWidget and shows it only for a non-empty list.
     */
    override fun showSearchResults(list: List<VideoItem>?, isLoading: Boolean) {
        dreamTeamWidget.loading = false
        dreamTeamWidget.loading = isLoading
        dreamTeamWidget.data = list?.toList()
        if (list != null && list.isNotEmpty()) {
            adapter.showWidget(dreamTeamPosition)
        } else {
            adapter.hideWidget(dreamTeamPosition)
        }
    }

    /**
     * Fills worldOfOpportunityWidget and shows it only for a non-empty list.
     */
    override fun showCategory(list: List<VideoItem>?, isLoading: Boolean) {
        worldOfOpportunityWidget.loading = false
        worldOfOpportunityWidget.loading = isLoading
        worldOfOpportunityWidget.data = list?.toList()
        if (list != null && list.isNotEmpty()) {
            adapter.showWidget(worldOfOpportunityPosition)
        } else {
            adapter.hideWidget(worldOfOpportunityPosition)
        }
    }

    /**
     * Fills sevenOfTheBestWidget and shows it only for a non-empty list.
     */
    override fun showRelated(list: List<VideoItem>?, isLoading: Boolean) {
        sevenOfTheBestWidget.loading = false
        sevenOfTheBestWidget.loading = isLoading
        sevenOfTheBestWidget.data = list?.toList()
        if (list != null && list.isNotEmpty()) {
            adapter.showWidget(sevenOfTheBestPosition)
        } else {
            adapter.hideWidget(sevenOfTheBestPosition)
        }
    }

    /**
     * Fills playerOfFinalWidget and shows it only for a non-empty list.
     */
    override fun showPage(list: List<VideoItem>?, isLoading: Boolean) {
        playerOfFinalWidget.loading = false
        playerOfFinalWidget.loading = isLoading
        playerOfFinalWidget.data = list?.toList()
        if (list != null && list.isNotEmpty()) {
            adapter.showWidget(playerOfFinalPosition)
        } else {
            adapter.hideWidget(playerOfFinalPosition)
        }
    }

    /**
     * Fills remarkablesWidget and shows it only for a non-empty list.
     */
    override fun showBrowse(list: List<VideoItem>?, isLoading: Boolean) {
        remarkablesWidget.loading = false
        remarkablesWidget.loading = isLoading
        remarkablesWidget.data = list?.toList()
        if (list != null && list.isNotEmpty()) {
            adapter.showWidget(remarkablesPosition)
        } else {
            adapter.hideWidget(remarkablesPosition)
        }
    }

    /**
     * Fills dailyHighlightsWidget and shows it only for a non-empty list.
     */
    override fun showOffline(list: List<VideoItem>?, loading: Boolean) {
        dailyHighlightsWidget.loading = false
        dailyHighlightsWidget.loading = loading
        dailyHighlightsWidget.data = list?.toList()
        if (list != null && list.isNotEmpty()) {
            adapter.showWidget(dailyHighlightsPosition)
        } else {
            adapter.hideWidget(dailyHighlightsPosition)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's layoutInflater property and the given container without
        // attaching to it, and replaces any earlier binding.
        binding = FragmentVideosBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes presenter work before the adapter is detached. A callback that arrived after
        // this would still update the widgets, which the adapter keeps.
        presenter.dispose()
        // Detaching lets the old RecyclerView drop its hold on the adapter, which outlives it and
        // is attached again by setupRecycler on the next view.
        binding.videosRecycler.adapter = null
    }

    override fun onResume() {
        super.onResume()

        // Each resume adds a new subscription to disposables. The handler touches binding,
        // so it must only run while the view exists.
        RxBus.observe(BotBarItemReselectedEvent::class.java)
                .subscribeWith(object : BaseDisposableObserver<BotBarItemReselectedEvent>() {
                    override fun onNext(event: BotBarItemReselectedEvent) {
                        // Reselecting the bottom bar item smooth-scrolls the list back to its
                        // first row, the header.
                        binding.videosRecycler.smoothScrollToPosition(0)
                    }
                }).addTo(disposables)
    }

    /**
     * Order matters here. The recycler and widgets are set up before loadVideos, because the
     * callbacks need the stored positions. The listeners are attached before the initial checked
     * states are assigned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // cast button setup
        binding.castButton.setupCastButton(context)

        // setup recycler
        setupRecycler()

        // On a recreated view this returns at once; the rows and their data from before are kept
        // in the adapter.
        setupWidgets()

        // The notifications button goes through the same method that NotificationSettingsListener
        // callers use.
        binding.btnNotifications.setOnClickListener { onNotificationSettingsChanged() }

        // Because the listener is attached first, the two assignments below run it whenever they
        // change a button's state. It then writes the current gender back and notifies.
        binding.radioButtonMens.setOnCheckedChangeListener(mensWomensRadioButtonListener)
        binding.radioButtonWomens.setOnCheckedChangeListener(mensWomensRadioButtonListener)

        // Both buttons are set from the one stored flag, so exactly one of them ends up checked.
        binding.radioButtonMens.isChecked = CoreApplication.getInstance().isMens
        binding.radioButtonWomens.isChecked = !CoreApplication.getInstance().isMens

        // A pull resets every row and reloads. The spinner itself is turned off only through
        // setLoading.
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshAll()
        }

        // Runs on every new view, including a view recreated after the fragment returns from the
        // back stack.
        loadVideos()
    }

    /**
     * Brings both buttons in line with the stored flag, then resets and reloads all rows for the
     * new choice.
     */
    override fun onGenderUpdated() {
        binding.radioButtonMens.isChecked = CoreApplication.getInstance().isMens
        binding.radioButtonWomens.isChecked = !CoreApplication.getInstance().isMens
        refreshAll()
    }

    /**
     * Opens SettingsActivity; requireContext throws if the fragment is not attached.
     */
    override fun onNotificationSettingsChanged() {
        startActivity(SettingsActivity.createIntent(requireContext()))
    }

    /**
     * Reports a screen view each time the fragment becomes visible to the user, using the class's
     * simple name as the screen name.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            CoreApplication.getInstance().trackScreen(VideosFragment::class.java.simpleName, activity)
        }
    }

    companion object {

        /**
         * Takes no arguments and puts nothing in a Bundle; all state comes from the application
         * object and the presenter.
         */
        fun newInstance(): VideosFragment {
            return VideosFragment()
        }
    }
}

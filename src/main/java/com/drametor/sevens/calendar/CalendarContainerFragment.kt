/*
 * Hosts the calendar screen's filter buttons and swaps a child fragment into the container
 * according to the gender and view-type radio buttons. The gender choice is stored on
 * CoreApplication.instance, and picking one recreates the activity. The calendar/standings choice
 * is held in currentType and only replaces the child fragment. When both genders are selected,
 * frameLayout is hidden and MenWomenFragment is shown instead. Child fragments are tagged by type
 * and favourite team code, so an existing one with the same tag is reused.
 */
package com.drametor.sevens.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.drametor.sevens.CoreApplication
import com.drametor.sevens.core.GenderUpdateListener
import com.drametor.sevens.core.NotificationSettingsListener
import com.drametor.sevens.core.extensions.gone
import com.drametor.sevens.core.extensions.recreateActivity
import com.drametor.sevens.core.extensions.replaceFragment
import com.drametor.sevens.core.extensions.show
import com.drametor.sevens.databinding.FragmentCalendarContainerBinding
import com.drametor.sevens.settings.SettingsActivity
import com.drametor.sevens.standings.StandingsFragment
import com.drametor.sevens.view.DebouncingCheckedChangeListener
import org.worldrugby.sevens.R

class CalendarContainerFragment : Fragment(), GenderUpdateListener, NotificationSettingsListener {

    /**
     * Set in onCreateView; any access before that throws.
     */
    private lateinit var binding: FragmentCalendarContainerBinding

    private enum class Type { CALENDAR, STANDINGS }

    /**
     * Kept only in memory, so a new instance of this fragment starts on CALENDAR.
     */
    private var currentType = Type.CALENDAR

    companion object {
        fun newInstance() = CalendarContainerFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCalendarContainerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Selection is restored before the listeners below are attached, so setting isChecked here
        // does not fire them.
        refreshSelection()
        bindNotificationsButton()

        binding.radioButtonMens.setOnCheckedChangeListener(radioButtonListenerMensAndWomens)
        binding.radioButtonWomens.setOnCheckedChangeListener(radioButtonListenerMensAndWomens)
        binding.radioButtonBoth.setOnCheckedChangeListener(radioButtonListenerMensAndWomens)

        binding.radioButtonCalendar.setOnCheckedChangeListener(typeListener)
        binding.radioButtonStandings.setOnCheckedChangeListener(typeListener)
    }

    override fun onGenderUpdated() {
        refreshSelection()
    }

    /**
     * Also invoked by the notifications button, so both routes open SettingsActivity.
     */
    override fun onNotificationSettingsChanged() {
        startActivity(SettingsActivity.createIntent(requireContext()))
    }

    /**
     * Only the newly checked button acts, and uncheck events are ignored. After the choice is
     * stored, the activity is recreated so the screen rebuilds from the new setting.
     */
    private val radioButtonListenerMensAndWomens = object : DebouncingCheckedChangeListener() {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            super.onCheckedChanged(buttonView, isChecked)
            if (isChecked) {
                when (buttonView.id) {
                    R.id.radio_button_mens -> {
                        CoreApplication.instance.setMens(true)
                        CoreApplication.instance.setBoth(false)
                    }
                    R.id.radio_button_womens -> {
                        CoreApplication.instance.setMens(false)
                        CoreApplication.instance.setBoth(false)
                    }
                    R.id.radio_button_both -> {
                        CoreApplication.instance.setBoth(true)
                    }
                }
                recreateActivity()
            }
        }
    }

    /**
     * Unlike the gender listener, this only swaps the child fragment and leaves the activity in
     * place.
     */
    private val typeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (isChecked) {
            when (buttonView.id) {
                R.id.radio_button_calendar -> {
                    currentType = Type.CALENDAR
                }
                R.id.radio_button_standings -> {
                    currentType = Type.STANDINGS
                }
            }
            showFragment(currentType)
        }
    }

    /**
     * Syncs the radio buttons with the stored gender choice, then picks the child: both genders
     * hide frameLayout and show MenWomenFragment, and otherwise the fragment for currentType is
     * shown.
     */
    private fun refreshSelection() {
        val bothGenders = CoreApplication.instance.isBoth()

        if (bothGenders) {
            binding.radioButtonMens.isChecked = false
            binding.radioButtonWomens.isChecked = false
            binding.radioButtonBoth.isChecked = true
            binding.frameLayout.gone()
            replaceFragment(binding.container.id, MenWomenFragment.newInstance())
        } else {
            binding.radioButtonMens.isChecked = CoreApplication.instance.isMens()
            binding.radioButtonWomens.isChecked = !CoreApplication.instance.isMens()
            binding.radioButtonBoth.isChecked = false
            binding.radioButtonCalendar.isChecked = (currentType == Type.CALENDAR)
            binding.radioButtonStandings.isChecked = (currentType == Type.STANDINGS)
            binding.frameLayout.show()
            showFragment(currentType)
        }
    }

    /**
     * Reuses a child already added under the same tag, and otherwise builds a new one; changing
     * the favourite team changes the tag, so a fresh fragment is made.
     */
    private fun findOrCreateFragment(type: Type) =
        childFragmentManager.findFragmentByTag(getFragmentTag(type)) ?: when (type) {
            Type.CALENDAR -> CalendarFragment.newInstance()
            Type.STANDINGS -> StandingsFragment.newInstance()
        }

    /**
     * Example: STANDINGS with favourite team code X gives the tag "STANDINGS_X".
     */
    private fun getFragmentTag(tabItem: Type) = "${tabItem.name}_${CoreApplication.instance.getFavoriteTeamCode()}"

    private fun showFragment(type: Type) {
        val fragment = findOrCreateFragment(type)
        val tag = getFragmentTag(type)
        replaceFragment(binding.container.id, fragment, tag)
    }

    private fun bindNotificationsButton() {
        binding.btnNotifications.setOnClickListener { onNotificationSettingsChanged() }
    }
}

/*
 * Builds the settings screen in code rather than from XML, with a Privacy category, a
 * Notifications category and a back-navigation toolbar. onCreate creates the screen, adds the
 * Privacy preferences, then wires the view model. Each push channel list it emits is turned into
 * one switch per channel, and a learn-more URL it emits is opened in a Custom Tab. Toggles and
 * clicks are forwarded to the view model. onDestroy restores the app bar and toolbar state that
 * initToolbar changed.
 */
package com.bravevan.myapplication.fragments

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import androidx.preference.SwitchPreferenceCompat
import com.bravevan.myapplication.R
import com.bravevan.myapplication.fragments.viewmodel.SettingsViewModel
import com.bravevan.myapplication.utils.observe
import com.google.android.material.appbar.AppBarLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : PreferenceFragmentCompat() {

    private val settingsViewModel: SettingsViewModel by viewModel()

    /**
     * This is assigned in onCreate before either addPrefs reads it. Both categories are attached
     * to this one screen.
     */
    lateinit var advancePreferenceScreen: PreferenceScreen
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        advancePreferenceScreen = preferenceManager.createPreferenceScreen(requireContext())
        addPrefs()
        initToolbar()

        observe(this, settingsViewModel.pushChannelsList, ::addPrefs)
        observe(this, settingsViewModel.learnMore){
            val customIntent: CustomTabsIntent = CustomTabsIntent.Builder().build()
            customIntent.launchUrl(requireContext(), Uri.parse(it))
        }
        // This lookup only finds the preference because addPrefs() has already set the screen
        // holding that key. Returning true marks the click as handled.
        findPreference<Preference>(getString(R.string.learn_more_key))?.setOnPreferenceClickListener {
            settingsViewModel.learnMoreClicked()
            true
        }
        // The observer registered above is already in place when this request is made, so the
        // resulting channel list reaches addPrefs(list).
        settingsViewModel.getAllPushChannel()

    }

    /**
     * Hides the shared app bar and gives the activity toolbar a back arrow that pops the
     * navigation back stack. onDestroy undoes both.
     */
    private fun initToolbar() {
        (lifecycleActivity as AppCompatActivity).findViewById<Toolbar>(com.nj.rutgers.android.R.id.toolbar)!!.apply {
            (lifecycleActivity as AppCompatActivity).findViewById<AppBarLayout>(R.id.app_bar_layout)!!
                .apply {
                    visibility = View.GONE
                }
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { findNavController().popBackStack() }
        }
    }

    // Leaving settings gives home its app bar back and the toolbar no back arrow.
    override fun onDestroy() {
        super.onDestroy()
        requireActivity().findViewById<View>(R.id.app_bar_layout)!!.visibility = View.VISIBLE
        requireActivity().findViewById<Toolbar>(com.nj.rutgers.android.R.id.toolbar)!!.navigationIcon = null
    }

    private val lifecycleActivity get() = activity

    /**
     * Left empty because super.onCreate calls it before the screen exists. The screen is built
     * afterwards in onCreate.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
    }


    /**
     * Each category is added to the screen before its children. A category that is not yet
     * attached to a screen cannot take child preferences.
     */
    private fun addPrefs() {
        preferenceScreen = advancePreferenceScreen
        PreferenceCategory(advancePreferenceScreen.context).apply {
            title = "Privacy"
            key = "user_category"
            advancePreferenceScreen.addPreference(this)

            // This switch has no click listener. Like the other switches, its state is persisted
            // under its key by the preference framework's default storage.
            val userInfoSwitch = SwitchPreferenceCompat(advancePreferenceScreen.context)
            userInfoSwitch.apply {
                key = getString(R.string.user_information_key)
                title = getString(R.string.user_information)
            }

            addPreference(userInfoSwitch)

            Preference(advancePreferenceScreen.context).let {
                it.key = getString(R.string.learn_more_key)
                it.title = getString(R.string.learn_more)
                addPreference(it)
            }

            Preference(advancePreferenceScreen.context).let {
                it.key = "app_version"
                it.title = "Version 4.1.4"
                addPreference(it)
            }
        }
    }

    /**
     * Adds a master push switch that defaults to on, then one switch per channel. An empty list
     * leaves only the master switch.
     */
    private fun addPrefs(list: List<String>) {
        PreferenceCategory(advancePreferenceScreen.context).apply {
            title = "Notifications"
            key = "user_notifications"
            advancePreferenceScreen.addPreference(this)

            val pushSwitch = SwitchPreferenceCompat(advancePreferenceScreen.context)
            pushSwitch.apply {
                key = getString(R.string.push_notifications_key)
                title = getString(R.string.push_notifications_title)
                summary = getString(R.string.push_notifications_content)
                setDefaultValue(true)
                setOnPreferenceClickListener {
                    // The click listener runs after the switch has toggled, so isChecked is
                    // already the new state.
                    settingsViewModel.disableNotifications(pushSwitch.isChecked)
                    true
                }
            }
            addPreference(pushSwitch)

            if (list.isNotEmpty()) {
                list.forEach { channel ->
                    val channelPref = SwitchPreferenceCompat(advancePreferenceScreen.context)
                    channelPref.apply {
                        // The view model receives this prefixed key rather than the raw channel
                        // name. For example, "breaking_news" gets the key
                        // "notifications_key_breaking_news" and the title "Breaking news", because
                        // capitalize changes only the first letter.
                        key = "notifications_key_$channel"
                        title = channel.replace("_", " ").capitalize()
                        setOnPreferenceClickListener {
                            settingsViewModel.unSubscriberFromOneSignal(channelPref.isChecked, it.key)
                            true
                        }
                    }

                    addPreference(channelPref)
                }
            }
        }
    }
}

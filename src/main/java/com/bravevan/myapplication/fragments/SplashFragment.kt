package com.bravevan.myapplication.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bravevan.myapplication.R
import com.bravevan.myapplication.databinding.SplashFragmentBinding
import com.bravevan.myapplication.fragments.viewmodel.SplashViewModel
import com.bravevan.myapplication.utils.observe
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The start destination: shown while MainActivity's SplashViewModel loads the configuration, then
 * replaced by the home screen.
 */
class SplashFragment : Fragment() {
    private val splashViewModel: SplashViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SplashFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.observe(splashViewModel.startIndex) {
            findNavController().navigate(R.id.action_splashFragment_to_storiesFragment)
        }
    }
}

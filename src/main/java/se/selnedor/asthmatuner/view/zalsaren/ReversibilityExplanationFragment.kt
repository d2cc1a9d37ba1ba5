/*
 * Shows the reversibility test explanation and sends the user onward. The action button passes the
 * inverse of willShowOnBoarding to the activity-shared ZalsarenPreparationViewModel. Its
 * showOnBoarding event then navigates to onboarding with arguments chosen by type, and tapping the
 * avatar finishes the activity.
 */
package se.selnedor.asthmatuner.view.zalsaren

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import app.binding.AvatarItemBinding

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.ZalsarenOnBoardingType

class ReversibilityExplanationFragment : Fragment() {

    private lateinit var binding: AvatarItemBinding

    private var showReversibilityOnBoarding = false

    private val viewModel: ZalsarenPreparationViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.avatar_item, container, false)

        viewModel.showOnBoarding.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { type ->
                val bundle = when (type) {
                    ZalsarenOnBoardingType.SHORT -> bundleOf("SHORT_VERSION" to true)
                    ZalsarenOnBoardingType.REV-> bundleOf("REV_TEST_INTRO" to true)
                    ZalsarenOnBoardingType.NORMAL -> null
                }
                findNavController().navigate(
                    R.id.action_reversibilityExplanationFragment_to_onboardingFragment,
                    bundle
                )
            }
        }

        binding.actionButton.setOnClickListener {
            viewModel.continueButtonClick(showReversibilityOnBoarding)
        }
        binding.avatarView.setOnClickListener {
            activity?.finish()
        }

        // A true value means onboarding will show, so the button reads continue and the stored
        // flag is false; false gives start and a true flag. Until the first value arrives, the
        // flag stays false.
        viewModel.willShowOnBoarding.observe(viewLifecycleOwner) {
            showReversibilityOnBoarding = !it
            binding.actionButton.text = getString(if (it) R.string.common_continue else R.string.common_start)
        }

        return binding.root
    }
}

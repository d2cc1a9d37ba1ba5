/*
 * Shows a create-account screen whose primary and secondary buttons lead to different sign-up
 * screens depending on the nationality held in the LoginViewModel. That view model is shared with
 * the other login screens. The toolbar back button hides the keyboard and then passes back
 * handling to the activity. The two buttons get their click handlers here only after the
 * nationality has been observed.
 */
package se.selnedor.asthmatuner.view.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.binding.ToolbarRowBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.NavigationUtil.safeNav
import se.selnedor.asthmatuner.common.PatientNationality

/**
 * Fragment offering two ways to create an account.
 * Where each button leads depends on the patient's nationality.
 */
class ChooseCreateAccountFragment : Fragment() {

    /**
     * Scoped to the hosting activity through Koin, so this fragment reads the same LoginViewModel
     * instance as the other login fragments of that activity.
     */
    private val viewModel by sharedViewModel<LoginViewModel>()



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ToolbarRowBinding>(
            inflater,
            R.layout.fragment_choose_create_account,
            container,
            false
        )

        // Lets LiveData expressions in the layout update while this fragment is alive.
        binding.lifecycleOwner = this

        binding.backButton.setOnClickListener {
            /**
             * Hide keyboard when press back
             */
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Closes the soft keyboard using the window token of this fragment's view before
            // leaving.
            imm.hideSoftInputFromWindow(view?.windowToken, 0)

            activity?.onBackPressed()
        }

        // Both listeners are replaced on every nationality emission, so a tap acts on the latest
        // value, and observing through viewLifecycleOwner stops updates once the view is
        // destroyed.
        viewModel.getNationality().observe(viewLifecycleOwner){ nationality ->
            binding.primaryButton.setOnClickListener {
                // Sweden leads to the Sweden sign-up screen and Norway to the Norway sign-up
                // screen; any other value makes the tap do nothing.
                when(nationality){
                    PatientNationality.SWEDEN -> findNavController().safeNav(R.id.action_chooseCreateAccountFragment_to_swedenSignUpFragment)
                    PatientNationality.NORWAY -> findNavController().safeNav(R.id.action_chooseCreateAccountFragment_to_norwaySignUpFragment)
                    else -> {}
                }
            }

            binding.secondaryButton.setOnClickListener {
                // Sweden goes to manual sign-up and Norway to code sign-up.
                when(nationality){
                    PatientNationality.SWEDEN -> findNavController().safeNav(R.id.action_chooseCreateAccountFragment_to_manualSignUpFragment)
                    PatientNationality.NORWAY -> findNavController().safeNav(R.id.action_chooseCreateAccountFragment_to_codeSignUpFragment)
                    else -> {}
                }
            }
        }



        return binding.root
    }
}

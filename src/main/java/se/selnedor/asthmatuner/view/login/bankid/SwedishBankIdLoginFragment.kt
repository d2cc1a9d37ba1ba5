package se.selnedor.asthmatuner.view.login.bankid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.NavigationUtil
import se.selnedor.asthmatuner.view.login.LoginActivity
import se.selnedor.asthmatuner.view.login.LoginViewModel
import theme.AppTheme

class SwedishBankIdLoginFragment : Fragment() {

    /**
     * Scoped to the activity, so the relative flag and BankID session state set here are shared
     * with the other login fragments.
     */
    private val viewModel: LoginViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val args: SwedishBankIdLoginFragmentArgs by navArgs()
        // Only CREATE_RELATIVE_ACCOUNT marks the login as for a relative. Every other scenario
        // resets the flag to false, so a value left from an earlier visit does not carry over.
        when (args.loginScenario) {
            LoginViewModel.BankIDLoginScenario.CREATE_RELATIVE_ACCOUNT -> {
                (requireActivity() as LoginActivity).setCreatingAccountForRelative(true)
                viewModel.setIsRelative(true)
            }
            else -> {
                viewModel.setIsRelative(false)
            }
        }

        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // Cancelling ends both the BankID session and the same-device login before
                    // popping back.
                    Layout(
                        viewModel = this@SwedishBankIdLoginFragment.viewModel,
                        cancelLogin = {
                            viewModel.cancelBankIdSession()
                            viewModel.cancelLoginSameDeviceBankId()
                            findNavController().popBackStack()
                        },
                        goToManual = {
                            NavigationUtil.safeNav(
                                navController = findNavController(),
                                actionID = R.id.action_swedishBankIdLoginFragment_to_manualEntryFragment
                            )
                        }
                    )
                }
            }
        }
    }
}

/*
 * Hosts the password navigation graph and sets the toolbar title to match the current destination.
 * Its PasswordViewModel is the same activity-scoped instance that the fragments use.
 */
package se.selnedor.asthmatuner.view.password

import android.os.Bundle
import androidx.navigation.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.view.common.BaseToolbarActivity
import viewmodel.PasswordViewModel

class PasswordActivity : BaseToolbarActivity() {

    private val viewModel: PasswordViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_password)

        // Any destination not listed here keeps the title that was last set.
        findNavController(R.id.navHostFragment).addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.changePasswordFragment -> setActionBarTitle(getString(R.string.change_password_title))
                R.id.forgotPasswordFragment -> setActionBarTitle(getString(R.string.forgot_password_title))
                R.id.setPasswordFragment -> setActionBarTitle(getString(R.string.password_set_title))
            }
        }
    }

    /**
     * Pressing back closes the whole activity instead of popping the fragment back stack.
     */
    override fun onBackPressed() {
        finish()
    }
}

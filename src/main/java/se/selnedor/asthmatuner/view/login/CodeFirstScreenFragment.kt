/*
 * Presents the first step of the code sign-up path as three tap targets. The close button hides
 * the keyboard and defers to the activity's back handling. The container view navigates to the
 * intro flow, and the body layout launches SuggestClinicActivity. No view model or shared state is
 * involved, and all wiring happens once in onCreateView.
 */
package se.selnedor.asthmatuner.view.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.binding.ToolbarBinding
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.view.clinic.SuggestClinicActivity

class CodeFirstScreenFragment : Fragment() {


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ToolbarBinding>(
            inflater, R.layout.fragment_code_first_step, container, false
        )

        binding.lifecycleOwner = this

        binding.closeButton.setOnClickListener {
            /**
             * Hide keyboard when press back
             */
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view?.windowToken, 0)

            activity?.onBackPressed()
        }

        binding.containerView.setOnClickListener {
            findNavController().navigate(R.id.action_codeFirstScreenFragment_to_introFlowFragment)
        }

        binding.bodyLayout.setOnClickListener {
            // Started from the host activity as a separate activity rather than as a destination
            // in this fragment's navigation graph.
            val intent = Intent(activity, SuggestClinicActivity::class.java)
            activity?.startActivity(intent)
        }

        return binding.root
    }
}

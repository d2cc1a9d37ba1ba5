/*
 * Lists the clinic options from an activity-scoped view model and appends one extra row at the
 * end, whose button opens SuggestClinicActivity instead of a clinic web page. Two observers work
 * together: the popup flag is copied into dialogPending, and the patient observer reads that copy.
 * When the patient gains clinic info, the fragment navigates to tune-up. Otherwise it shows the
 * no-clinic dialog, but only if the flag last delivered was true. Option rows are built by an
 * inner adapter that uses the fragment's inflater, strings and view model.
 */
package se.selnedor.asthmatuner.view.clinic

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import app.binding.ActionCardBinding
import binding.ResourceListBinding

import clinic.ClinicInvitationViewModel

import com.bumptech.glide.Glide

import org.koin.androidx.viewmodel.ext.android.viewModel

import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.openUrl
import se.selnedor.asthmatuner.model.models.ClinicOption
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.CareInstructionDialogUtils
import se.selnedor.asthmatuner.view.common.CustomActionBarAuthorizedActivity

class NoClinicFragment : Fragment() {

    /**
     * Scoped to the hosting activity, so the instance outlives this fragment's view and is the
     * same for anything else using that activity as owner.
     */
    private val viewModel by viewModel<ClinicInvitationViewModel>(ownerProducer = { requireActivity() })

    /**
     * Holds the last value delivered by clinicPopupShown. It is false until that first arrives, so
     * a patient update before then shows no dialog.
     */
    private var dialogPending = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as CustomActionBarAuthorizedActivity).setActionBarTitle(getString(R.string.no_clinic_toolbar_title))
        val binding = DataBindingUtil.inflate<ResourceListBinding>(inflater, R.layout.resource_list, container, false)
        viewModel.clinicPopupShown.observe(viewLifecycleOwner) {
            dialogPending = it
        }
        viewModel.currentPatient.observe(viewLifecycleOwner) {
            // A null patient, or one without clinic info, falls through to the dialog check.
            if (it?.clinicInfo != null) {
                findNavController().navigate(R.id.action_noClinic_to_tuneUp)
            } else if (dialogPending) {
                showNoClinicDialog()
            }
        }

        viewModel.clinicOptions.observe(viewLifecycleOwner) {
            binding.resource = it

            when (it.status) {
                OldResource.Status.ERROR -> {
                    val message = getString(R.string.generic_error_message)
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }
                OldResource.Status.SUCCESS -> {
                    // Null data on SUCCESS leaves the list without a new adapter.
                    it.data?.let { options ->
                        val adapterOptions = options.toMutableList()
                        // Extra row whose only shown text is the subtitle string. The adapter
                        // recognises it by position, not by content. With three clinics there are
                        // four rows, and position 3 becomes the suggest row.
                        adapterOptions.add(ClinicOption(0L, null, null, getString(R.string.no_clinic_subtitle3), null, null))
                        binding.list.adapter = ClinicOptionAdapter(adapterOptions)
                    }
                }
                else -> {}
            }
        }
        return binding.root
    }

    private fun showNoClinicDialog() {
        val dialogBinding = DataBindingUtil.inflate<ActionCardBinding>(layoutInflater, R.layout.action_card, null, false)
        val dialog = CareInstructionDialogUtils.showDialog(dialogBinding.root)
        // The action button also tells the view model the popup was handled. The subtitle instead
        // closes the whole activity.
        dialogBinding.actionButton.setOnClickListener {
            viewModel.dismissClinicPopup()
            dialog.dismiss()
        }
        dialogBinding.subtitleView.setOnClickListener {
            activity?.finish()
            dialog.dismiss()
        }
    }

    private inner class ClinicOptionAdapter(
        private val clinicOptions: List<ClinicOption>
    ) : BaseAdapter() {

        override fun getItem(position: Int): ClinicOption {
            return clinicOptions[position]
        }

        override fun getItemId(position: Int): Long {
            // Ids are just positions; the list has no stable ids.
            return position.toLong()
        }

        override fun getCount(): Int {
            return clinicOptions.size
        }

        override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
            // Recycled rows are reused, so the text, listener and logo visibility below are reset
            // on every call and do not carry over from another option.
            val view = convertView ?: layoutInflater.inflate(R.layout.list_item_clinic_option, viewGroup, false)

            getItem(position).let { option ->
                view.findViewById<TextView>(R.id.textPrice)!!.text = option.priceInfo
                view.findViewById<Button>(R.id.buttonVisit)!!.apply {
                    // The last position is always the appended suggest row, whatever option it
                    // holds.
                    if (position == count - 1) {
                        text = getString(R.string.no_clinic_suggest)
                        setOnClickListener {
                            // Forwards this activity's intent extras, so SuggestClinicActivity can
                            // read NAME and EMAIL from them.
                            val intent = Intent(activity, SuggestClinicActivity::class.java).putExtras(requireActivity().intent)
                            activity?.startActivity(intent)
                        }
                    } else {
                        text = getString(R.string.no_clinic_visit)
                        setOnClickListener {
                            // With no web address, the click does nothing and no sign-up is
                            // logged.
                            option.webAddress?.let {
                                requireContext().openUrl(it)
                                viewModel.logClinicSignUp()
                            }
                        }
                    }
                }

                val logo = view.findViewById<ImageView>(R.id.logo)!!
                option.logotypeLarge?.let {
                    logo.visibility = View.VISIBLE
                    Glide.with(requireContext()).load(it).into(logo)
                } ?: run {
                    // Hiding must be explicit, because a recycled view may still be visible from a
                    // row that had a logo.
                    logo.visibility = View.GONE
                }
            }

            return view
        }
    }
}

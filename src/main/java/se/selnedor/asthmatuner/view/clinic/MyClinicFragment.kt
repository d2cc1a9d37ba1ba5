/*
 * Shows the current patient's clinic details in a data-bound layout, driven by the activity-scoped
 * ClinicInvitationViewModel. onCreateView inflates the binding, may schedule a scroll to the
 * clinic info tile, then registers observers whose callbacks pass the binding and fragment to the
 * private companion helpers. Those helpers bind clinic info, logo and care instruction, attach
 * click listeners that open links, a map, chat or a dialog, set the action bar title, and navigate
 * or finish on one-shot events. The only shared fragment state is primaryPatient, written by one
 * observer and read by the care instruction code.
 */
package se.selnedor.asthmatuner.view.clinic

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import clinic.ClinicInvitationViewModel
import clinic.showMessageView
import com.bumptech.glide.Glide
import app.binding.ClinicDetailBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.addSAfterName
import se.selnedor.asthmatuner.common.getInspectRelativePossibleTitle
import se.selnedor.asthmatuner.common.openDeepLink
import se.selnedor.asthmatuner.common.openUrl
import se.selnedor.asthmatuner.model.models.Address
import se.selnedor.asthmatuner.model.models.CareInstruction
import se.selnedor.asthmatuner.model.models.Patient
import se.selnedor.asthmatuner.view.common.CareInstructionDialogUtils
import se.selnedor.asthmatuner.view.common.CustomActionBarAuthorizedActivity

class MyClinicFragment : Fragment() {
	companion object {
		/**
		 * The target offset comes from mailIcon.top, which is only meaningful once the layout has
		 * been measured and laid out.
		 */
		private fun scrollToClinicInfo(binding: ClinicDetailBinding) {
			// Scroll to clinic info tile
			binding.scrollView.smoothScrollTo(0, binding.mailIcon.top)
		}

		/**
		 * A null patient binds nothing, and a missing clinic field leaves its view without a new
		 * click listener.
		 */
		private fun bindPatient(binding: ClinicDetailBinding, fragment: MyClinicFragment, patient: Patient?) {
			if (patient != null) {
				binding.clinicInfo = patient.clinicInfo

				patient.clinicInfo?.logotypeLarge?.also { url ->
					Glide.with(fragment).load(url).into(binding.mailIcon)
				}

				patient.clinicInfo?.webAddress?.also {
					binding.mapText.setOnClickListener { view -> openWebAddress(fragment, it, view) }
				}

				patient.clinicInfo?.chatLink?.also {
					binding.phoneText.setOnClickListener { view -> openChatLink(fragment, it, patient, view) }
				}

				patient.clinicInfo?.appLinkAndroid?.also {
					binding.addressText.setOnClickListener { view -> openAppLink(fragment, it, view) }
				}

				patient.clinicInfo?.address?.also {
					binding.nameText.setOnClickListener { view -> openMap(it, fragment, view) }
				}

				// The care instruction object is changed in place to carry the small logo URL
				// before it is bound.
				patient.currentCareInstruction?.also {
					it.clinicImgUrl = patient.clinicInfo?.logotypeSmall
					binding.careInstruction = it

					// This reads primaryPatient as last set by the isPrimaryPatient observer,
					// whose default is false.
					binding.toolbar.setPrimaryPatient(fragment.primaryPatient)
					binding.toolbar.careInstruction.setOnClickListener { view ->
						showCareInstruction(fragment, it, view)
					}
				}
			}

			// The terms row stays hidden unless the URL is present and non-empty; a null clinic
			// name is formatted as an empty string.
			patient?.clinicInfo?.also {
				it.externalTermsConditionsUrl?.also { externalTermsConditionUrl ->
					if (externalTermsConditionUrl.isNotEmpty()) {
						val s = String.format(fragment.getString(R.string.se_utrecht_my_clinic_datamanagement_info),
							addSAfterName(fragment.requireContext(), it.name ?: ""))

						val termsView = binding.hoursText

						termsView.setOnClickListener { view ->
							openTermsConditions(fragment, externalTermsConditionUrl, view)
						}

						termsView.text = s
						termsView.visibility = View.VISIBLE
					}
				}
			}
		}

		private fun openChatLink(fragment: MyClinicFragment, chatLink: String, patient: Patient, view: View) {
			// The !! cannot fail here, because chatLink was read from that same non-null
			// clinicInfo.
			openDeepLink(fragment.requireContext(), chatLink, patient.clinicInfo!!.name)
		}

		private fun openAppLink(fragment: MyClinicFragment, appLink: String, view: View) {
			openUrl(fragment.requireContext(), appLink)
		}

		private fun openMap(address: Address, fragment: MyClinicFragment, view: View) {
			// Uri.encode escapes the address, so spaces and symbols do not break the query
			// parameter.
			val uri = "http://maps.google.co.in/maps?q=" + Uri.encode(address.displayAddress)

			val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
			fragment.startActivity(intent)
		}

		private fun showCareInstruction(fragment: MyClinicFragment, careInstruction: CareInstruction, view: View) {
			CareInstructionDialogUtils.createCareInstructionDialog(fragment.layoutInflater, careInstruction, fragment.primaryPatient)
		}

		private fun openWebAddress(fragment: MyClinicFragment, webAddress: String, view: View) {
			openUrl(fragment.requireContext(), webAddress)
		}

		private fun openTermsConditions(fragment: MyClinicFragment, termsConditionsUrl: String, view: View) {
			openUrl(fragment.requireContext(), termsConditionsUrl)
		}

		/**
		 * contentIfNotHandled lets each event trigger navigation only once, even if it is
		 * delivered again.
		 */
		private fun navigateOnEvent(fragment: MyClinicFragment, event: Event<Unit>) {
			event.contentIfNotHandled?.also {
				fragment.findNavController().navigate(R.id.action_myClinicFragment_to_chatFragment)
			}
		}

		private fun updateActionBarTitle(fragment: MyClinicFragment, event: Event<String>?) {
			// A null or already handled event gives a null clinic name, which is still passed on
			// to build the title.
			val clinicName = event?.contentIfNotHandled
			val title = getInspectRelativePossibleTitle(
				fragment.requireContext(),
				fragment.getString(R.string.settings_my_clinic),
				fragment.getString(R.string.se_utrecht_action_bar_title_clinic_add_parenthesis),
				clinicName
			)

			(fragment.activity as CustomActionBarAuthorizedActivity).setActionBarTitle(title)
		}

		private fun setPrimaryPatient(fragment: MyClinicFragment, primaryPatient: Boolean) {
			fragment.primaryPatient = primaryPatient
		}

		private fun closeOnEvent(fragment: MyClinicFragment, event: Event<Unit>) {
			event.contentIfNotHandled?.also {
				fragment.activity?.finish()
			}
		}
	}

	/**
	 * This is false until isPrimaryPatient emits.
	 */
	private var primaryPatient = false
	private val viewModel: ClinicInvitationViewModel by activityViewModel()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val binding = DataBindingUtil.inflate<ClinicDetailBinding>(inflater, R.layout.fragment_my_clinic, container, false)

		// The expression is null when there is no activity or intent, so only an explicit true
		// triggers a scroll.
		when (activity?.intent?.getBooleanExtra("scroll_to_clinic_info", false)) {
			// The 400 ms delay gives the view time to be laid out before mailIcon.top is read.
			true -> Handler(Looper.getMainLooper()).postDelayed({ scrollToClinicInfo(binding) }, 400)
			else -> {}
		}

		// The observers use viewLifecycleOwner, so they are removed when this view is destroyed,
		// not when the fragment is.
		viewModel.actionBarTitle.observe(viewLifecycleOwner) { updateActionBarTitle(this, it) }
		// This is registered before the currentPatient observer, so a primary flag the view model
		// already holds is normally applied before binding.
		viewModel.isPrimaryPatient.observe(viewLifecycleOwner) { setPrimaryPatient(this, it) }
		viewModel.questionnaireCompleted.observe(viewLifecycleOwner) { closeOnEvent(this, it) }

		viewModel.currentPatient.observe(viewLifecycleOwner) { currentPatient ->
			bindPatient(binding, this, currentPatient)
		}
		binding.composeView.setContent { showMessageView(viewModel = viewModel) }
		viewModel.signUpEvent.observe(viewLifecycleOwner) { navigateOnEvent(this, it) }

		return binding.root
	}
}

/*
 * Shows a list of avatars for the profile editor and goes back once one is chosen. The view model
 * is scoped to the activity, so a selection made here is shared with the other screens of that
 * activity. Each avatar resource is bound to the layout; on success its list is fed to a
 * RecyclerView adapter, and on error a popup offers a retry through requestAvatars. Clicking an
 * avatar calls selectAvatar, and the avatarSelected event that follows triggers a back press.
 */
package se.selnedor.asthmatuner.view.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageButtonUrlBinding
import app.binding.ResourceListBinding4
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import view.profile.ProfileEditViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.showErrorPopup
import se.selnedor.asthmatuner.model.models.Avatar
import se.selnedor.asthmatuner.network.OldResource

class AvatarFragment : Fragment() {

    private lateinit var viewBinding: ResourceListBinding4
    private val viewModel by activityViewModel<ProfileEditViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding =
            DataBindingUtil.inflate(inflater, R.layout.profile_fragment_avatars, container, false)
        // Lets the data-bound layout observe the LiveData it references.
        viewBinding.lifecycleOwner = this
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses viewLifecycleOwner so the observers are removed when the view is destroyed and are
        // not doubled if the view is created again.
        viewModel.avatars.observe(viewLifecycleOwner) { handleResource(it) }
        viewModel.avatarSelected.observe(viewLifecycleOwner) { onNavigateBackEvent(it) }
    }

    private fun onNavigateBackEvent(event: Event<Unit>?) {
        // A null event, or one whose content getContentIfNotHandled withholds, leads to no
        // navigation.
        event?.getContentIfNotHandled()?.let {
            activity?.onBackPressed()
        }
    }


    private fun handleResource(resource: OldResource<List<Avatar>>) {
        // The resource is bound before the status branch, so the layout sees every status, loading
        // included.
        viewBinding.setResource(resource)
        when (resource.status) {
            OldResource.Status.ERROR ->
                showErrorPopup(requireContext(), layoutInflater, resource.message, false)
                    .retryButton.setOnClickListener { viewModel.requestAvatars() }
            OldResource.Status.SUCCESS -> {
                resource.data?.let {
                    // A new adapter is built for each successful load; a SUCCESS with null data
                    // leaves the previous adapter in place.
                    viewBinding.list.adapter = AvatarAdapter(it)
                }
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Declared inner so that the view holders can reach the fragment's viewModel.
     */
    private inner class AvatarAdapter(private val avatars: List<Avatar>) :
        RecyclerView.Adapter<AvatarAdapter.AvatarViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
            return AvatarViewHolder(parent)
        }

        override fun getItemCount(): Int = avatars.size

        override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
            holder.bind(avatars[position])
        }

        /**
         * The binding is inflated by a default argument from the parent's context, so
         * onCreateViewHolder only has to pass the parent.
         */
        inner class AvatarViewHolder(
            private val parent: ViewGroup,
            private val avatarBinding: ImageButtonUrlBinding
            = DataBindingUtil.inflate(
                LayoutInflater.from(
                    parent.context
                ), R.layout.profile_image_button_url, parent, false
            )
        ) : RecyclerView.ViewHolder(avatarBinding.root) {
            fun bind(avatar: Avatar) {
                avatarBinding.setUrl(avatar.imageUrl)
                avatarBinding.imageButton.setOnClickListener { onAvatarClicked(avatar, it) }
            }

            private fun onAvatarClicked(avatar: Avatar, view: View) {
                viewModel.selectAvatar(avatar)
            }
        }
    }
}

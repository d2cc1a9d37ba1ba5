/*
 * Fills the dashboard's top tile for the current user with a greeting, avatar, clinic logo, a
 * clinic button, a menu button and a notice badge. All state comes from the shared
 * DashboardViewModel. onViewCreated registers observers tied to viewLifecycleOwner that write into
 * the binding, so onCreateView must inflate it first. Each user emission that carries data reruns
 * setupLip, which rebinds the clinic button and recomputes the title.
 */
package se.selnedor.asthmatuner.view.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.DashboardTilesBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.getFirstName
import se.selnedor.asthmatuner.model.models.User
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.utils.DateTimeUtils
import se.selnedor.asthmatuner.view.clinic.ClinicActivity

class DashboardLipFragment : Fragment() {
    private lateinit var binding: DashboardTilesBinding
    /**
     * sharedViewModel scopes the view model to the host activity, so the birthday flag and menu
     * state outlive this fragment's view.
     */
    private val viewModel by sharedViewModel<DashboardViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dashboard_tiles, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If userViewModel Resource.success -> displays user image and clinic logotype.
        // If Resource.Loading -> displays user image and clinic logotype if possible.
        viewModel.user.observe(viewLifecycleOwner) {
            // A loading state that already has cached data still renders, so the tile is not left
            // blank during a refresh; error states and null data keep whatever was shown before.
            if (it.status == OldResource.Status.LOADING && it.data != null) {
                setupLip(it.data)
            }
            if (it.status == OldResource.Status.SUCCESS && it.data != null) {
                setupLip(it.data)
            }
        }

        viewModel.triggerClinicButtonAnimation.observe(viewLifecycleOwner) {
            // The spin runs only when contentIfNotHandled yields a value.
            if (it.contentIfNotHandled != null) {
                val animationView = binding.tileIcon
                animationView.visibility = View.VISIBLE
                val rotateAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate)
                rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animator: Animation) {}
                    override fun onAnimationRepeat(animator: Animation) {}
                    // The icon is visible only while it spins and is hidden again when the
                    // animation ends.
                    override fun onAnimationEnd(animator: Animation) { animationView.visibility = View.GONE }

                })
                // This replaces whatever duration R.anim.rotate defines with 500 ms.
                rotateAnimation.duration = 500
                animationView.startAnimation(rotateAnimation)
            }
        }

        binding.secondaryButton.setOnClickListener {
            viewModel.openMenu()
        }
        viewModel.noticeDotVisible.observe(viewLifecycleOwner) {
            binding.leftBadge.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun setupLip(user: User) {
        // A missing name becomes an empty string, so neither getFirstName nor the NAME extra gets
        // null.
        val name = user.patient.currentProfile.name ?: ""

        // The listener is replaced on every emission and captures the latest user's name and
        // email.
        binding.primaryButton.setOnClickListener {
            val intent = Intent(requireContext(), ClinicActivity::class.java)
            intent.putExtra("NAME", name)
            intent.putExtra("EMAIL", user.patient.currentProfile.email)
            startActivity(intent)
        }

        binding.setIconUrl(user.patient.clinicInfo?.logotypeSmall)
        binding.setThumbnailUrl(user.patient.currentProfile.avatar?.imageUrl)
        // The birthday greeting appears once per birthday. For example, a LOADING then SUCCESS
        // emission on the birthday first sets birthdayShown and shows the birthday text, then
        // shows the plain hello.
        binding.titleText.text = if (user.patient.currentProfile.userBirthdayToday(DateTimeUtils.currentLocalDate) && !viewModel.birthdayShown) {
            viewModel.setBirthdayShown(true)
            String.format(resources.getString(R.string.dashboard_prompt_happy_birthday_text), name.getFirstName())
        } else {
            getString(R.string.dashboard_prompt_hello_text) + " " + name.getFirstName() + "!"
        }
        // Clearing the flag on any other day lets the next birthday be greeted again.
        if (!user.patient.currentProfile.userBirthdayToday(DateTimeUtils.currentLocalDate)) {
            viewModel.setBirthdayShown(false)
        }
    }
}

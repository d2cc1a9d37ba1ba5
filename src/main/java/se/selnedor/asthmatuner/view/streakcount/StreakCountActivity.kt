/*
 * Shows a user's test streak, the trees planted and the rewards earned, and lets the user start a
 * streak or claim its reward. onCreate binds the layout, wires four click targets to view-model
 * calls and registers one handler per view-model stream. The handlers update the shared binding,
 * play tree and arc animations, and fill a list of rewards. Claiming goes from onStartClicked to
 * claimStreakReward to onStreakSaved, which reloads rewards and the user on success or restores
 * the button and animation on error. The dialog and adapter use bindings of their own.
 */
package se.selnedor.asthmatuner.view.streakcount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.RewardItemBinding
import app.binding.ThreeRowBinding
import app.binding.TreeStatsBinding
import app.streak.StreakViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import l8.J_2
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.showErrorToast
import se.selnedor.asthmatuner.common.views.ArcAnimation
import se.selnedor.asthmatuner.model.models.Reward
import se.selnedor.asthmatuner.model.models.TestStreak
import se.selnedor.asthmatuner.model.models.TreesPlanted
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.network.OldResource.Status.ERROR
import se.selnedor.asthmatuner.network.OldResource.Status.SUCCESS
import se.selnedor.asthmatuner.view.common.BaseToolbarActivity
import se.selnedor.asthmatuner.view.common.CareInstructionDialogUtils

class StreakCountActivity : BaseToolbarActivity() {

    /**
     * Supplied lazily by Koin's viewModel delegate, so it is created on first use in onCreate.
     */
    private val viewModel: StreakViewModel by viewModel()

    /**
     * Set in onCreate before any listener or observer runs, since every handler below reads it.
     */
    private lateinit var binding: TreeStatsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_streak_count)
        setStatusBarPrimary()

        // The view names do not match the actions: treeIcon starts a streak, and backButton claims
        // the reward.
        binding.closeButton.setOnClickListener { onCloseClicked(it) }
        binding.footerText.setOnClickListener { onInfoClicked(it) }
        binding.treeIcon.setOnClickListener { onRetryClicked(it) }
        binding.backButton.setOnClickListener { onStartClicked(it) }

        // Each stream is observed with this activity as owner and drives exactly one handler.
        viewModel.totalTreesPlanted.observe(this, ::onTreesPlanted)
        viewModel.claimResult.observe(this, ::onStreakSaved)
        viewModel.pendingStreak.observe(this, ::showStreakAnimation)
        viewModel.currentStreak.observe(this, ::showStreakProgress)
        viewModel.streakRewards.observe(this, ::showRewards)
        viewModel.patientMissing.observe(this, ::showLoadingState)
        viewModel.startStreakResult.observe(this, ::onUserResult)
    }

    private fun onCloseClicked(v: View) {
        finish()
    }

    private fun onInfoClicked(v: View) {
        showInfoDialog()
    }

    /**
     * The Unit payload is ignored; only the emission matters, and it always shows the streak
     * layout and percent label and hides the badge.
     */
    private fun showLoadingState(payload: Unit) {
        binding.badgeLayout.visibility = View.INVISIBLE
        binding.streakLayout.visibility = View.VISIBLE
        binding.percentLabel.visibility = View.VISIBLE
    }

    /**
     * Any status other than SUCCESS or ERROR, such as loading, leaves the screen unchanged.
     */
    private fun onUserResult(it: OldResource<*>) {
        when(it.status) {
            SUCCESS -> viewModel.refreshUser()
            ERROR -> showErrorToast(this, it.message)
            else -> Unit
        }
    }

    private fun onRetryClicked(v: View) {
        viewModel.startStreak()
    }

    /**
     * The button is disabled so it cannot be pressed again while the claim is pending; only the
     * ERROR branch of onStreakSaved enables it again.
     */
    private fun onStartClicked(v: View) {
        viewModel.claimStreakReward()
        binding.lottieView.visibility = View.VISIBLE
        binding.lottieView.playAnimation()
        binding.backButton.isEnabled = false
    }

    private fun onTreesPlanted(it: OldResource<*>) {
        when (it.status) {
            // A null payload is passed on to the binding as null.
            SUCCESS -> binding.setTreesPlanted(it.data as TreesPlanted?)
            ERROR -> showErrorToast(this, it.message)
            else -> Unit
        }
    }

    private fun onStreakSaved(it: OldResource<*>) {
        when (it.status) {
            // On success the button stays disabled and the Lottie view keeps showing.
            SUCCESS -> {
                viewModel.loadRewards()
                viewModel.refreshUser()
            }
            // Undoes the UI changes made in onStartClicked so the user can try the claim again.
            ERROR -> {
                showErrorToast(this, it.message)
                binding.backButton.isEnabled = true
                binding.lottieView.visibility = View.INVISIBLE
                binding.lottieView.pauseAnimation()
            }
            else -> Unit
        }
    }

    /**
     * Reveals a new pending streak. The first tree springs up while the second tree stays for the
     * same time, after which the second tree is removed and the badge text returns.
     */
    private fun showStreakAnimation(streak: TestStreak) {
        // Hide badge text
        binding.badgeText.visibility = View.INVISIBLE

        // Set pending streak
        binding.setStreak(streak)

        // Show tree springing up
        binding.treeAnimation.visibility = View.VISIBLE

        // Hide second tree and show badge text once animation has finished
        val anim = AnimationUtils.loadAnimation(this, R.anim.stay_anim)
        // This matches the 2000 ms of spring_up below, so the badge text reappears as the first
        // tree finishes.
        anim.duration = 2000
        binding.secondTreeAnimation.animation = anim
        // Only onAnimationEnd does any work; the start and repeat callbacks are left empty.
        binding.secondTreeAnimation.animation.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                binding.secondTreeAnimation.visibility = View.GONE
                binding.badgeText.visibility = View.VISIBLE
            }

            override fun onAnimationStart(p0: Animation?) {

            }
        })
        binding.secondTreeAnimation.playAnimation()

        val animation = AnimationUtils.loadAnimation(this, R.anim.spring_up)
        animation.duration = 2000
        binding.treeAnimation.animation = animation

        binding.treeAnimation.playAnimation()
        binding.treeAnimation.playAnimation(streak)
    }

    /**
     * Shows the current streak by swapping the percent label and streak layout for the badge
     * layout, growing the tree and sweeping the progress arc.
     */
    private fun showStreakProgress(streak: TestStreak) {
        binding.setStreak(streak)

        binding.percentLabel.visibility = View.INVISIBLE
        binding.badgeLayout.visibility = View.VISIBLE
        binding.streakLayout.visibility = View.INVISIBLE

        // Grow the current tree
        binding.secondTreeAnimation.playAnimation(streak)

        // Animate the progress circle to the current arc
        val anim = ArcAnimation(binding.percentCircle, streak.currentArc)
        anim.duration = 1000
        anim.startOffset = 200
        binding.percentCircle.startAnimation(anim)
    }

    private fun showRewards(it: OldResource<*>) {
        when (it.status) {
            SUCCESS -> {
                // The cast is unchecked; a null list leaves the current adapter and the hint
                // unchanged.
                val rewards = it.data as List<Reward>?
                if (rewards != null) {
                    // Each successful load replaces the whole adapter instead of updating the old
                    // one.
                    binding.recyclerView.adapter = RewardAdapter(rewards)
                    binding.setShowHint(true)
                }
            }
            ERROR -> showErrorToast(this, it.message)
            else -> Unit
        }
    }

    private fun showInfoDialog() {
        // Inflate the dialog into binding
        val binding = DataBindingUtil.inflate<ThreeRowBinding>(layoutInflater, R.layout.dialog_three_rows, null, false)
        val view = binding.root
        val dialog = CareInstructionDialogUtils.showDialog(view)

        // Only firstIcon is given a click listener that cancels the dialog.
        binding.firstIcon.setOnClickListener { dismissDialog(dialog, it) }
    }

    private fun dismissDialog(dialog: androidx.appcompat.app.c_2, it: View) {
        dialog.cancel()
    }

    /**
     * Holds a fixed list; it offers no way to change items, so new data needs a new adapter.
     */
    private inner class RewardAdapter(private val items: List<Reward>) : RecyclerView.Adapter<RewardAdapter.RewardViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardViewHolder = RewardViewHolder(parent)
        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RewardViewHolder, position: Int) = holder.bind(items[position])

        /**
         * By default the holder inflates its own binding from the parent's context, and
         * attachToRoot is false because RecyclerView adds the view itself.
         */
        inner class RewardViewHolder(private val parent: ViewGroup, private val binding: RewardItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.reward_item, parent, false)) : RecyclerView.ViewHolder(binding.root) {

            lateinit var item: Reward

            fun bind(item: Reward) {
                // The item is stored in the holder and is then handed to the binding.
                this.item = item
                binding.setReward(this.item)
            }
        }
    }
}

/*
 * Shows the user's relatives as a grid of profile buttons, rebuilt each time the activity-shared
 * DashboardViewModel publishes a SUCCESS user. The grid gets one column per relative, capped at
 * three, and a null or empty relation list clears the adapter. Each item shows the relative's
 * first name and, in diagnosis mode, a "done/required" count over a colored dot. Tapping an item's
 * action button passes that relation to viewModel.selectPatient. The dot drawables are loaded
 * before the observer is registered, so they are ready for every bind.
 */
package se.selnedor.asthmatuner.view.dashboard

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListBinding2
import app.binding.RelationItemBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.getFirstName
import se.selnedor.asthmatuner.model.models.Relation
import se.selnedor.asthmatuner.network.OldResource

class DashboardRelativesOverviewFragment : Fragment() {
    /**
     * The activity-scoped instance lets a selection made here reach other fragments that share
     * this view model.
     */
    private val viewModel: DashboardViewModel by sharedViewModel()

    private lateinit var viewBinding: ListBinding2
    /**
     * Cached per view creation and reused by every item bind; null until onViewCreated.
     */
    private var primaryDot: Drawable? = null
    private var grayDot: Drawable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_list2, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        primaryDot = ContextCompat.getDrawable(requireContext(), R.drawable.dot_primary)
        grayDot = ContextCompat.getDrawable(requireContext(), R.drawable.dot_gray)

        // Tied to the view's lifecycle; loading or error statuses, and SUCCESS with null data,
        // leave the grid as it is.
        viewModel.user.observe(viewLifecycleOwner) { resource ->
            if (resource?.status == OldResource.Status.SUCCESS) {
                val user = resource.data ?: return@observe

                // Returning early also keeps the span count from being zero, which
                // GridLayoutManager does not accept.
                if (user.relations.isNullOrEmpty()) {
                    viewBinding.itemList.adapter = null
                    return@observe
                }

                // One column per relative, at most three
                val requiredSpanCount = if (user.relations.size <= 3) {
                    user.relations.size
                } else {
                    3
                }


                // Two relatives give two columns in one row; five give three columns over two
                // rows.
                viewBinding.itemList.layoutManager =
                    GridLayoutManager(requireContext(), requiredSpanCount)
                viewBinding.itemList.adapter = ProfileButtonsAdapter(user.relations)
                viewBinding.itemList.adapter = ProfileButtonsAdapter(user.relations)
            }
        }
    }

    /**
     * Holds the relation list given at construction; a new user emission creates a new adapter
     * rather than updating this one.
     */
    private inner class ProfileButtonsAdapter(
        private val relativeProfiles: List<Relation>,
    ) :
        RecyclerView.Adapter<ProfileButtonsAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(relativeProfiles[position])
        }

        override fun getItemCount(): Int {
            return relativeProfiles.size
        }

        inner class ViewHolder(
            private val parent: ViewGroup,
            private val profileBinding: RelationItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.m_relation_item,
                parent,
                false
            )
        ) : RecyclerView.ViewHolder(profileBinding.root) {

            fun bind(relativesProfile: Relation) {
                // Setting the variable gives the item layout's binding expressions this relation.
                profileBinding.setRelation(relativesProfile)

                if (relativesProfile.diagnosisModeActive) {
                    // Null values count as zero, so three tests today with a target of 2 shows
                    // "3/2" and nothing at all shows "0/0".
                    val todaysTestCount = relativesProfile.todaysEvaluationTests?.size ?: 0
                    val requiredTestCount = relativesProfile.evaluationTestsPerDay ?: 0
                    val testsText = "$todaysTestCount/${requiredTestCount}"
                    profileBinding.descriptionText.text = testsText

                    // Any test today gives the primary dot; zero tests gives the gray one.
                    val dotDrawable = if (todaysTestCount > 0) primaryDot else grayDot

                    profileBinding.descriptionText.background = dotDrawable
                } else {
                    // Recycled holders must clear the text and dot here, or an item would keep the
                    // previous relative's count.
                    profileBinding.descriptionText.text = ""
                    profileBinding.descriptionText.background = null
                }

                // Rebound each time so that the click selects the relation now shown by this
                // holder.
                profileBinding.actionButton.setOnClickListener {

                    viewModel.selectPatient(relativesProfile)
                }

                // The title shows only the first name from the relation's name, and it is set in
                // code on every bind.
                profileBinding.titleText.text = relativesProfile.name.getFirstName()

            }
        }
    }
}

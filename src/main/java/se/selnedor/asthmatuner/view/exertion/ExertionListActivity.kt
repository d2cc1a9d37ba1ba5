/*
 * Lists the stored exertion sessions and offers to start a new test. The list reloads through the
 * SymptomViewModel on every resume. The sessions observer hands each resource to the binding and
 * rebuilds the adapter only on success. The add button opens a dialog whose confirm button
 * launches ExertionTestActivity.
 */
package se.selnedor.asthmatuner.view.exertion

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.binding.BooleanTextBinding
import app.binding.ButtonGroupBinding
import app.binding.ResourceListBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.getMonthDayYear
import se.selnedor.asthmatuner.model.models.ExertionSession
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.BaseToolbarActivity
import se.selnedor.asthmatuner.view.common.CareInstructionDialogUtils

import exertion.SymptomViewModel

class ExertionListActivity : BaseToolbarActivity() {

    private lateinit var binding: ResourceListBinding

    private val viewModel by viewModel<SymptomViewModel>()

    /**
     * sessions is cast to OldResource<List<ExertionSession>>, whose generic types cannot be
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActionBarTitle(getString(R.string.exertionHistory))

        binding = DataBindingUtil.setContentView(this, R.layout.activity_resource_list)
        binding.list.layoutManager = LinearLayoutManager(this)
        // Read once at creation. A patient added later does not enable the button until the
        // activity is recreated.
        binding.button.isEnabled = viewModel.hasPatient()
        binding.button.setOnClickListener { showAddDialog() }

        viewModel.sessions.observe(this, { updateSessions(it as OldResource<List<ExertionSession>>) })
    }

    override fun onResume() {
        super.onResume()
        // Running this on resume reloads the list after returning from the test activity.
        viewModel.refresh()
    }

    private fun updateSessions(resource: OldResource<List<ExertionSession>>) {
        // The binding gets every resource whatever its status. The list is replaced only on
        // SUCCESS with non-null data.
        binding.setResource(resource)
        if (resource.status == OldResource.Status.SUCCESS) {
            resource.data?.let {
                binding.list.adapter = SessionAdapter(it.toList())
                // The subtitle shows only for an empty list; INVISIBLE keeps its space in the
                // layout otherwise.
                binding.subtitle.visibility = if (it.isEmpty()) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    private fun showAddDialog() {
        val dialogBinding = DataBindingUtil.inflate<ButtonGroupBinding>(
                layoutInflater,
                R.layout.new_exertion_test_popup,
                null,
                false
        )
        val dialog = CareInstructionDialogUtils.showDialog(dialogBinding.root, true, false)


        dialogBinding.statusInfo = viewModel
        dialogBinding.lifecycleOwner = this

        // This button only closes the dialog; clearButton starts the test and then closes it.
        dialogBinding.button.setOnClickListener {
            dialog.dismiss()
        }

        dialogBinding.clearButton.setOnClickListener {
            startActivity(Intent(this, ExertionTestActivity::class.java))
            dialog.dismiss()
        }
    }

    private inner class SessionAdapter(private val tests: List<ExertionSession>) :
        RecyclerView.Adapter<SessionAdapter.ViewHolder>() {

        /**
         * When no binding is passed, the default parameter inflates the row from the parent's
         * context.
         */
        inner class ViewHolder(
            private val parent: ViewGroup,
            private val itemBinding: BooleanTextBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_simple,
                parent,
                false
            )
        ) : RecyclerView.ViewHolder(itemBinding.root) {

            fun bindSession(item: ExertionSession) {
                itemBinding.label.text = item.exertionEndedTimestamp.toLocalDate().getMonthDayYear()
                // A session is enabled only with exactly 6 lung function entries, e.g. 5 leaves
                // the row disabled.
                itemBinding.setEnabled(item.exertionLungFunctions.size == 6)

                // Gives the row binding the activity as lifecycle owner so its LiveData
                // expressions can update.
                itemBinding.lifecycleOwner = this@ExertionListActivity
            }
        }

        /**
         * Every row uses the same view type, so parent is the only input.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
                ViewHolder(parent)

        override fun getItemCount(): Int =
                tests.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindSession(tests[position])
        }
    }
}

/*
 * Inflates the activity_clinic layout as the clinic screen, with createIntent as the way to open
 * it.
 */
package se.selnedor.asthmatuner.view.clinic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.view.common.BaseToolbarActivity

class ClinicActivity : BaseToolbarActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setContentView(R.layout.activity_clinic)
	}

	companion object {
		/**
		 * The scroll_to_clinic_info extra is the flag MyClinicFragment reads from its host
		 * activity's intent to scroll to the clinic info tile.
		 */
		fun createIntent(context: Context): Intent =
			Intent(context, ClinicActivity::class.java)
				.putExtra("scroll_to_clinic_info", true)
	}
}

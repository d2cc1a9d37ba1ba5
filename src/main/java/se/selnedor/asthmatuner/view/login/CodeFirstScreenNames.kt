package se.selnedor.asthmatuner.view.login

import app.binding.ToolbarBinding

// fragment_code_first_step's binding holds CodeFirstScreenFragment's views under these names.
val ToolbarBinding.closeButton get() = imageButton
val ToolbarBinding.containerView get() = firstRelativeLayout
val ToolbarBinding.bodyLayout get() = secondRelativeLayout

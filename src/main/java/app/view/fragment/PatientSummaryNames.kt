package app.view.fragment

import android.view.View
import android.widget.TextView
import app.binding.CareInstructionBinding3
import app.binding.TreatmentLevelBinding3

/*
 * PatientSummaryFragment's names for fragment_base_treatment's binding (CareInstructionBinding3), paired by type and
 * role: the welcome text is the card's line under the title (its title takes the care instruction's tip), the name is the text the footer formats ("…has no treatment plan"),
 * the action plan layout is the card's root (laid out in the activity's FrameLayout slot), and the profile header is
 * treatment_layout's binding, which draws the last symptoms' time (percentItem), the first name in its title
 * (textFirst) and the avatar from a URL (textSecond). Which of its flags marks a relative the names don't tell;
 * showIcon is the one no other screen sets.
 */
val CareInstructionBinding3.welcomeText: TextView get() = dateView
val CareInstructionBinding3.actionPlanLayout: View get() = rootLayout
val CareInstructionBinding3.profileHeader: TreatmentLevelBinding3 get() = footerItem

fun CareInstructionBinding3.setName(name: String?) = setInstructionText(name)
fun TreatmentLevelBinding3.setFirstName(firstName: String?) = setTextFirst(firstName)
fun TreatmentLevelBinding3.setTitle(imageUrl: String?) = setTextSecond(imageUrl)
fun TreatmentLevelBinding3.setIsRelative(relative: Boolean) = setShowIcon(relative)

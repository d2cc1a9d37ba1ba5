/*
 * Data binding adapters that let layout XML drive view state: visibility and fades, click
 * throttling, form field labels, hints, input types and error backgrounds, treatment-level colors,
 * sliders and texts, and nationality-specific login fields. Generated binding code calls each
 * top-level function, registered by its annotation, whenever its bound expressions change, so the
 * same values may arrive many times. Only hideViewIfHeightLessThan records what it registered,
 * keeping one layout listener per view in a weak map so that rebinding replaces the listener
 * instead of stacking another. The spinner setter, getter and change listener together form one
 * two-way binding on setSpinnerSelection.
 */
package se.selnedor.asthmatuner.common

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import java.util.WeakHashMap
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.bumptech.glide.Glide
import ha.ZonedTimestamp
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.views.PercentBar
import se.selnedor.asthmatuner.common.views.PercentBarAnimation
import se.selnedor.asthmatuner.model.models.TreatmentLevel
import se.selnedor.asthmatuner.utils.DateTimeUtils
import se.selnedor.asthmatuner.view.common.FormFieldViewModel.FormField

@BindingAdapter("showHide")
fun showHide(view: View, show: Boolean) {
    // GONE removes the view from layout, so siblings close the gap; compare showHideInvisible,
    // which keeps the space.
    view.visibility = if (show) View.VISIBLE else View.GONE
}

@BindingAdapter("showHideInvisible")
fun showHideInvisible(view: View, show: Boolean) {
    // INVISIBLE hides the view but keeps its measured space, so the surrounding layout does not
    // shift when it toggles.
    view.visibility = if (show) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("loadAnimation", "playAnimation")
fun loadAnimation(view: View, animation: Animation, playAnimation: Boolean) {
    // Passing false clears the view's animation slot, so the same Animation object can be bound
    // and switched off without rebinding it.
    view.animation = if (playAnimation) animation else null
}

@BindingAdapter("fadeThirty")
fun fadeThirty(layout: View, show: Boolean) {
    // Dims to 30% opacity instead of fading out; binding true sets VISIBLE first and then animates
    // back to full opacity.
    if (show) {
        layout.visibility = View.VISIBLE
        layout.animate().alpha(1f)
    } else {
        layout.animate().alpha(0.3f).withEndAction {
            if (layout.alpha <= 0f) layout.visibility = View.GONE
        }
    }
}

@BindingAdapter("fadeLayout")
fun fadeLayout(layout: View, show: Boolean) {
    // Visibility is set to VISIBLE before the fade-in starts, because a GONE view would not be
    // drawn while its alpha rises.
    if (show) {
        layout.visibility = View.VISIBLE
        layout.animate().alpha(1f)
    } else {
        layout.animate().alpha(0f).withEndAction {
            // The alpha check runs when the fade ends, so the view is marked GONE only if its
            // alpha is still 0 at that moment.
            if (layout.alpha <= 0f) layout.visibility = View.GONE
        }
    }
}

@BindingAdapter("fadeLayoutInvisible")
fun fadeLayoutInvisible(layout: View, show: Boolean) {
    // Same fade as fadeLayout, but the hidden view ends as INVISIBLE, so it keeps its space in the
    // layout.
    if (show) {
        layout.visibility = View.VISIBLE
        layout.animate().alpha(1f)
    } else {
        layout.animate().alpha(0f).withEndAction {
            if (layout.alpha <= 0f) layout.visibility = View.INVISIBLE
        }
    }
}

@BindingAdapter("drawableStart")
fun setDrawableStart(textView: TextView, drawable: Drawable) {
    // Places the drawable in the left slot at its intrinsic size and clears the top, right and
    // bottom drawables.
    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}

@SuppressLint("ClickableViewAccessibility")
@BindingAdapter("preventDoubleClick")
fun preventDoubleClick(view: View, preventDoubleClick: Boolean) {
    // With false nothing is attached, and any touch listener set earlier stays in place.
    if (!preventDoubleClick) return
    // The listener returns false, so the touch is not consumed and normal click handling still
    // runs for this gesture.
    view.setOnTouchListener { _, motionEvent ->
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            // Both delays count from the same ACTION_UP: the view turns unclickable about 1 ms
            // later and clickable again at 500 ms, so a second tap in that window is ignored.
            view.handler.postDelayed({ view.isClickable = false }, 1)
            view.handler.postDelayed({ view.isClickable = true }, 500)
        }
        false
    }
}

@SuppressLint("ClickableViewAccessibility")
@BindingAdapter("preventDoubleClickSafe")
fun preventDoubleClickSafe(view: View, preventDoubleClick: Boolean) {
    if (!preventDoubleClick) return
    view.setOnTouchListener { _, motionEvent ->
        if (motionEvent.action == MotionEvent.ACTION_UP) {
            view.handler.postDelayed({ view.isClickable = false }, 1)
            // Same as preventDoubleClick, but the view stays unclickable for 5000 ms after each
            // release.
            view.handler.postDelayed({ view.isClickable = true }, 5000)
        }
        false
    }
}

@BindingAdapter("requestFocus")
fun requestFocus(view: View, value: Boolean) {
    // False does nothing; focus is never cleared by this adapter.
    if (value) view.requestFocus()
}

/**
 * Keys are held weakly, so an entry goes away once its view is no longer reachable elsewhere.
 */
private val heightLayoutListeners = WeakHashMap<View, View.OnLayoutChangeListener>()

@BindingAdapter("hideViewIfHeightLessThan")
fun hideViewIfHeightLessThan(view: View, height: Int) {
    // Removes the listener added by an earlier binding of this view, so each view has at most one
    // height listener.
    heightLayoutListeners[view]?.let { view.removeOnLayoutChangeListener(it) }
    // Runs after every layout pass, comparing the view's height in dp with the bound threshold;
    // for example, with a threshold of 48, a view measuring 40 dp becomes GONE.
    val listener = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
        v.visibility = if (convertPxToDp(v.height) < height) View.GONE else View.VISIBLE
    }
    heightLayoutListeners[view] = listener
    view.addOnLayoutChangeListener(listener)
}

@BindingAdapter("increaseMinLinesWithText")
fun increaseMinLinesWithText(textView: TextView, bool: Boolean) {
    if (bool) {
        // Each layout raises minLines to the current line count and never lowers it, so the text
        // view only grows as lines are added.
        textView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (textView.lineCount > textView.minLines) textView.minLines = textView.lineCount
        }
    }
}

@BindingAdapter("layout_weight")
fun setLayoutWeight(view: View, weight: Int) {
    // The weight is applied only when the view sits in a LinearLayout, since only
    // LinearLayout.LayoutParams has a weight field.
    view.layoutParams = (view.layoutParams as? LinearLayout.LayoutParams)?.apply { this.weight = weight.toFloat() }
}

@BindingAdapter(value = ["letterSpacing"])
fun setLetterSpacing(textView: TextView, letterSpacing: Float) {
    textView.letterSpacing = letterSpacing
}

@BindingAdapter("setTitleFromFieldType", "setNoFieldTypeLabel")
fun setTitleFromFieldType(view: TextView, fieldType: FormField?, noFieldTypeLabel: String?) {
    val context = view.context
    // A non-null override label takes precedence over the field type, which is then ignored.
    if (noFieldTypeLabel != null) {
        view.text = noFieldTypeLabel
        return
    }

    view.text = when (fieldType) {
        // Null clears the label. Variants of one quantity share a label, such as Height,
        // HeightFeet and HeightInches.
        null -> ""
        FormField.Name -> context.getString(R.string.formFieldNameLabel)
        FormField.Email -> context.getString(R.string.formFieldEmailLabel)
        FormField.PhoneNumber -> context.getString(R.string.formFieldPhoneLabel)
        FormField.Height -> context.getString(R.string.formFieldHeightLabel)
        FormField.Weight -> context.getString(R.string.formFieldWeightLabel)
        FormField.WeightLbs -> context.getString(R.string.formFieldWeightLabel)
        FormField.Fev1 -> context.getString(R.string.formFieldFev1Label)
        FormField.LoginId -> context.getString(R.string.formFieldLoginIdLabel)
        FormField.Password -> context.getString(R.string.formFieldPasswordLabel)
        FormField.NewPassword -> context.getString(R.string.formFieldPasswordLabel)
        FormField.ConfirmPassword -> context.getString(R.string.formFieldConfirmPasswordLabel)
        FormField.SmsCode -> context.getString(R.string.formFieldSMSCodeLabel)
        FormField.HeightFeet -> context.getString(R.string.formFieldHeightLabel)
        FormField.HeightInches -> context.getString(R.string.formFieldHeightLabel)
    }
}

@BindingAdapter("setValidationMessageFromFieldType", "ignoreValidationMessage")
fun setValidationMessageFromFieldType(view: TextView, fieldType: FormField?, ignoreValidationMessage: Boolean) {
    // When either early return is taken, the text keeps whatever it showed before.
    if (ignoreValidationMessage) return
    if (fieldType == null) return

    val context = view.context
    view.text = when (fieldType) {
        FormField.Name -> context.getString(R.string.formFieldNameValidationFailedMsg)
        FormField.Email -> context.getString(R.string.formFieldEmailValidationFailedMsg)
        FormField.PhoneNumber -> context.getString(R.string.formFieldPhoneValidationFailedMsg)
        FormField.Height -> context.getString(R.string.formFieldHeightValidationFailedMsg)
        FormField.Weight -> context.getString(R.string.formFieldWeightValidationFailedMsg)
        FormField.WeightLbs -> context.getString(R.string.formFieldWeightLbsValidationFailedMsg)
        FormField.Fev1 -> context.getString(R.string.formFieldFev1ValidationFailedMsg)
        // LoginId has no message of its own, so its validation text is emptied.
        FormField.LoginId -> ""
        FormField.Password -> context.getString(R.string.formFieldPasswordValidationFailedMsg)
        FormField.NewPassword -> context.getString(R.string.formFieldPasswordValidationFailedMsg)
        FormField.ConfirmPassword -> context.getString(R.string.formFieldPasswordValidationFailedMsg)
        FormField.SmsCode -> context.getString(R.string.formFieldSMSCodeValidationFailedMsg)
        FormField.HeightFeet -> context.getString(R.string.formFieldHeightFeetValidationFailedMsg)
        FormField.HeightInches -> context.getString(R.string.formFieldHeightFeetValidationFailedMsg)
    }
}

@BindingAdapter("setAutofillHintFromFieldType")
fun setAutoFillHintAndInputTypeFromFieldType(view: EditText, fieldType: FormField?) {
    if (fieldType == null) return
    // Only Name, Email and PhoneNumber get a real autofill hint; every other field type gets an
    // empty hint.
    view.setAutofillHints(when (fieldType) {
        FormField.Name -> "name"
        FormField.Email -> "emailAddress"
        FormField.PhoneNumber -> "phone"
        else -> ""
    })
    // WeightLbs, SmsCode, LoginId and the feet/inches fields allow whole numbers only, while
    // Height, Weight and Fev1 also allow a decimal point.
    view.inputType = when (fieldType) {
        FormField.Name -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
        FormField.Email -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        FormField.PhoneNumber -> InputType.TYPE_CLASS_PHONE
        FormField.Height -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        FormField.Weight -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        FormField.WeightLbs -> InputType.TYPE_CLASS_NUMBER
        FormField.Fev1 -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        FormField.LoginId -> InputType.TYPE_CLASS_NUMBER
        FormField.Password -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        FormField.NewPassword -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        FormField.ConfirmPassword -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        FormField.SmsCode -> InputType.TYPE_CLASS_NUMBER
        FormField.HeightFeet -> InputType.TYPE_CLASS_NUMBER
        FormField.HeightInches -> InputType.TYPE_CLASS_NUMBER
    }
}

@BindingAdapter("setInputFieldError")
fun setInputFieldError(editText: EditText, error: Boolean) {
    // Swaps the whole background drawable, so any other background set on the field is replaced in
    // both states.
    if (error) editText.background = ContextCompat.getDrawable(editText.context, R.drawable.edit_text_error_bg)
    else editText.background = ContextCompat.getDrawable(editText.context, R.drawable.edit_text_default_bg)
}

@BindingAdapter("tintColor")
fun setTintColor(imageView: ImageView, tintColor: Int) {
    // SRC_IN keeps the image's alpha shape and fills it with the tint color.
    imageView.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
}

@BindingAdapter("setAsthmaToolTabActive")
fun setAsthmaToolTabActive(tab: View, active: Boolean) {
    // Elevation has three levels: 4 dp when active, 3 dp for an inactive tab tagged "treatment",
    // otherwise 2 dp.
    val elevation = when {
        active -> convertDpToPx(4)
        tab.tag == "treatment" -> convertDpToPx(3)
        else -> convertDpToPx(2)
    }
    // Worked case: an active tab gets padding 2/8/2/16 dp and no top margin, while an inactive one
    // gets 2/4/2/6 dp and a 10 dp top margin, so the active tab looks raised.
    val top = when {
        active -> convertDpToPx(8)
        else -> convertDpToPx(4)
    }
    val bottom = when {
        active -> convertDpToPx(16)
        else -> convertDpToPx(6)
    }

    tab.elevation = elevation.toFloat()
    tab.setPadding(convertDpToPx(2), top, convertDpToPx(2), bottom)
    (tab.layoutParams as ViewGroup.MarginLayoutParams).topMargin = if (active) 0 else convertDpToPx(10)
    // The margin is changed in place on the existing params object, so requestLayout is what makes
    // the new margin take effect.
    tab.requestLayout()
}

@BindingAdapter("treatmentLevel", "animateSlider", "playSound")
fun setSliderFromTreatmentLevel(percentBar: PercentBar, treatmentLevel: TreatmentLevel?, animateSlider: Boolean, playSound: Boolean) {
    val context = percentBar.context
    var percentage: Int

    // Each known level sets a color and a target: CONTROLLED green at 100, PARTIALLY_CONTROLLED
    // yellow at 70, NOT_CONTROLLED red at 40.
    when (treatmentLevel) {
        TreatmentLevel.CONTROLLED -> {
            percentBar.setProgressColor(ContextCompat.getColor(context, R.color.green))
            percentage = 100
        }
        TreatmentLevel.PARTIALLY_CONTROLLED -> {
            percentBar.setProgressColor(ContextCompat.getColor(context, R.color.positive_yellow))
            percentage = 70
        }
        TreatmentLevel.NOT_CONTROLLED -> {
            percentBar.setProgressColor(ContextCompat.getColor(context, R.color.red))
            percentage = 40
        }
        else -> {
            // A null level jumps straight to 10 in grey and returns, so this case is never
            // animated and playSound is ignored.
            percentage = 10
            percentBar.progress = percentage.toFloat()
            percentBar.setProgressColor(ContextCompat.getColor(context, R.color.grey_9))
            return
        }
    }
    if (animateSlider) {
        // The animation runs for 1000 ms; the bar's progress is not set here and is left to
        // PercentBarAnimation.
        val animation = PercentBarAnimation(context, percentBar, percentage, playSound)
        animation.duration = 1000
        percentBar.startAnimation(animation)
    } else {
        percentBar.progress = percentage.toFloat()
    }
}

@BindingAdapter("setSpinnerSelection")
fun setSpinnerSelection(spinner: AppCompatSpinner, spinnerSelection: Int) {
    // Setter half of the two-way binding; the value is a position in the spinner's adapter.
    spinner.setSelection(spinnerSelection)
}

@InverseBindingAdapter(attribute = "setSpinnerSelection")
fun getSpinnerSelection(spinner: AppCompatSpinner): Int {
    // Getter half: the binding reads this after the listener below reports a change.
    return spinner.selectedItemPosition
}

@BindingAdapter(value = ["setSpinnerSelectionAttrChanged"])
fun setListeners(spinner: AppCompatSpinner, attrChange: InverseBindingListener) {
    // Replaces any existing item-selected listener. Each selection calls onChange, which makes the
    // binding call getSpinnerSelection and store the new position.
    spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
            attrChange.onChange()
        }

        // Clearing the selection does not notify the binding, so the bound value keeps its last
        // position.
        override fun onNothingSelected(adapterView: AdapterView<*>?) {}
    }
}

@BindingAdapter("treatmentLevel", "treatmentModeEnabled")
fun setCircleBorderFromTreatmentLevel(view: ImageView, treatmentLevel: TreatmentLevel?, treatmentModeActive: Boolean?) {
    val context = view.context
    // With no level, the ring is grey only when treatment mode is explicitly false; both true and
    // null pick the asthma ring.
    view.background = when (treatmentLevel) {
        TreatmentLevel.CONTROLLED -> ContextCompat.getDrawable(context, R.drawable.container_circle_green)
        TreatmentLevel.PARTIALLY_CONTROLLED -> ContextCompat.getDrawable(context, R.drawable.container_circle_yellow)
        TreatmentLevel.NOT_CONTROLLED -> ContextCompat.getDrawable(context, R.drawable.container_circle_red)
        else -> if (treatmentModeActive == false) {
            ContextCompat.getDrawable(context, R.drawable.container_circle_grey)
        } else {
            ContextCompat.getDrawable(context, R.drawable.container_circle_asthma)
        }
    }
    // Only an explicit true flattens the view; false and null both give 4 dp elevation.
    view.elevation = if (treatmentModeActive == true) 0f else convertDpToPx(4).toFloat()
}

@BindingAdapter("loginIdField")
fun setLoginIDHintAndTypeFromNationality(editText: EditText, nationality: PatientNationality) {
    val context = editText.context
    // Hint and input type are chosen by the same nationality: Sweden, Norway and Denmark enter
    // digits, while USA and Iceland enter an email address.
    editText.hint = when (nationality) {
        PatientNationality.SWEDEN -> context.getString(R.string.patientRegistrationSweIdInputLabel)
        PatientNationality.NORWAY -> context.getString(R.string.formFieldBankIdLabel)
        PatientNationality.DENMARK -> context.getString(R.string.patientRegistrationDkIdInputLabel)
        PatientNationality.USA -> context.getString(R.string.formFieldEmailLabel)
        PatientNationality.ICELAND -> context.getString(R.string.formFieldEmailLabel)
    }
    editText.inputType = when (nationality) {
        PatientNationality.SWEDEN -> InputType.TYPE_CLASS_NUMBER
        PatientNationality.NORWAY -> InputType.TYPE_CLASS_NUMBER
        PatientNationality.DENMARK -> InputType.TYPE_CLASS_NUMBER
        PatientNationality.USA -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        PatientNationality.ICELAND -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }
}

@BindingAdapter("nationality")
fun setBankIDHintFromNationality(editText: EditText, nationalityInt: PatientNationality) {
    val context = editText.context

    // Only SWEDEN and NORWAY are handled; binding any other nationality throws
    // IllegalArgumentException during binding.
    val string = when (nationalityInt) {
        PatientNationality.SWEDEN -> context.getString(R.string.patientRegistrationSweIdInputLabel)
        PatientNationality.NORWAY -> context.getString(R.string.formFieldBankIdLabel)
        else -> throw IllegalArgumentException("Not supported")
    }
    editText.hint = string
}

@BindingAdapter("nationalityForImage")
fun setBankIDImageFromNationality(imageView: ImageView, nationalityInt: PatientNationality) {
    val context = imageView.context

    // As with the hint adapter, nationalities other than SWEDEN and NORWAY throw, so layouts must
    // bind this only for those two.
    val placeholder = when (nationalityInt) {
        PatientNationality.SWEDEN -> ContextCompat.getDrawable(context, R.drawable.bankid_logo_sv_dk)
        PatientNationality.NORWAY -> ContextCompat.getDrawable(context, R.drawable.bankid_logo_no)
        else -> throw java.lang.IllegalArgumentException("Not supported")
    }

    imageView.setImageDrawable(placeholder)
}

@BindingAdapter(value = ["nationalityForText"])
fun setIDValidationMsgFromNationality(textView: TextView, nationality: PatientNationality) {
    val context = textView.context
    // USA and Iceland reuse the email validation message, in line with the email login hint set in
    // setLoginIDHintAndTypeFromNationality.
    val string = when (nationality) {
        PatientNationality.SWEDEN -> context.getString(R.string.formFieldSweIdValidationFailedMsg)
        PatientNationality.NORWAY -> context.getString(R.string.formFieldNorIdValidationFailedMsg)
        PatientNationality.DENMARK -> context.getString(R.string.formFieldDkIdValidationFailedMsg)
        PatientNationality.USA -> context.getString(R.string.formFieldEmailValidationFailedMsg)
        PatientNationality.ICELAND -> context.getString(R.string.formFieldEmailValidationFailedMsg)
    }

    textView.text = string!!
}

@BindingAdapter("medAAP", "patName")
fun setNotTreatmentPlanIsAAP(view: TextView, isAAP: Boolean, patientName: String?) {
    val context = view.context
    // With a name, the first name returned by getFirstName is formatted into the message; without
    // one, a short generic label is shown instead.
    val string = if (patientName != null) {
        if (isAAP == true) {
            String.format(context.getString(R.string.medsTakeAsNeededMsg), getFirstName(patientName))
        } else {
            String.format(context.getString(R.string.medsDontHaveDoctorSetUpTreatmentOrMedicationPlan), getFirstName(patientName))
        }
    } else {
        if (isAAP == true) context.getString(R.string.generalConditionAsNeededLabel) else context.getString(R.string.generalConditionNotSetLabel)
    }
    view.text = string
}

@BindingAdapter(value = ["isAuth", "medPlanLevel"])
fun setStreakTitle(textView: TextView, currentProgress: Int, requiredProgress: Int) {
    val context = textView.context
    // Bands against requiredProgress, with the half using integer division: for requiredProgress
    // 10, a current value of 0 gives title 0, 1 to 4 gives title 1, 5 to 7 gives title 2 (10 /
    // 1.33 is about 7.52), 8 to 9 gives title 3, and 10 or more gives title 4.
    when {
        (currentProgress < 1) -> textView.text = context.getString(R.string.streakTitle0Label)
        (currentProgress < requiredProgress / 2) -> textView.text = context.getString(R.string.streakTitle1Label)
        (currentProgress < requiredProgress / 1.33) -> textView.text = context.getString(R.string.streakTitle2Label)
        (currentProgress < requiredProgress) -> textView.text = context.getString(R.string.streakTitle3Label)
        else -> textView.text = context.getString(R.string.streakTitle4Label)
    }
}

@BindingAdapter(value = ["imageURL", "errorImage"])
fun setImageFromUrl(view: ImageView, imageUrl: String?, defaultImage: Drawable?) {
    // Null and empty URLs are both treated as missing; Glide loads a non-empty URL into the view.
    if (imageUrl != null && imageUrl.isNotEmpty()) {
        Glide.with(view.context).load(imageUrl).into(view)
    } else {
        // If there is no URL and no fallback drawable, the image view keeps whatever it already
        // shows.
        if (defaultImage != null) {
            view.setImageDrawable(defaultImage)
        }
    }
}

@BindingAdapter("ASTHMA_LEVEL", "ASTHMA_LEVEL_TIME", "isAAP")
fun setTextFromAsthmaLevel(view: TextView, treatmentLevel: TreatmentLevel?, timeStamp: ZonedTimestamp?, isAAP: Boolean) {
    val context = view.context
    var string = ""

    // In AAP mode only CONTROLLED and PARTIALLY_CONTROLLED produce text, so NOT_CONTROLLED and
    // null leave the string empty.
    if (isAAP) {
        when (treatmentLevel) {
            TreatmentLevel.CONTROLLED -> {
                string = context.getString(R.string.aapConditionEverythingNormalLabel)
            }
            TreatmentLevel.PARTIALLY_CONTROLLED -> {
                string = context.getString(R.string.generalConditionInformLabel)
            }
            else -> {}
        }
    } else {
        when (treatmentLevel) {
            TreatmentLevel.CONTROLLED -> {
                string = context.getString(R.string.generalConditionEverythingNormalLabel)
            }
            TreatmentLevel.PARTIALLY_CONTROLLED -> {
                string = context.getString(R.string.generalConditionTreatmentLevelRecommended)
            }
            TreatmentLevel.NOT_CONTROLLED -> {
                string = context.getString(R.string.generalConditionTreatmentLevelMustVisitDoctor)
            }
            else -> {}
        }
    }
    // The timestamp is added only outside AAP mode; a known level uses the "tested" wording, a
    // null level the "latest test" wording. With a null level the text becomes a space followed by
    // the timestamp.
    if (!isAAP && timeStamp != null) {
        if (treatmentLevel != null) {
            string += " ${DateTimeUtils.testedTimestamp(timeStamp, context)}"
        } else {
            string += " ${DateTimeUtils.latestTestTimestamp(timeStamp, context)}"
        }
    }
    view.text = string
}

@BindingAdapter(value = ["ASTHMA_LEVEL_NAME", "patName", "medAAP", "medPlanLevel"])
fun setTitleFromAsthmaLevel(view: TextView, treatmentLevel: TreatmentLevel?, patientName: String?, isAAP: Boolean, showingWholePlan: Boolean = false) {
    val context = view.context
    // AAP mode showing the whole plan uses short titles with no name; a null level gives empty
    // text.
    if (isAAP && showingWholePlan) {
        val string = when (treatmentLevel) {
            TreatmentLevel.CONTROLLED -> context.getString(R.string.inboxText2NoDoctorTitle)
            TreatmentLevel.PARTIALLY_CONTROLLED -> context.getString(R.string.inboxText2OkToTakeIfTitle)
            TreatmentLevel.NOT_CONTROLLED -> context.getString(R.string.inboxText2MustContactDoctorTitle)
            else -> ""
        }
        view.text = string
    } else {
        val string = if (patientName != null && patientName.isNotEmpty()) {
            // The possessive form built from the first name fills the level messages, while the
            // fallback for an unknown level uses the plain first name.
            val nameWithSAfter = addSAfterName(context, getFirstName(patientName))
            if (isAAP) {
                when (treatmentLevel) {
                    TreatmentLevel.CONTROLLED -> String.format(context.getString(R.string.inboxTextRedInhalerOkToTakeIf), nameWithSAfter)
                    TreatmentLevel.PARTIALLY_CONTROLLED -> String.format(context.getString(R.string.inboxTextYellowInhalerOkToTakeIf), nameWithSAfter)
                    TreatmentLevel.NOT_CONTROLLED -> String.format(context.getString(R.string.inboxTextGreenInhalerOkToTakeIf), nameWithSAfter)
                    else -> String.format(context.getString(R.string.generalConditionPersonalizeLabel), getFirstName(patientName))
                }
            } else {
                when (treatmentLevel) {
                    TreatmentLevel.CONTROLLED -> String.format(context.getString(R.string.inboxTextNoDoctorThreeButtons), nameWithSAfter)
                    TreatmentLevel.PARTIALLY_CONTROLLED -> String.format(context.getString(R.string.inboxTextOkToTakeIfTwoButtons), nameWithSAfter)
                    TreatmentLevel.NOT_CONTROLLED -> String.format(context.getString(R.string.inboxTextOkToTakeIfOnlySeekCare), nameWithSAfter)
                    else -> String.format(context.getString(R.string.generalConditionPersonalizeLabel), getFirstName(patientName))
                }
            }
        } else {
            if (isAAP) {
                when (treatmentLevel) {
                    // With no name and no level, the current text is reused, so the label keeps
                    // its earlier value instead of being cleared.
                    TreatmentLevel.CONTROLLED -> context.getString(R.string.inboxTextRedInhalerNoName)
                    TreatmentLevel.PARTIALLY_CONTROLLED -> context.getString(R.string.inboxTextYellowInhalerNoName)
                    TreatmentLevel.NOT_CONTROLLED -> context.getString(R.string.inboxTextGreenInhalerNoName)
                    else -> view.text
                }
            } else {
                when (treatmentLevel) {
                    TreatmentLevel.CONTROLLED -> context.getString(R.string.inboxTextNoDoctorNoNameThreeButtons)
                    TreatmentLevel.PARTIALLY_CONTROLLED -> context.getString(R.string.inboxTextOkToTakeIfNoNameTwoButtons)
                    TreatmentLevel.NOT_CONTROLLED -> context.getString(R.string.inboxTextOkToTakeIfNoNameOnlySeekCare)
                    else -> view.text
                }
            }
        }
        view.text = string
    }
}

@BindingAdapter("reminderEnabledTextColor")
fun reminderEnabledTextColor(view: TextView, reminderEnabled: Boolean) {
    val context = view.context
    // Both states set an explicit color, so the text always reflects the latest bound value.
    view.setTextColor(
        if (reminderEnabled) ContextCompat.getColor(context, R.color.reminder_enabled_text)
        else ContextCompat.getColor(context, R.color.reminder_disabled_text)
    )
}

@BindingAdapter("scrollToEditTextTopOnFocus")
fun scrollToEditTextTopOnFocus(editText: EditText, scrollView: ScrollView) {
    // Replaces any focus listener already on the field. Only gaining focus triggers a scroll, and
    // losing focus does nothing.
    editText.setOnFocusChangeListener { focusedView, hasFocus ->
        if (hasFocus) {
            // Scroll the focused field up to the top, keeping an offset above it
            scrollView.postDelayed({
                // The target is the field's top within its parent, minus the dimension offset; it
                // is read when the delayed call runs, 200 ms after focus arrives.
                scrollView.smoothScrollTo(0, focusedView.top - editText.resources.getDimension(R.dimen.edit_text_scroll_offset).toInt())
            }, 200)
        }
    }
}

@BindingAdapter("clipToOutline")
fun setClipToOutline(view: View, clip: Boolean) {
    // The outline comes from the view's outline provider, which is often based on its background,
    // so rounded backgrounds clip the content.
    view.clipToOutline = clip
}

@BindingAdapter("enabled")
fun setEnabled(view: View, enabled: Boolean) {
    view.isEnabled = enabled
}

@BindingAdapter("underlineText")
fun underlineText(textView: TextView, underline: Boolean) {
    if (underline) {
        // Only ever sets the underline flag: binding false later leaves an existing underline in
        // place.
        textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}

@BindingAdapter("hideViewIfStringIsEmpty")
fun hideViewIfStringIsEmpty(view: View, text: String?) {
    // Null and empty strings both hide the view with GONE; any other text shows it.
    view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

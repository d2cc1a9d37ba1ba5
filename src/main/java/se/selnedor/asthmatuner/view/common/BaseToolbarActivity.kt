/*
 * Supplies a custom toolbar for activities: onCreate first runs the superclass, then inflates the
 * toolbar layout, makes the status bar white with dark icons, and installs the view as the action
 * bar's custom view. The button properties find their child view again on every read. They and
 * setActionBarTitle read the lateinit `view`, so subclasses may only use them after super.onCreate
 * has returned. The other helpers switch the back button's icon and visibility, recolour the
 * status bar, show or hide the action bar, and dismiss the soft keyboard.
 */
package se.selnedor.asthmatuner.view.common

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.ContextCompat

import se.selnedor.asthmatuner.R

abstract class BaseToolbarActivity : BaseActivity() {

    /**
     * requireViewById throws if the id is missing instead of returning null; reading this before
     * initToolbar throws because `view` is still unset.
     */
    val backButton: ImageButton
        get() = view.requireViewById(R.id.back_button)

    protected val saveButton: TextView
        get() = view.requireViewById(R.id.save_button)

    protected val topRightButton: ImageButton
        get() = view.requireViewById(R.id.top_right_button)

    protected val topRightHelpButton: ImageButton
        get() = view.requireViewById(R.id.top_right_help_button)

    private lateinit var view: View
    private lateinit var highlightAnimation: Animation

    private fun initToolbar() {
        view = View.inflate(this, R.layout.base_toolbar, null)
        // Loaded once here and reused by each highlightSaveButton call.
        highlightAnimation = AnimationUtils.loadAnimation(this, R.anim.save_button)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.WHITE
        // Must follow the inflate above, since the getter reads `view`.
        backButton.setOnClickListener { onBackPressed() }
        // With no support action bar, the inflated toolbar is never attached, though its buttons
        // still get their listeners.
        supportActionBar?.also {
            it.setCustomView(view)
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayShowHomeEnabled(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
    }

    protected fun highlightSaveButton() {
        saveButton.startAnimation(highlightAnimation)
    }

    /**
     * INVISIBLE, not GONE, so the button keeps its layout space.
     */
    protected fun hideBackButton() {
        backButton.visibility = View.INVISIBLE
    }

    protected fun showBackButton() {
        backButton.visibility = View.VISIBLE
    }

    /**
     * Keeps the light-status-bar flag (dark icons) but takes the colour from a resource rather
     * than the Color.WHITE used in initToolbar.
     */
    protected fun setStatusBarWhite() {
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window?.statusBarColor = ContextCompat.getColor(this, R.color.background)
    }

    protected fun setStatusBarPrimary() {
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window?.statusBarColor = ContextCompat.getColor(this, R.color.selnedor_primary_medium)
    }

    protected fun setBackButtonImageArrow() {
        backButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back))
    }

    protected fun setBackButtonImageCross() {
        backButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_navigation_close_gray))
    }

    fun showActionBar() {
        supportActionBar?.show()
    }

    fun hideActionBar() {
        supportActionBar?.hide()
    }

    fun setActionBarTitle(title: String) {
        view.requireViewById<TextView>(R.id.toolbar_title).text = title
    }

    /**
     * Does nothing when no view has focus; otherwise it clears focus and asks the input method
     * manager to hide the keyboard for that view's window.
     */
    fun hideInput() {
        val view = currentFocus
        view?.apply {
            clearFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}

/*
 * Shows the waiting screen for an ongoing Swedish BankID login: a top bar with a back action, the
 * BankID logo, a status text and a spinner. For as long as the composable stays in composition, it
 * collects the view model's login error flow and shows each error as a toast. The screen neither
 * starts nor cancels the login itself, and going back is left to the caller's onBackClick.
 */
package se.selnedor.asthmatuner.view.login.bankid

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.composables.CircularSpinner
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.utils.ErrorUtils
import se.selnedor.asthmatuner.view.login.LoginViewModel
import app.compose.components.AppTheme as OurTheme
import app.compose.components.getAppBars
import app.compose.components.getColors
import app.compose.components.getDimens
import app.compose.components.getTypography
import app.compose.components.getTopBarTitle
import app.compose.components.getTopBarIcon
import app.compose.components.getText
import app.compose.components.getPrimary
import app.compose.components.getBottomSpacing
import app.compose.components.getItemSpacing
import app.compose.components.getBody
import app.compose.components.TopBar

/**
 * onBackClick is only reached through the top bar's back icon.
 */
@Composable
fun LoggingInWithSwedishBankIdView(
  viewModel: LoginViewModel,
  onBackClick: () -> Unit
) {
  // Read during composition, because composition locals cannot be read from inside the effect's
  // coroutine.
  val context = LocalContext.current
  // Keyed on Unit, so the collector starts once on entering composition, is cancelled on leaving,
  // and is never restarted by recomposition.
  LaunchedEffect(Unit) {
    // launchIn(this) binds collection to the effect's scope. Each emitted error produces one
    // toast.
    viewModel.swedishBankIdLoginError.onEach { ErrorUtils.showErrorToast(context, it) }
      .launchIn(this)
  }
  // The Box layers its children in drawing order rather than stacking them, so the column is drawn
  // over the same area as the top bar.
  Box(
    modifier = Modifier
      .fillMaxSize(),
    contentAlignment = Alignment.Center
  ) {
    OurTheme.getAppBars().TopBar(
      title = "",
      titleColor = OurTheme.getColors().getTopBarTitle(),
      backIconColor = OurTheme.getColors().getTopBarIcon(),
      onBackClick = onBackClick
    )

    // The bottom padding keeps the content off the lower edge. The children are centred
    // horizontally.
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(bottom = OurTheme.getDimens().getBottomSpacing()),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // A null description marks the logo as decorative for accessibility services, since the text
      // below carries the meaning.
      Image(
        painter = painterResource(id = R.drawable.img_bankid_logo),
        contentDescription = null
      )

      Text(
        text = stringResource(id = R.string.logging_in_via_swedish_bankid),
        color = OurTheme.getColors().getText(),
        style = OurTheme.getTypography().getBody()
      )

      // The secondary colour is the primary at 30% of its own alpha. An opaque primary (alpha 1.0)
      // gives 0.3, and a primary at 0.5 gives 0.15.
      CircularSpinner(
        modifier = Modifier
          .padding(top = OurTheme.getDimens().getItemSpacing()),
        primaryColor = OurTheme.getColors().getPrimary(),
        secondaryColor = OurTheme.getColors().getPrimary().let { it.copy(alpha = it.alpha * 0.3f) }
      )
    }
  }
}

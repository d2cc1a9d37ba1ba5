/*
 * Runs the Swedish BankID login on another device. The fragment starts a session once when it is
 * first created, then hosts a Compose tree whose Layout reads the shared view model's other-device
 * state and crossfades between a QR screen, a progress view and an error screen. Each screen
 * collects its own flow from the same view model: QR data on the QR screen and error text on the
 * error screen. Every back action goes through one callback, which in the fragment cancels the
 * session and then pops the back stack.
 */
package se.selnedor.asthmatuner.view.login.bankid

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.components.AppTheme as OurTheme
import app.compose.components.topBars
import app.compose.components.topBar
import app.compose.components.textTertiary
import app.compose.components.bodyStyle
import app.compose.components.descriptionStyle
import app.compose.components.primaryButton
import app.compose.components.BadgeSize
import app.compose.modifiers.trackHeight
import app.qrcode.QrCodeView
import app.ui.composables.BottomBar
import app.ui.composables.CircularSpinner
import se.selnedor.asthmatuner.view.login.LoginViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import theme.AppTheme

@Composable
internal fun Layout(
    viewModel: LoginViewModel,
    onBackClick: () -> Unit
) {
    val state by viewModel.swedishBankIdOtherDeviceState.collectAsState()
    // The system back press goes through the same callback as the top bar's back button, so the
    // session is cancelled either way instead of the screen only closing.
    BackHandler { onBackClick() }
    // The content lambda gets `it`, the state being shown, not `state`, so a screen that is fading
    // out keeps drawing its own content until the fade ends.
    Crossfade(targetState = state, label = "") {
        when (it) {
            LoginViewModel.BankIdOtherDeviceState.QR -> QrCodeComposable(viewModel, onBackClick)
            LoginViewModel.BankIdOtherDeviceState.PROGRESS -> LoggingInWithSwedishBankIdView(viewModel, onBackClick)
            LoginViewModel.BankIdOtherDeviceState.ERROR -> ErrorComposable(viewModel, onBackClick)
        }
    }
}

/**
 * Shows a spinner until the view model emits QR data, then draws the QR code centred over the
 * background image, with the four instruction bullets underneath.
 */
@Composable
private fun QrCodeComposable(viewModel: LoginViewModel, onBackClick: () -> Unit) {
    val qrData by viewModel.swedishBankIdOtherDeviceQrData.collectAsState()
    // Starts at 0.dp. It is passed to trackHeight on the top bar and read by the first spacer in
    // the column, so the column's content begins below the bar that sits in the same Box.
    val topPadding = remember { mutableStateOf(0.dp) }
    // The bullets appear in the order of this list.
    val bullets = listOf(
        stringResource(2131952915),
        stringResource(2131953298),
        stringResource(2131952977),
        stringResource(2131952314),
    )
    // Wrapped lines of a bullet are indented past the bullet sign
    val bulletStyle = ParagraphStyle(textIndent = TextIndent(restLine = 14.sp))

    Box(modifier = Modifier.fillMaxSize()) {
        OurTheme.topBars.topBar(
            Modifier.trackHeight(topPadding),
            "",
            OurTheme.colors.textPrimary,
            OurTheme.colors.background,
            onBackClick = onBackClick,
            endContent = null
        )
        // Scrolls so that the image and the tall 48.sp lines still fit on short screens.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(topPadding.value))
            Box(modifier = Modifier.padding(top = OurTheme.dimensions.paddingLarge)) {
                Image(painter = painterResource(2131230839), contentDescription = null)
                // QrCodeView returns Unit, so `let` yields a non-null value whenever qrData is
                // present, and the spinner after `?:` is drawn only while qrData is null.
                qrData?.let {
                    QrCodeView(it, Modifier.size(210.dp).align(Alignment.Center))
                } ?: CircularSpinner(
                    Modifier.align(Alignment.Center),
                    color = OurTheme.colors.primary,
                    trackColor = OurTheme.colors.primary.copy(alpha = OurTheme.colors.primary.alpha * 0.3f)
                )
            }
            // Each withStyle(ParagraphStyle) block closes its own paragraph, so every bullet
            // starts on a new line. Each one is written as "•", two tabs, then the text. An empty
            // list would give empty text.
            val bulletText = buildAnnotatedString {
                bullets.forEach {
                    withStyle(bulletStyle) {
                        append("•")
                        append("\t\t")
                        append(it)
                    }
                }
            }
            Text(
                text = bulletText,
                modifier = Modifier.padding(48.dp),
                color = OurTheme.colors.textTertiary,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                style = OurTheme.typography.bodyStyle.copy(lineHeight = 48.sp)
            )
            Spacer(modifier = Modifier.size(OurTheme.dimensions.paddingSmall))
        }
    }
}


/**
 * Error screen. Shows the view model's error text, or a fixed string resource when the error text
 * is null. Its only button calls the same start method that onCreate uses.
 */
@Composable
private fun ErrorComposable (viewModel: LoginViewModel, onBackClick: () -> Unit) {
    val errorText by viewModel.swedishBankIdOtherDeviceError.collectAsState()

    val topPadding = remember { mutableStateOf(0.dp) }
    // Starts at 0.dp and is handed to BottomBar as heightState. It is read by the last spacer in
    // the column.
    val bottomPadding = remember { mutableStateOf(0.dp) }
    Box(modifier = Modifier.fillMaxSize()) {
        OurTheme.topBars.topBar(
            Modifier.trackHeight(topPadding),
            "",
            OurTheme.colors.textPrimary,
            OurTheme.colors.background,
            onBackClick = onBackClick,
            endContent = null
        )
        Column (modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = OurTheme.dimensions.paddingMedium)
            .padding(top = topPadding.value),
            horizontalAlignment = Alignment.CenterHorizontally
            ) {
            Spacer(modifier = Modifier.size(80.dp))
            Image(painter = painterResource(2131231183), contentDescription = null)
            Text(
                text = stringResource(2131952913),
                modifier = Modifier
                    .padding(top = OurTheme.dimensions.paddingLarge)
                    .width(OurTheme.dimensions.contentWidth),
                color = OurTheme.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = OurTheme.typography.titleStyle
            )
            Text(
                text = errorText ?: stringResource(2131953179),
                modifier = Modifier
                    .padding(top = OurTheme.dimensions.paddingMedium)
                    .width(OurTheme.dimensions.contentWidth),
                color = OurTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = OurTheme.typography.descriptionStyle
            )
            // Keeps the last text clear of the bottom bar
            Spacer(modifier = Modifier.height(bottomPadding.value + OurTheme.dimensions.paddingMedium))
        }
        // BottomBar is declared after the column in the Box, so it is drawn on top of the column.
        // That overlap is why the column needs its bottom spacer.
        BottomBar(heightState = bottomPadding) {
            OurTheme.buttons.primaryButton(
                stringResource(2131953442),
                onClick = { viewModel.swedishOtherDeviceBankId() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = OurTheme.dimensions.paddingMedium),
                size = BadgeSize.LARGE
            )
        }
    }
}

/**
 * Swedish BankID on another device: starts the session when it opens, then shows the QR code, the
 * progress or the error of [Layout]; back cancels the session.
 */
class QRCodeBankIdFragment : Fragment() {

    /**
     * Koin's sharedViewModel takes the LoginViewModel from the host activity. Its state is
     * therefore shared with other fragments of that activity and outlives this fragment being
     * recreated.
     */
    private val viewModel: LoginViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The session starts only on first creation. After a configuration change,
        // savedInstanceState is non-null, and the session already held by the shared view model is
        // left running.
        if (savedInstanceState == null) viewModel.swedishOtherDeviceBankId()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // The session is cancelled before the fragment is popped, while
                    // findNavController can still reach the fragment's navigation host.
                    Layout(viewModel, onBackClick = {
                        viewModel.cancelBankIdSession()
                        findNavController().popBackStack()
                    })
                }
            }
        }
}

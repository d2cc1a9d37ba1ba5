/*
 * Hosts the BankID same-device sign-in screen as a Compose view inside a fragment. Before
 * composing, the fragment reads the navigation argument and stores in the shared LoginViewModel,
 * and for relatives also on LoginActivity, whether the account is for a relative. Layout switches
 * between a progress view and the sign-in form based on a view model flow. While the form is
 * composed, it collects one flow of auto-start tokens and opens the BankID app through an
 * ACTION_VIEW intent for each one, and another flow of errors that it shows as toasts. Back from
 * the top bar or the system always cancels both the BankID session and the same-device login
 * before popping.
 */
package se.selnedor.asthmatuner.view.login.bankid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.NavigationUtil
import se.selnedor.asthmatuner.view.login.LoginActivity
import se.selnedor.asthmatuner.view.login.LoginViewModel
import theme.AppTheme
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import components.BottomButtonsCombo
import icons.iconPainter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import se.selnedor.asthmatuner.utils.ErrorUtils
import theme.Icons
import app.compose.components.AppTheme as OurTheme
import app.compose.components.bars
import app.compose.components.dimens
import app.compose.components.title
import app.compose.components.subtleText
import app.compose.components.smallSpacing
import app.compose.components.mediumSpacing
import app.compose.components.largeSpacing
import app.compose.components.TopBar
import icons.IconButton

/**
 * Fragment whose only view is a ComposeView; navigation and cleanup stay here, and the composables
 * receive them as callbacks.
 */
class SwedishBankIdLoginFragment : Fragment() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so flags set here are seen by the
     * other login screens of that activity.
     */
    private val viewModel: LoginViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before the ComposeView is built, so the relative flag is set before the screen
        // first composes.
        val args: SwedishBankIdLoginFragmentArgs by navArgs()
        when (args.loginScenario) {
            LoginViewModel.BankIDLoginScenario.CREATE_RELATIVE_ACCOUNT -> {
                (requireActivity() as LoginActivity).setCreatingAccountForRelative(true)
                viewModel.setIsRelative(true)
            }
            else -> {
                // Any scenario other than CREATE_RELATIVE_ACCOUNT resets the flag, so a true value
                // left in the shared model from an earlier visit is cleared.
                viewModel.setIsRelative(false)
            }
        }

        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // The back callback cancels the session and the same-device login before
                    // popBackStack, so leaving never leaves a pending sign-in. The other-device
                    // route goes to manual entry through NavigationUtil.safeNav.
                    Layout(
                        viewModel = this@SwedishBankIdLoginFragment.viewModel,
                        onBackClick = {
                            viewModel.cancelBankIdSession()
                            viewModel.cancelLoginSameDeviceBankId()
                            findNavController().popBackStack()
                        },
                        onOtherDeviceClick = {
                            NavigationUtil.safeNav(
                                navController = findNavController(),
                                destinationId = R.id.action_swedishBankIdLoginFragment_to_manualEntryFragment
                            )
                        }
                    )
                }
            }
        }
    }
}


/**
 * The %s is filled with the auto-start token by String.format in launchSwedishBankIdApp.
 */
private const val BANK_ID_URL =
    "https://app.bankid.com/?autostarttoken=%s&redirect=null"

/**
 * Top-level composable that routes system back to the same cleanup as the top bar, then picks
 * which view to show.
 */
@Composable
private fun Layout(
    viewModel: LoginViewModel,
    onBackClick: () -> Unit,
    onOtherDeviceClick: () -> Unit
) {
    BackHandler { onBackClick() }
    // Re-composes when swedishBankIdSameDeviceProgressLoading changes. True crossfades to the
    // progress view and false to the sign-in form.
    Crossfade(
        targetState = viewModel.swedishBankIdSameDeviceProgressLoading
            .collectAsState().value,
        label = "",
        content = { showProgress ->
            if (showProgress)
                LoggingInWithSwedishBankIdView(viewModel, onBackClick)
            else
                LoginComposable(viewModel, onOtherDeviceClick, onBackClick)
        }
    )
}

@Composable
private fun LoginComposable(
    model: LoginViewModel,
    onOtherDeviceClick: () -> Unit,
    onBackClick: () -> Unit
) {
    val loading by
        model.swedishBankIdSameDeviceLoading.collectAsState()
    val isRelativeAccount by
        model.swedishBankIdIsRelative.collectAsState()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // With skipHalfExpanded and HalfExpanded rejected in confirmValueChange, the sheet only moves
    // between Hidden and Expanded.
    val modalSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = {
            it != ModalBottomSheetValue.HalfExpanded
        }
    )

    // The Unit key starts these collections once each time LoginComposable enters composition.
    // launchIn(this) ties them to the effect scope, so they stop when the crossfade removes the
    // form and restart when it returns.
    LaunchedEffect(Unit) {
        model.launchSwedishBankIdApp.onEach {
            // Each emitted token opens the BankID app once. If no app can handle the URL, the
            // callback cancels the session and the same-device login so they are not left waiting.
            launchSwedishBankIdApp(context, it) {
                model.cancelBankIdSession()
                model.cancelLoginSameDeviceBankId()
            }
        }.launchIn(this)
        model.swedishBankIdLoginError.onEach {
            // Each error emitted while the form is shown becomes a toast.
            ErrorUtils.showErrorToast(context, it)
        }.launchIn(this)
    }

    ModalBottomSheetLayout(
        sheetState = modalSheetState,
        sheetContent = {
            BottomSheetBody(
                modalSheetState = modalSheetState,
                coroutineScope = coroutineScope
            )
        },
    ) {
        // The sheet content is built once here and stays Hidden until ExplanationText's link calls
        // show().
        Column {
            // The top bar has an empty title and only shows the back action, which runs the same
            // cleanup as system back.
            OurTheme.bars.TopBar(
                title = "",
                contentColor = OurTheme.colors.text,
                backgroundColor = OurTheme.colors.background,
                onBackClick = onBackClick,
                actions = null,
            )
            Column(
                Modifier.fillMaxWidth().padding(horizontal = OurTheme.dimens.smallSpacing),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.size(OurTheme.dimens.spacing))
                Text(
                    text = stringResource(R.string.bankid_login_title),
                    color = OurTheme.colors.title,
                    fontWeight = FontWeight.Bold,
                    style = OurTheme.typography.heading
                )
                Image(
                    painter = painterResource(R.drawable.bankid_logo),
                    contentDescription = null,
                    modifier = Modifier.padding(top = OurTheme.dimens.mediumSpacing),
                )
                // show() suspends while the sheet animates, so it runs in the composition's
                // coroutine scope rather than in the click handler.
                ExplanationText(isRelativeAccount) {
                    coroutineScope.launch {
                        modalSheetState.show()
                    }
                }
                // The weighted spacer takes the leftover height, which keeps the buttons at the
                // bottom of the column.
                Spacer(Modifier.weight(1f))
                // The primary button starts the same-device flow and shows a spinner while
                // swedishBankIdSameDeviceLoading is true. The outlined secondary button goes to
                // the other-device screen.
                BottomButtonsCombo(
                    onClick = { model.swedishSameDeviceBankId() },
                    text = stringResource(R.string.bankid_login_button),
                    icon = iconPainter(Icons.Type.BANK_ID, Icons.Size.MEDIUM),
                    loading = loading,
                    onSecondaryClick = onOtherDeviceClick,
                    secondaryText = stringResource(R.string.bankid_other_device),
                    secondaryVisible = true,
                    outlinedSecondary = true,
                    horizontalPadding = OurTheme.dimens.smallSpacing
                )
            }
        }
    }
}

/**
 * Shows the self or relative explanation text, and only for relatives an underlined link that runs
 * the given callback. LoginComposable passes a callback that opens the bottom sheet.
 */
@Composable
private fun ExplanationText(
    relativeAccount: Boolean,
    onOtherDeviceClick: () -> Unit
) {
    val mainText = stringResource(
        R.string.bankid_explanation_title
    )
    val secondaryText = if (relativeAccount) stringResource(
        R.string.bankid_explanation_relative
    ) else stringResource(
        R.string.bankid_explanation_self
    )
    // Underlined link text that opens the explanation sheet
    val spannableParentString = buildAnnotatedString {
        // Styled inline because ClickableText takes an AnnotatedString, so the underline and font
        // come from this span rather than from a theme text style.
        withStyle(
            style = SpanStyle(
                color = OurTheme.colors.subtleText,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.regular)),
                letterSpacing = -0.02.sp,
                textDecoration = TextDecoration.Underline,
            )
        ) {
            append(mainText)
        }
    }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = secondaryText,
            modifier = Modifier.padding(top = OurTheme.dimens.spacing),
            color = OurTheme.colors.subtleText,
            style = OurTheme.typography.body,
        )
        // For a non-relative account, only the explanation text is shown and the sheet cannot be
        // opened from here.
        if (relativeAccount) {
            Spacer(Modifier.size(OurTheme.dimens.smallSpacing))
            ClickableText(
                text = spannableParentString,
                modifier = Modifier.padding(top = OurTheme.dimens.spacing),
                onClick = { onOtherDeviceClick() }
            )
        }
    }
}

/**
 * Sheet content with a close icon over a title and description. It needs the caller's sheet state
 * and scope, because hide() suspends.
 */
@Composable
private fun BottomSheetBody(
    modalSheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope
) {
    Box(Modifier.fillMaxWidth()) {
        OurTheme.icons.IconButton(
            tint = OurTheme.colors.text,
            type = Icons.Type.CANCEL,
            size = Icons.Size.SMALL,
            onClick = { coroutineScope.launch { modalSheetState.hide() } }
        )
    }
    Column(
        Modifier
            .fillMaxSize()
            .background(OurTheme.colors.surface)
            .padding(horizontal = OurTheme.dimens.spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(OurTheme.dimens.largeSpacing))
        Text(
            text = stringResource(R.string.bankid_sheet_title),
            modifier = Modifier.padding(top = OurTheme.dimens.spacing),
            color = OurTheme.colors.text,
            style = OurTheme.typography.body,
        )
        Spacer(Modifier.height(OurTheme.dimens.largeSpacing))
        Text(
            text = stringResource(R.string.bankid_sheet_description),
            modifier = Modifier.padding(top = OurTheme.dimens.spacing),
            color = OurTheme.colors.text,
            style = OurTheme.typography.caption,
        )
    }
}

/**
 * Opens the BankID URL with the token in any app that handles it. Only a missing handler is
 * caught. It shows a toast and then runs onException.
 */
private fun launchSwedishBankIdApp(context: Context, autoStartToken: String, onException: () -> Unit) {
    try {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(String.format(BANK_ID_URL, autoStartToken))
        // NEW_TASK lets startActivity work even when the context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(
            context,
            context.getString(R.string.bankid_app_not_found),
            Toast.LENGTH_SHORT
        ).show()
        onException()
    }
}

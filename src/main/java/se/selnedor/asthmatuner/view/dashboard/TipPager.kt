/*
 * Shows the dashboard tips as horizontally swipeable cards, ordered so the longest message comes
 * first. The tips come from the view model's state flow. The pager's largest measured height is
 * kept in remembered state and applied to every card as a minimum height. Each card's button click
 * and dismissal are passed back to the view model with the tip they belong to.
 */
package se.selnedor.asthmatuner.view.dashboard

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import app.compose.components.AppTheme as OurTheme
import app.compose.components.dimens
import app.compose.theme.AppTheme
import app.ui.composables.TipCard
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.Tip

@OptIn(ExperimentalPagerApi::class)
@Composable
fun TipPager(viewModel: DashboardViewModel) {
    // The current page of this state decides the end padding below.
    val pagerState = rememberPagerState()
    val tips by viewModel.tips.collectAsState()
    // The height is stored in pixels. It starts at 0, so cards have no minimum height until the
    // first layout pass.
    val height = remember { mutableStateOf(0) }
    // The pixel height is converted with the current density. For example, 300 px at density 2
    // gives 150 dp.
    val heightDp = with(LocalDensity.current) { height.value.toDp() }
    AppTheme {
        // The end padding is spacingLarge unless the current page is the last one or there is only
        // one tip. For example, with 3 tips on page 2 it drops back to spacing.
        HorizontalPager(
            count = tips.size,
            // Track the tallest page so all pages share the same minimum height
            modifier = Modifier.onGloballyPositioned {
                // The height only ever grows, so a shorter later measurement cannot shrink the
                // cards.
                if (it.size.height > height.value) {
                    height.value = it.size.height
                }
            },
            state = pagerState,
            contentPadding = PaddingValues(
                start = OurTheme.dimens.spacing,
                end = if (pagerState.currentPage != pagerState.pageCount - 1 && tips.size != 1) OurTheme.dimens.spacingLarge else OurTheme.dimens.spacing
            ),
            itemSpacing = OurTheme.dimens.spacing
        ) { pageIndex ->
            val context = LocalContext.current
            // The list is sorted again for each page that is composed. Strings are read through
            // Context because the sort lambda cannot call the composable stringResource. Lengths
            // 40, 120 and 80 sort to 120, 80, 40, and ties keep the flow's order.
            val tip =
                tips.sortedByDescending { getTextWithContext(it, context).length }[pageIndex]
            Box(modifier = Modifier.fillMaxWidth()) {
                TipCard(
                    message = getText(tip),
                    buttonText = getButtonText(tip),
                    modifier = Modifier.defaultMinSize(minHeight = heightDp),
                    buttonOnClick = { viewModel.tipButtonClicked(tip) }) {
                    // The trailing lambda given to TipCard reports a dismissal for this tip.
                    viewModel.tipDismissed(tip)
                }
            }
        }
    }
}

/**
 * All three tips currently get the same button text. This when is used as an expression, so adding
 * a Tip needs a branch here, in getText and in getTextWithContext.
 */
@Composable
private fun getButtonText(tip: Tip): String {
    return when (tip) {
        Tip.TREATMENT -> stringResource(id = R.string.access_now_button_text)
        Tip.EVALUATION -> stringResource(id = R.string.access_now_button_text)
        Tip.ACTION_PLAN -> stringResource(id = R.string.access_now_button_text)
    }
}

@Composable
private fun getText(tip: Tip): String {
    return when (tip) {
        Tip.TREATMENT -> stringResource(id = R.string.tip_message_treatment)
        Tip.EVALUATION -> stringResource(id = R.string.tip_message_evaluation)
        Tip.ACTION_PLAN -> stringResource(id = R.string.tip_message_action_plan)
    }
}

/**
 * Used only for sorting. It must resolve the same strings as getText, or the order will not match
 * the text that is shown.
 */
private fun getTextWithContext(tip: Tip, context: Context): String {
    return when (tip) {
        Tip.TREATMENT -> context.resources.getString(R.string.tip_message_treatment)
        Tip.EVALUATION -> context.resources.getString(R.string.tip_message_evaluation)
        Tip.ACTION_PLAN -> context.resources.getString(R.string.tip_message_action_plan)
    }
}

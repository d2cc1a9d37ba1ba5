/*
 * Shows a full-width dialog over a NavigationView that places a hint bubble just above one menu
 * row and draws a white rounded card with a label where that row sits. RaldeTiaHighlight reads the
 * header height, the view width and the menu order from the live view to find the row's top. The
 * bubble measures itself after layout and stores its height in remembered state, which triggers a
 * recomposition that moves the bubble so its bottom lands above the row. The close icon and the OK
 * button inside Bubble both call the dismiss callback passed in.
 */
package se.selnedor.asthmatuner.view.dashboard.highlight

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.view.children
import components.ButtonSize
import app.compose.components.Buttons
import app.compose.components.Icons
import app.compose.components.AppTheme as OurTheme
import app.compose.components.dimens
import theme.iconButton
import theme.primaryButton
import theme.buttonsImpl
import theme.iconsImpl
import shapes.DownPointerShape
import com.google.android.material.navigation.NavigationView
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.convertPxToDp

@Composable
fun RaldeTiaHighlight(
    view: NavigationView,
    onDismiss: () -> Unit,
) {
    // Uses the height of header view 0, converted with convertPxToDp, plus a small spacing. A
    // missing header counts as 0 px.
    val headerHeight = (view.getHeaderView(0)?.height ?: 0).convertPxToDp().dp + OurTheme.dimens.spacingSmall
    val menuItemHeight = dimensionResource(R.dimen.navigation_menu_item_height)
    // Half of spacing_16 serves as the horizontal inset for both the bubble and the card.
    val menuItemPadding = dimensionResource(R.dimen.spacing_16) / 2
    // Both the bubble and the card are 16dp narrower than the navigation view.
    val highlightWidth = view.width.convertPxToDp().dp - 16.dp

    // This starts at 0dp, so on the first frame the bubble is placed as if it had no height. The
    // measured value arrives later from onGloballyPositioned.
    val bubbleHeight = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    // Visible menu items above the settings entry
    var paddingItems = 0
    // Counts the visible items that come before nav_settings, because hidden items take no row.
    // For example, items A (visible) and B (hidden) followed by settings give paddingItems = 1. If
    // nav_settings is absent, every visible item is counted.
    for (item in view.menu.children) {
        if (item.itemId == R.id.nav_settings) {
            break
        }

        if (item.isVisible) {
            paddingItems++
        }
    }

    // Turning off the platform default width lets the content span the full window instead of the
    // narrower dialog width.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {

            // Offsets the bubble so that it ends spacingMedium above the row. For example, with 3
            // items of 48dp, a 160dp header, a 200dp bubble and spacingMedium of 16dp, the offset
            // is 144 + 160 − 200 − 16 = 88dp. If the bubble is taller than the space above the
            // row, the offset is clamped to 0.
            val bubbleTopOffset = ((paddingItems * menuItemHeight) + headerHeight - bubbleHeight.value - OurTheme.dimens.spacingMedium).coerceAtLeast(0.dp)

            Bubble(
                modifier = Modifier
                    .padding(top = bubbleTopOffset)
                    .onGloballyPositioned {
                        // Writing the measured height recomputes bubbleTopOffset. After the bubble
                        // moves its height stays the same, so the value settles.
                        bubbleHeight.value = with(density) { it.size.height.toDp() }
                    }
                    .padding(horizontal = menuItemPadding).width(highlightWidth),
                onClick = onDismiss
            )

            // The top padding is the row's top edge, computed with the same formula as the bubble
            // offset but without subtracting the bubble's height.
            Box(
                modifier = Modifier
                    .padding(
                        start = menuItemPadding,
                        top = (paddingItems * menuItemHeight) + headerHeight,
                        end = menuItemPadding
                    )
                    .height(menuItemHeight)
                    .width(highlightWidth)
                    .background(color = Color.White, shape = RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.CenterStart
            ) {
                Text(
                    modifier = Modifier.padding(horizontal = menuItemPadding),
                    text = stringResource(id = R.string.dashboard_edit_hint_label),
                    color = OurTheme.colors.onSurface,
                    textAlign = TextAlign.Start,
                    style = OurTheme.typography.caption,
                )
            }
        }
    }
}

@Composable
private fun Bubble(modifier: Modifier, onClick: () -> Unit) {
    // Stacks the surface-coloured card above a small pointer, so the pointer sits between the card
    // and the highlighted row.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .background(color = OurTheme.colors.surface, shape = RoundedCornerShape(OurTheme.dimens.cornerRadius)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Row {
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = OurTheme.dimens.spacingMedium)
                        .padding(top = OurTheme.dimens.spacingMedium),
                    text = stringResource(id = R.string.dashboard_edit_hint_title),
                    color = OurTheme.colors.onSurface,
                    textAlign = TextAlign.Start,
                    style = OurTheme.typography.title
                )

                // The close icon dismisses the dialog the same way the OK button does.
                iconsImpl.iconButton(
                    buttonColor = OurTheme.colors.icon,
                    iconType = Icons.IconType.CANCEL_SMALL,
                    iconSize = Icons.IconSize.MEDIUM
                ) {
                    onClick()
                }
            }

            Text(
                modifier = Modifier
                    .padding(horizontal = OurTheme.dimens.spacingMedium)
                    .padding(top = OurTheme.dimens.spacingSmall),
                text = stringResource(R.string.dashboard_edit_hint_message),
                color = OurTheme.colors.secondaryText,
                textAlign = TextAlign.Start,
                style = OurTheme.typography.body
            )

            // The OK button has extra bottom padding so the card ends a medium spacing below it,
            // before the pointer.
            buttonsImpl.primaryButton(
                label = stringResource(R.string.button_ok),
                onClick = { onClick() },
                modifier = Modifier
                    .padding(top = OurTheme.dimens.spacingSmall, bottom = OurTheme.dimens.spacingMedium)
                    .padding(horizontal = OurTheme.dimens.spacingMedium),
                buttonType = Buttons.ButtonType.PRIMARY,
                buttonSize = ButtonSize.MEDIUM
            )
        }

        // Pointer below the bubble
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 40.dp)
                .size(22.dp, 12.dp)
                .background(
                    color = OurTheme.colors.surface,
                    shape = DownPointerShape(2.dp)
                )
        )
    }
}

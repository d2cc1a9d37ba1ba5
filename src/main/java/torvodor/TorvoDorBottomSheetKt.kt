/*
 * Shows a bottom sheet for picking medications: a search field in the header, a two-column grid of
 * drugs that toggle on tap, and a save button. The sheet reads the filtered drugs, the selection,
 * the search text and the loading flag from MedicationSelectViewModel, and sends every user action
 * back to it. When the view model emits on its save events flow, the sheet asks to close.
 */
package torvodor

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import app.ui.composables.DrugItem
import app.compose.components.EnterButton
import app.compose.sheet.bottomSheet
import app.compose.components.AppTheme as OurTheme
import app.compose.components.SearchField
import app.compose.components.dimens
import app.compose.components.inputs
import app.compose.components.paddingLarge
import app.compose.components.paddingMedium
import app.compose.components.paddingSmall
import app.compose.theme.SheetHeader
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.compose.koinViewModel
import se.selnedor.asthmatuner.R

@Composable
fun TorvoDorBottomSheet(onDismiss: () -> Unit) {
    val vm: MedicationSelectViewModel = koinViewModel()
    val drugs by vm.filteredDrugsFlow.collectAsState()
    val selectedDrugs by vm.selectedDrugsFlow.collectAsState()
    val loading by vm.loadingFlow.collectAsState()

    // Starts at 100.dp and keeps that height until the sheet content reports a positive bottom
    // padding. It is held in `remember`, so the value resets when the composable leaves
    // composition.
    val bottomButtonsHeight = remember { mutableStateOf(100.dp) }

    var saved by remember {
        mutableStateOf(false)
    }

    // Because the key is constant, the collector starts once and is cancelled with this
    // composable. Nothing here resets `saved` to false, so after the first save event
    // `closeRequested` stays true.
    LaunchedEffect(true) {
        vm.saveEventsFlow.onEach {
            saved = true
        }.launchIn(this)
    }

    bottomSheet.showBottomSheet(
        color = OurTheme.colors.background,
        title = stringResource(R.string.add_medications_title),
        header = SheetHeader.Custom(true, content = {
            val searchText by vm.searchTextFlow.collectAsState()
            OurTheme.inputs.SearchField(
                modifier = Modifier.padding(OurTheme.dimens.paddingMedium),
                hint = stringResource(R.string.search_medications),
                value = searchText,
                onValueChange = {
                    vm.onSearchTextChanged(it)
                }
            )
        }),
        actions = {
            EnterButton(
                onClick = {
                    vm.saveSelectedMedications()
                },
                text = stringResource(R.string.save_medications),
                loading = loading,
                fillWidth = true,
                horizontalPadding = OurTheme.dimens.paddingLarge
            )
        },
        onDismiss = onDismiss,
        closeRequested = saved,
        content = { padding ->
            // Remember the last non-zero bottom padding so the top spacer keeps its height
            LaunchedEffect(padding) {
                // A zero bottom padding is ignored, so the previous height stays in place. If the
                // padding never becomes positive, the spacer keeps its 100.dp default.
                if (padding.calculateBottomPadding() > 0.dp) {
                    bottomButtonsHeight.value = padding.calculateBottomPadding()
                }
            }

            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxWidth()
            ) {
                // A span of 2 matches `GridCells.Fixed(2)`, so this spacer fills a whole row and
                // the first drug starts in the left column.
                item(span = { GridItemSpan(2) }) {
                    Spacer(Modifier.height(bottomButtonsHeight.value))
                }
                // Because the spacer fills the row above, an even index means the left column and
                // an odd index the right. For example, index 0 is on the left and index 1 on the
                // right.
                itemsIndexed(drugs) { index, drug ->
                    // Left column gets the wider start padding, right column the wider end padding
                    val startPadding =
                        if (index % 2 == 0) OurTheme.dimens.paddingMedium else OurTheme.dimens.paddingSmall
                    val endPadding =
                        if (index % 2 == 0) OurTheme.dimens.paddingSmall else OurTheme.dimens.paddingMedium
                    DrugItem(
                        modifier = Modifier.padding(
                            start = startPadding,
                            top = OurTheme.dimens.paddingSmall,
                            end = endPadding,
                            bottom = OurTheme.dimens.paddingSmall
                        ),
                        drug = drug,
                        isSelected = selectedDrugs.contains(drug)
                    ) {
                        // The grid does not change here. The tile's selected state updates only
                        // when `selectedDrugsFlow` emits the new selection.
                        vm.toggleDrugSelection(drug)
                    }
                }
                // The trailing spacer's height is the sheet's top padding plus `paddingLarge`, so
                // the last row of drugs can scroll clear of the sheet edge.
                item(span = { GridItemSpan(2) }) {
                    Spacer(Modifier.height(padding.calculateTopPadding() + OurTheme.dimens.paddingLarge))
                }
            }
        }
    )
}

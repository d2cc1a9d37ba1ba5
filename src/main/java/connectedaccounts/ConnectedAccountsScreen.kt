/*
 * Builds a Compose screen that shows the people linked to the current user in two avatar grids and
 * lets the user remove them. ConnectedAccountsScreen collects the relatives, edit-flag and busy
 * flows from RelativesViewModel. In edit mode, tapping an avatar stores that person in one of two
 * selection states and raises the matching dialog flag. DeleteFollowingRelation or DeleteRelation
 * then reads that selection and, on confirm, calls removeFollower or stopFollowing on the view
 * model. PersonListItem subscribes to the edit flag itself, so avatars wobble and become tappable
 * only in edit mode, while bottom-bar buttons navigate to the connection routes.
 */
package connectedaccounts

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import bars.BottomBar
import coil.compose.AsyncImage
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import modifiers.trackHeight
import navigation.Routes
import navigation.navigateBack
import org.koin.androidx.compose.koinViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.model.models.FollowingRelation
import se.selnedor.asthmatuner.model.models.Relation
import se.selnedor.asthmatuner.utils.UIUtils
import app.compose.components.Icons
import app.compose.components.AppTheme as OurTheme
import app.compose.components.topBars
import widgets.dialogs
import widgets.spinners

/**
 * Dialog flags and selections are held locally with remember, so they survive recomposition but
 * reset when the screen leaves composition; the data, the edit flag and the busy flag come from
 * the view model.
 */
@Composable
fun ConnectedAccountsScreen() {
    val viewModel: RelativesViewModel = koinViewModel()
    val topBarHeight = remember { mutableStateOf(0.dp) }
    val showDeleteRelationDialog = remember { mutableStateOf(false) }
    val showDeleteFollowingDialog = remember { mutableStateOf(false) }
    // Each selection pairs with one dialog flag: a grid click sets the selection before the flag,
    // so the dialog composes with the chosen person already in place.
    val selectedRelation = remember { mutableStateOf<Relation?>(null) }
    val selectedFollowingRelation = remember { mutableStateOf<FollowingRelation?>(null) }
    val buttonsDisabled = remember { mutableStateOf(false) }

    // collectAsState with no initial value only accepts a StateFlow, so each of these three values
    // starts from the flow's current value rather than from a default.
    val userRelatives by viewModel.relativesFlow.collectAsState()
    val editMode by viewModel.toggleFlagFlow.collectAsState()
    val loading by viewModel.busyFlow.collectAsState()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(OurTheme.colors.background)
            .systemBarsPadding()
    ) {

        // Each dialog is composed only while its flag is true, and its buttons close it by
        // clearing that same flag.
        if (showDeleteFollowingDialog.value) {
            DeleteFollowingRelation(showDeleteFollowingDialog, selectedFollowingRelation)
        }

        if (showDeleteRelationDialog.value) {
            DeleteRelation(showDeleteRelationDialog, selectedRelation)
        }

        // The action label switches between two strings according to editMode, and tapping it
        // calls viewModel.toggleFlag(); the label and the avatar items both follow toggleFlagFlow.
        OurTheme.topBars.TopBar(
            modifier = Modifier.trackHeight(topBarHeight),
            title = stringResource(id = R.string.title_connected_accounts),
            titleColor = OurTheme.colors.primary,
            backgroundColor = OurTheme.colors.background,
            actions = {
                OurTheme.topBars.TextAction(
                    if (editMode) stringResource(id = 2131952109) else stringResource(id = 2131952132),
                    OurTheme.colors.primary
                ) { viewModel.toggleFlag() }
            },
            onBackClick = { viewModel.navigator.navigateBack() },
            bottomContent = null
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = OurTheme.dimensions.paddingHorizontal,
                    top = 120.dp,
                    end = OurTheme.dimensions.paddingHorizontal
                )
        ) {
            // A null relatives value renders neither grid, and each grid is also omitted when its
            // own list is null or empty, which leaves only the spacer.
            userRelatives?.let { relatives ->
                if (!relatives.relatives.isNullOrEmpty()) {
                    // Entries of relatives.relatives are FollowingRelation values, which the
                    // following dialog later removes by userId.
                    FollowingRelationsGrid(list = relatives.relatives) { followRel ->
                        selectedFollowingRelation.value = followRel
                        showDeleteFollowingDialog.value = true
                    }
                }
            }

            Spacer(modifier = Modifier.height(OurTheme.dimensions.spacing))

            userRelatives?.let { relatives ->
                if (!relatives.user?.relations.isNullOrEmpty()) {
                    // The !! follows the null-or-empty check on user?.relations just above; these
                    // Relation entries are removed by id in DeleteRelation.
                    RelationsGrid(list = relatives.user!!.relations) { rel ->
                        selectedRelation.value = rel
                        showDeleteRelationDialog.value = true
                    }
                }
            }
        }

        // The spinner is placed after the column, so the Box stacks it above the grids and centres
        // it; the grids stay composed underneath while loading is true.
        if (loading) {
            spinners.Spinner(modifier = Modifier.align(Alignment.Center))
        }

        BottomBar {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = OurTheme.dimensions.paddingHorizontal)
            ) {
                OurTheme.buttons.PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = 2131952510),
                    icon = painterResource(id = 2131231131),
                    enabled = !buttonsDisabled.value,
                    onClick = { viewModel.navigator.navigate(Routes.addConnection) }
                )

                // The second button exists only for SWEDEN and NORWAY and is enabled only when
                // bankIdLogin is true. The text below appears for the same nationalities when
                // bankIdLogin is false, so these users see either an enabled button or the
                // explanation.
                if (viewModel.nationality == PatientNationality.SWEDEN || viewModel.nationality == PatientNationality.NORWAY) {
                    OurTheme.buttons.PrimaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = OurTheme.dimensions.paddingSmall),
                        text = stringResource(id = 2131952021),
                        icon = painterResource(id = 2131231165),
                        enabled = !buttonsDisabled.value && viewModel.bankIdLogin,
                        onClick = { viewModel.navigator.navigate(Routes.bankIdConnection) }
                    )
                }

                /** Swedish and Norwegian users who have not logged in with BankID get an explanation **/
                if (!viewModel.bankIdLogin && (viewModel.nationality == PatientNationality.SWEDEN || viewModel.nationality == PatientNationality.NORWAY))
                    Text(
                        stringResource(id = R.string.connected_accounts_bankid_information),
                        modifier = Modifier
                            .padding(top = OurTheme.dimensions.paddingSmall)
                            .wrapContentSize(Alignment.Center),
                        color = OurTheme.colors.hint,
                        style = OurTheme.typography.body
                    )

            }
        }
    }
}

/**
 * Lists Relation entries under a header, handing the tapped entry back to the caller.
 */
@Composable
private fun RelationsGrid(list: List<Relation>, onItemClick: (Relation) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            stringResource(id = 2131953669),
            modifier = Modifier
                .padding(top = OurTheme.dimensions.paddingSmall)
                .wrapContentSize(Alignment.Center),
            color = OurTheme.colors.subtitle,
            style = OurTheme.typography.body
        )

        // Adaptive(80.dp) fits as many columns as allow at least 80dp each and then shares the
        // leftover width, for example a 340dp width gives 4 columns of 85dp.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(80.dp)
        ) {
            // Entries whose name is null are skipped, so the grid can show fewer cells than
            // list.size; a missing avatar URL is passed on as an empty string.
            items(list.size) { index ->
                list[index].name?.let { name ->
                    PersonListItem(list[index].avatar?.imageUrl ?: "", name) { onItemClick(list[index]) }
                }
            }
        }
    }
}

/**
 * Same layout as RelationsGrid but for FollowingRelation items, with its own header and an
 * explicit 16sp font size that takes precedence over the size in the typography style.
 */
@Composable
private fun FollowingRelationsGrid(list: List<FollowingRelation>, onItemClick: (FollowingRelation) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            stringResource(id = 2131953487),
            modifier = Modifier
                .padding(top = OurTheme.dimensions.paddingSmall)
                .wrapContentSize(Alignment.Center),
            color = OurTheme.colors.subtitle,
            fontSize = 16.sp,
            style = OurTheme.typography.body
        )

        LazyVerticalGrid(
            columns = GridCells.Adaptive(80.dp)
        ) {
            items(list.size) { index ->
                list[index].name?.let { name ->
                    PersonListItem(list[index].avatar?.imageUrl ?: "", name) { onItemClick(list[index]) }
                }
            }
        }
    }
}

/**
 * Draws one avatar with a first-name label and wobbles while edit mode is on, exposing onClick
 * only in that mode.
 */
@Composable
private fun PersonListItem(
    url: String = "",
    name: String = "",
    onClick: () -> Unit = {}
) {
    val infiniteTransition = rememberInfiniteTransition(label = "")
    // koinViewModel resolves through the same view-model store owner as the screen, so this item
    // observes the same edit flag.
    val viewModel: RelativesViewModel = koinViewModel()
    var editMode by remember { mutableStateOf(false) }

    // LaunchedEffect(Unit) starts collection once per item, and launchIn(this) ties it to the
    // effect's scope, so it is cancelled when the item leaves the grid; until the first value
    // arrives, editMode is false.
    LaunchedEffect(Unit) {
        viewModel.toggleFlagFlow.onEach { editMode = it }.launchIn(this)
    }

    // Items wobble sideways while the list is in edit mode
    val wobbleOffset by infiniteTransition.animateValue(
        initialValue = (-2).dp,
        targetValue = 2.dp,
        typeConverter = Dp.VectorConverter,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 100, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = ""
    )

    // In edit mode the offset moves linearly between -2dp and 2dp, taking 100ms each way, so one
    // back-and-forth swing lasts 200ms; outside edit mode the transition keeps running but the
    // offset is fixed at 0dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .offset(x = if (editMode) wobbleOffset else 0.dp)
            .padding(OurTheme.dimensions.paddingItem)
    ) {
        Box(
            modifier = Modifier
                .size(OurTheme.dimensions.avatarSize)
                .align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.Center
        ) {
            // The shadow is drawn on this outer Box with CircleShape so it follows the circle,
            // while the inner Box clips the image to the same shape.
            Box(modifier = Modifier.shadow(OurTheme.dimensions.elevation, CircleShape)) {
                // clickable is disabled outside edit mode and the lambda checks editMode again, so
                // taps on the avatar do nothing until edit mode is on.
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(OurTheme.colors.avatarBackground)
                        .size(OurTheme.dimensions.avatarSize)
                        .clickable(enabled = editMode) { if (editMode) onClick() }
                ) {
                    // The same drawable serves as placeholder and error image, so loading and
                    // failed avatars look alike.
                    AsyncImage(
                        model = url,
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(OurTheme.dimensions.paddingItem),
                        placeholder = painterResource(id = 2131231097),
                        error = painterResource(id = 2131231097),
                        contentScale = ContentScale.Crop
                    )
                }
            }

            // The cancel badge sits at the top-end corner of the avatar-sized Box and calls the
            // same onClick as the avatar, so either target opens the delete dialog.
            if (editMode) {
                OurTheme.icons.ClickableIcon(
                    modifier = Modifier
                        .size(12.dp)
                        .align(Alignment.TopEnd),
                    tint = OurTheme.colors.deleteIcon,
                    type = Icons.IconType.CANCEL_CIRCLE,
                    size = Icons.IconSize.SMALL,
                    onClick = { if (editMode) onClick() }
                )
            }
        }

        // The name is never null here, because the grids only call this for entries with a name.
        Text(
            UIUtils.getFirstName(name),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = OurTheme.colors.text,
            style = OurTheme.typography.body
        )
    }
}

/**
 * Confirms removal of a Relation and, on yes, calls stopFollowing with its id.
 */
@Composable
private fun DeleteRelation(showDialog: MutableState<Boolean>, selectedRelation: MutableState<Relation?>) {
    val context = LocalContext.current

    val viewModel: RelativesViewModel = koinViewModel()


    // Strings are read through ContextCompat.getString from the current context on each
    // recomposition, not through stringResource.
    val titleText: String = ContextCompat.getString(context, R.string.are_you_sure)
    // The format string gets one argument, the person's name after UIUtils.addSAfterName; orEmpty
    // turns a null selection or name into an empty name instead of failing.
    val messageText: String = String.format(
        ContextCompat.getString(context, R.string.dialog_text_delete_connection_third_person),
        UIUtils.addSAfterName(
            context,
            selectedRelation.value?.name.orEmpty()
        )
    )

    val yesText = ContextCompat.getString(context, R.string.yes_text)
    val noText = ContextCompat.getString(context, R.string.no_text)

    // The dialog is hidden first, then the view model gets the relation's id; the selection is not
    // cleared, so it is read at click time and overwritten by the next avatar tap.
    val yesButtonListener = {
        /** Stop following actions **/
        showDialog.value = false
        viewModel.stopFollowing(selectedRelation.value?.id.orEmpty())
    }
    val noButtonListener = {
        /** Do nothing but close dialog **/
        showDialog.value = false
    }


    // genericDialog receives the title, message, both button labels and both listeners
    // positionally, in that order.
    dialogs.genericDialog(
        titleText,
        messageText,
        yesText,
        noText,
        yesButtonListener,
        noButtonListener
    )
}

/**
 * Confirms removal of a FollowingRelation and, on yes, calls removeFollower with its userId.
 */
@Composable
private fun DeleteFollowingRelation(showDialog: MutableState<Boolean>, selectedFollowingRelation: MutableState<FollowingRelation?>) {
    val context = LocalContext.current
    val viewModel: RelativesViewModel = koinViewModel()

    val titleText: String = ContextCompat.getString(context, R.string.are_you_sure)
    // Uses a different message format from DeleteRelation but fills it the same way, with the
    // follower's name after UIUtils.addSAfterName.
    val messageText: String = String.format(
        ContextCompat.getString(context, 2131952828),
        UIUtils.addSAfterName(
            context,
            selectedFollowingRelation.value?.name.orEmpty()
        )
    )

    val yesText = ContextCompat.getString(context, R.string.yes_text)
    val noText = ContextCompat.getString(context, R.string.no_text)

    // The follower is identified by userId, not id, and the dialog flag is cleared before the
    // call, as in DeleteRelation.
    val yesButtonListener = {
        /** Stop following actions **/
        showDialog.value = false
        viewModel.removeFollower(selectedFollowingRelation.value?.userId.orEmpty())
    }
    // Only closes the dialog; the selection stays set until the next tap replaces it.
    val noButtonListener = {
        /** Do nothing but close dialog **/
        showDialog.value = false
    }

    dialogs.genericDialog(
        titleText,
        messageText,
        yesText,
        noText,
        yesButtonListener,
        noButtonListener
    )
}

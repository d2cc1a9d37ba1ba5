/*
 * Builds a scrollable explanation screen for the reversibility test: a column on the background
 * color with a title and a body text from string resources, laid out inside the padding the caller
 * passes in.
 */
package se.selnedor.asthmatuner.view.zalsaren

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import app.compose.components.AppTheme as OurTheme

import se.selnedor.asthmatuner.R

/**
 * Modifier order matters here. The background comes before any padding, so it fills the whole
 * width. verticalScroll comes before both paddings, so they scroll with the text. The passed
 * padding is added inside the horizontal content padding.
 */
val dialogsLambda1: @Composable (PaddingValues) -> Unit =
    { padding ->
        Column(modifier = Modifier.background(OurTheme.colors.background).fillMaxWidth().verticalScroll(
            rememberScrollState()
        ).padding(horizontal = OurTheme.dimens.contentPadding).padding(padding), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The title is spaced from the top by contentPadding, and the body is spaced from the
            // title by textSpacing.
            Text(stringResource(id = R.string.feedback_reversibility_2), modifier = Modifier.padding(
                top = OurTheme.dimens.contentPadding
            ), color = OurTheme.colors.textPrimary, style = OurTheme.typography.title, textAlign = TextAlign.Center)
            Text(stringResource(id = R.string.explanation_reversibility_test_value), modifier = Modifier.padding(
                top = OurTheme.dimens.textSpacing
            ), color = OurTheme.colors.textSecondary, style = OurTheme.typography.body, textAlign = TextAlign.Center)
        }
    }

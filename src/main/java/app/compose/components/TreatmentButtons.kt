/*
 * A full-width treatment card in the theme's surface colour, showing the drug's name, strength and
 * dosage instruction as three stacked lines. It reads every colour, size and text style from
 * AppTheme, so a theme change restyles it.
 */
package app.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import se.selnedor.asthmatuner.model.models.Treatment

/** The theme's treatment button ([OurTheme.getTreatmentButtons]): a treatment's drug, strength and dosage on the surface. */
object TreatmentButtons {
    @Composable
    fun TreatmentButton(modifier: Modifier = Modifier, treatment: Treatment) {
        // The background is applied before the padding, so the colour fills the padded area too.
        // The corner radius is the same spacingMedium value as the inner padding.
        Column(
            modifier.fillMaxWidth().background(AppTheme.colors.surface, RoundedCornerShape(AppTheme.dimensions.spacingMedium))
                .padding(AppTheme.dimensions.spacingMedium),
        ) {
            // The drug name is the only line in the title style, so it leads the card.
            Text(treatment.drugName, style = AppTheme.typography.title, color = AppTheme.colors.textPrimary)
            // Strength is the one line in the secondary text colour, set off between the name and
            // the instruction.
            Text(treatment.drugStrength, style = AppTheme.typography.body, color = AppTheme.colors.textSecondary)
            Text(treatment.dosageInstruction, style = AppTheme.typography.body, color = AppTheme.colors.textPrimary)
        }
    }
}

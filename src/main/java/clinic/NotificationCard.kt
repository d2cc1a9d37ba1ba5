package clinic

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.components.AppTheme
import se.selnedor.asthmatuner.model.models.PatientNotification

/** A clinic notification's text, and its warning below it when it has one. */
@Composable
fun showNotificationCard(modifier: Modifier, notification: PatientNotification) = Column(modifier) {
    notification.body?.let { Text(it, color = AppTheme.colors.textPrimary, style = AppTheme.typography.body) }
    notification.warningText?.let { Text(it, color = AppTheme.colors.criticalText, style = AppTheme.typography.body) }
}

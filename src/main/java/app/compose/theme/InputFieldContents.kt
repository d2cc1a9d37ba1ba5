package app.compose.theme

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.components.AppTheme
import se.selnedor.asthmatuner.model.models.DropdownField

// The decoration and menu contents the input field renderers hand to BasicTextField and
// DropdownMenu: the field's own text is drawn by innerTextField, the rest in the theme's look.

@Suppress("UNCHECKED_CAST")
private fun <S> lambda(content: @Composable S.() -> Unit): Function3<S, Composer, Int, Unit> = unchecked(content)

// A composable lambda implements every arity; a cast to a Kotlin function type checks one arity and refuses it.
@Suppress("UNCHECKED_CAST")
internal fun <T> unchecked(value: Any): T = value as T

/** A one-line field: its label, then the value (or the placeholder while empty) and its unit. */
class SingleLineFieldContent(
    value: String, focused: MutableState<Boolean>, placeholder: String?, unit: String?, label: String?,
    isError: Boolean, enabled: Boolean,
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> by lambda({
    val innerTextField = this as @Composable () -> Unit
    Column(Modifier.padding(horizontal = AppTheme.dimensions.contentPadding)) {
        if (label != null) {
            Text(label, style = AppTheme.typography.caption, color = if (isError) AppTheme.colors.errorText else AppTheme.colors.labelText)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.weight(1f)) {
                if (value.isEmpty() && !focused.value && placeholder != null) {
                    Text(placeholder, style = AppTheme.typography.body, color = AppTheme.colors.hint)
                }
                innerTextField()
            }
            if (unit != null) {
                Text(unit, style = AppTheme.typography.body, color = if (enabled) AppTheme.colors.textSecondary else AppTheme.colors.disabled)
            }
        }
    }
})

/** A multi-line field: the hint while the text is empty and the field unfocused. */
class MultiLineFieldContent(text: String, hint: String?, focused: MutableState<Boolean>) :
    Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> by lambda({
        val innerTextField = this as @Composable () -> Unit
        Box(Modifier.padding(AppTheme.dimensions.contentPadding)) {
            if (text.isEmpty() && !focused.value && hint != null) {
                Text(hint, style = AppTheme.typography.body, color = AppTheme.colors.hint)
            }
            innerTextField()
        }
    })

/** The dropdown's menu: one item per choice; choosing one sets the field's value and closes the menu. */
class DropdownMenuContent(field: DropdownField<Any?>, expanded: MutableState<Boolean>) :
    Function3<ColumnScope, Composer, Int, Unit> by lambda({
        for (item in field.listItems) {
            DropdownMenuItem(
                onClick = {
                    field.setValueAndValidate(item)
                    expanded.value = false
                },
                content = (DropdownItemContent(field, item) as Any) as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
            )
        }
    })

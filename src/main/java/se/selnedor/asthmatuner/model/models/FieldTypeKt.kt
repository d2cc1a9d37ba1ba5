/*
 * Extension functions give each FieldType its localized error text, hint text and Compose keyboard
 * type; JvmName fixes the Java-facing class name.
 */
@file:JvmName("FieldTypeKt")

package se.selnedor.asthmatuner.model.models

import android.content.Context
import androidx.compose.ui.text.input.KeyboardType
import se.selnedor.asthmatuner.R

fun FieldType.errorMessage(context: Context): String {
    // Each when here has no else branch, so a new FieldType constant fails to compile until every
    // mapping covers it.
    return when (this) {
        FieldType.SWEDISH_PERSON_ID -> context.getString(R.string.swedish_id_error)
        FieldType.NAME -> context.getString(R.string.name_error)
        FieldType.EMAIL -> context.getString(R.string.email_error)
    }
}

fun FieldType.hint(context: Context): String {
    return when (this) {
        FieldType.SWEDISH_PERSON_ID -> context.getString(R.string.swedish_id_hint)
        FieldType.NAME -> context.getString(R.string.fill_name)
        FieldType.EMAIL -> context.getString(R.string.fill_email)
    }
}

fun FieldType.keyboardType(): KeyboardType {
    return when (this) {
        FieldType.SWEDISH_PERSON_ID -> KeyboardType.Number
        FieldType.NAME -> KeyboardType.Text
        FieldType.EMAIL -> KeyboardType.Email
    }
}

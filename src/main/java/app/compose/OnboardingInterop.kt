@file:JvmName("OnboardingInterop")

package app.compose

import androidx.compose.ui.text.input.KeyboardType

/** The keyboard type named [name] ("Text", "Email"...), boxed as Java passes it. */
@JvmName("keyboardType")
fun keyboardType(name: String): KeyboardType? =
    listOf(KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email,
        KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal).first { it.toString() == name }

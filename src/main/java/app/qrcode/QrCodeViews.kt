@file:JvmName("QrCodeViews")

package app.qrcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** [QrCodeViewKt.QrCodeView] with its default colours, square dots and the zxing encoder. */
@Composable
fun QrCodeView(data: String, modifier: Modifier) =
    QrCodeViewKt.QrCodeView(data, modifier, null, null, null, currentComposer, 0, 0b11100)

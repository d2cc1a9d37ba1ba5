// Alias: the shortened name decompiled compose code gives coil's AsyncImage; hands it on to the served one.
@file:JvmName("i_2")

package D3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

@Composable
fun a(
    model: Any?, contentDescription: String?, modifier: Modifier = Modifier, transform: Any? = null, onState: Any? = null,
    alignment: Alignment? = null, contentScale: ContentScale? = null, alpha: Float = 1f, colorFilter: ColorFilter? = null, filterQuality: Int = 0,
) = AsyncImage(model, contentDescription, modifier, alignment = alignment ?: Alignment.Center, contentScale = contentScale ?: ContentScale.Fit, alpha = alpha, colorFilter = colorFilter)

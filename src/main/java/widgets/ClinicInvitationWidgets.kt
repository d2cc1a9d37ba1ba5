package widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.components.AppBars
import theme.Illustration

/** The design system's top bars under the name the clinic invitation gives them. */
object TopBars {
    @JvmStatic
    val instance = AppBars()
}

/** The theme's illustrations, [size] dp square. */
object Illustrations {
    @JvmStatic
    val instance get() = this

    @Composable
    fun illustration(modifier: Modifier = Modifier, kind: Illustration.Kind, size: Float) =
        Image(painterResource(kind.drawable), null, modifier.size(size.dp))
}

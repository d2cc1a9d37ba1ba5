// Alias: the shortened name decompiled compose code gives PaddingValues; holds the served values and hands them on.
package B

import androidx.compose.foundation.layout.PaddingValues

class I_2(values: PaddingValues) : PaddingValues by values

// Alias: the shortened name the past inhalation results' decompiled compose code gives BoxScope (align).
package B;

public interface c_2 {
    androidx.compose.ui.Modifier a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment);
}

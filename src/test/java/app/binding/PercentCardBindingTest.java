/*
 * Inflates the lung-function symptoms layout under Robolectric, wraps it in PercentCardBinding and
 * checks that the subtitle and loading variables reach the views once pending bindings run. The
 * views are reached by position inside the root's first child: the percent text is child 1 and the
 * label is child 2. Reordering the layout would break the casts.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import se.selnedor.asthmatuner.R;

@RunWith(RobolectricTestRunner.class)
public class PercentCardBindingTest {

    /** lung_function_symptoms_layout binds a subtitle and a loading state: their text and visibility show after each rebind. */
    @Test
    public void boundTextAndVisibilityShowInTheLayout() {
        Context context = ApplicationProvider.getApplicationContext();
        View root = LayoutInflater.from(context).inflate(R.layout.lung_function_symptoms_layout, null, false);
        // As DataBinderMapperImpl builds it for this layout.
        PercentCardBinding binding = new PercentCardBinding(null, root);
        // The constructor registers itself as the root's binding, so DataBindingUtil returns this
        // same instance.
        assertSame(binding, DataBindingUtil.getBinding(root));
        ViewGroup views = (ViewGroup) ((ViewGroup) root).getChildAt(0);
        TextView percent = (TextView) views.getChildAt(1);
        TextView label = (TextView) views.getChildAt(2);

        // With nothing set, subtitle is null and loading is false, and both views stay hidden.
        binding.executePendingBindings();
        assertEquals(View.GONE, label.getVisibility());
        assertEquals(View.GONE, percent.getVisibility());

        // Setters only schedule a rebind; the views change when executePendingBindings runs.
        binding.setSubtitle("Last 7 days");
        binding.setLoading(true);
        binding.executePendingBindings();
        assertEquals("Last 7 days", label.getText().toString());
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals(View.VISIBLE, percent.getVisibility());

        binding.setSubtitle(null);
        binding.setLoading(false);
        binding.executePendingBindings();
        assertEquals(View.GONE, label.getVisibility());
        assertEquals(View.GONE, percent.getVisibility());
    }
}

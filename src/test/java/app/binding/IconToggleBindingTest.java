package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import se.selnedor.asthmatuner.R;

@RunWith(RobolectricTestRunner.class)
public class IconToggleBindingTest {

    /** feedback_alternative binds a title and a selected state: both show after a rebind, and again when they change. */
    @Test
    public void boundTitleAndSelectionShowInTheLayout() {
        Context context = ApplicationProvider.getApplicationContext();
        View root = LayoutInflater.from(context).inflate(R.layout.feedback_alternative, null, false);
        // As DataBinderMapperImpl builds it for this layout.
        IconToggleBinding binding = new IconToggleBinding(null, root);
        assertSame(binding, DataBindingUtil.getBinding(root));
        View icon = ((ViewGroup) binding.caption.getParent()).getChildAt(0);

        binding.setTitle("Cough at night");
        binding.setSelected(false);
        binding.executePendingBindings();
        assertEquals("Cough at night", binding.caption.getText().toString());
        assertEquals(0.45f, icon.getAlpha(), 0.001f);

        binding.setTitle("Wheezing");
        binding.setSelected(true);
        binding.executePendingBindings();
        assertEquals("Wheezing", binding.caption.getText().toString());
        assertEquals(1.0f, icon.getAlpha(), 0.001f);
    }
}

/*
 * Checks every data-binding layout that DataBinderMapperImpl knows. The test reads that class's
 * source and, with a regex, pulls each layout name and the binding class constructed for it. Each
 * layout is then inflated through DataBindingUtil under AppTheme and compared by class name.
 * Failures are collected so that all layouts are tried, and the test ends by requiring no failures
 * and a fixed number of bound layouts.
 */
package se.selnedor.asthmatuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Each layout of DataBinderMapperImpl inflates through DataBindingUtil into the binding class
     * the mapper names for it, which finds the views it casts and binds its included layouts.
     */
    @Test
    public void mapperLayoutsInflateIntoTheirBindings() throws Exception {
        String mapper = new String(Files.readAllBytes(Paths.get("src/main/java/se/selnedor/asthmatuner/DataBinderMapperImpl.java")));
        // For a branch such as "layout/x_0".equals(tag)) { return new XBinding(component, view);
        // the groups are x and XBinding. Comment lines may stand between the brace and the return,
        // and only tags ending in _0 match.
        Matcher m = Pattern.compile("\"layout/(\\w+)_0\"\\.equals\\(tag\\)\\) \\{\\s*(?://[^\\n]*\\s*)*return new (\\w+)\\(component, (?:view|new View\\[\\]\\{view\\})\\);")
                .matcher(mapper);
        Context context = ApplicationProvider.getApplicationContext();
        // The theme is set first so that theme attributes in the layouts resolve during inflation.
        context.setTheme(R.style.AppTheme);
        List<String> failed = new ArrayList<>();
        int bound = 0;
        while (m.find()) {
            // getIdentifier gives 0 for an unknown name, which makes the inflation below throw and
            // land in failed.
            int layout = context.getResources().getIdentifier(m.group(1), "layout", context.getPackageName());
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, new FrameLayout(context), true);
                assertEquals(m.group(1), m.group(2), binding.getClass().getSimpleName());
                bound++;
            } catch (Throwable e) {
                failed.add(m.group(1) + ": " + e);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
        // The count also fails the test if the regex stops matching some branches, which the empty
        // failure list alone would not catch.
        assertEquals(204, bound);
    }
}

package se.selnedor.asthmatuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Each layout of DataBinderMapperImpl whose binding class is built inflates, and its binding
     * (made as the mapper makes it) finds the views it casts.
     */
    @Test
    public void mapperLayoutsInflateIntoTheirBindings() throws Exception {
        String mapper = new String(Files.readAllBytes(Paths.get("src/main/java/se/selnedor/asthmatuner/DataBinderMapperImpl.java")));
        Matcher m = Pattern.compile("\"layout/(\\w+)_0\"\\.equals\\(tag\\)\\) \\{\\s*(?://[^\\n]*\\s*)*return new (\\w+)\\(component, view\\);")
                .matcher(mapper);
        Context context = ApplicationProvider.getApplicationContext();
        context.setTheme(R.style.AppTheme);
        List<String> bound = new ArrayList<>();
        boolean mapperBuilt = isBuilt("se.selnedor.asthmatuner.DataBinderMapperImpl");
        while (m.find()) {
            if (!isBuilt("app.binding." + m.group(2))) {
                continue;
            }
            if (!mapperBuilt && viewsInflateBindings(m.group(1))) {
                continue; // a view of the layout inflates its own binding, which comes from the mapper
            }
            Class<?> cls = Class.forName("app.binding." + m.group(2));
            int layout = context.getResources().getIdentifier(m.group(1), "layout", context.getPackageName());
            View root = LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
            assertEquals(m.group(1), "layout/" + m.group(1) + "_0", root.getTag());
            if (!mapperBuilt && includesLayouts(cls)) {
                continue; // the bindings of included layouts come from the mapper
            }
            cls.getConstructor(DataBindingComponent.class, View.class).newInstance(null, root);
            bound.add(m.group(1));
        }
        assertTrue(bound.toString(), bound.size() >= 30);
    }

    private static boolean isBuilt(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Whether a view class of the app that the layout (or one it includes) names inflates a binding of its own. */
    private static boolean viewsInflateBindings(String layout) throws IOException {
        String xml = new String(Files.readAllBytes(Paths.get("src/main/res/layout/" + layout + ".xml")));
        Matcher include = Pattern.compile("<include layout=\"@layout/(\\w+)\"").matcher(xml);
        while (include.find()) {
            if (viewsInflateBindings(include.group(1))) {
                return true;
            }
        }
        Matcher m = Pattern.compile("<((?:se\\.selnedor|app)\\.[\\w.]+)").matcher(xml);
        while (m.find()) {
            for (String ext : new String[] {".kt", ".java"}) {
                Path source = Paths.get("src/main/java/" + m.group(1).replace('.', '/') + ext);
                if (Files.exists(source) && new String(Files.readAllBytes(source)).contains("DataBindingUtil")) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean includesLayouts(Class<?> cls) throws IllegalAccessException {
        for (Field field : cls.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == ViewDataBinding.IncludedLayouts.class) {
                field.setAccessible(true);
                if (field.get(null) != null) {
                    return true;
                }
            }
        }
        return false;
    }
}

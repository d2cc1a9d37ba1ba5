/*
 * Chooses, once at class initialization, the lifecycle-owner composition local that a() returns.
 * The UI module's own local is used when reflection finds it and its getter is unmarked; otherwise
 * a fresh local is created whose default value always throws.
 */
package L1;

import T.CompositionLocalKt;
import T.ProvidableCompositionLocal;

import androidx.lifecycle.LifecycleOwner;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import l8.Result;
import l8.ResultKt;
import l8.e_2;

public abstract class a_2 {
    private static final ProvidableCompositionLocal a_5;

    // Reuses the UI module's lifecycle-owner local found by reflection, unless its getter
    // carries the e_2 annotation; otherwise a local without a provided value is created.
    static {
        Object fallback = null;
        Object result;
        try {
            Result.Companion companion = Result.y;
            // Any failure here, such as the class or the getter being absent, lands in the catch
            // below and ends in the fallback.
            Method method = LifecycleOwner.class.getClassLoader().loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner", new Class[0]);
            Annotation[] declaredAnnotations = method.getAnnotations();
            int length = declaredAnnotations.length;
            int i = 0;
            ProvidableCompositionLocal found;
            while (true) {
                // Scans every annotation; finding an e_2 breaks out with found set to null, and
                // the static getter is invoked only after a full scan finds none.
                if (i < length) {
                    if (!(declaredAnnotations[i] instanceof e_2)) {
                        i++;
                        continue;
                    }
                } else {
                    Object objInvoke = method.invoke(null, new Object[0]);
                    // A getter result of any other type also leaves found null.
                    if (objInvoke instanceof ProvidableCompositionLocal) {
                        found = (ProvidableCompositionLocal) objInvoke;
                        break;
                    }
                }
                found = null;
                break;
            }
            result = Result.b(found);
        } catch (Throwable th) {
            Result.Companion companion = Result.y;
            result = Result.b(ResultKt.a(th));
        }
        // When result holds the caught failure, the null fallback is used instead of casting that
        // failure.
        ProvidableCompositionLocal provided = (ProvidableCompositionLocal) (!Result.g(result) ? result : fallback);
        a_5 = provided == null ? CompositionLocalKt.f(a_2$a.x) : provided;
    }

    public static final ProvidableCompositionLocal a() {
        return a_5;
    }
}

// Alias: the name the inhalation charts' decompiled draw lambdas give kotlin.jvm.functions.Function1 (a Canvas's onDraw).
package functions;

public interface NationalityListener extends kotlin.jvm.functions.Function1<Object, Object> {
    Object invoke(Object p1);
}

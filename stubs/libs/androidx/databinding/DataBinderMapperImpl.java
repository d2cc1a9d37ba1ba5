// Stand-in for the data binding runtime (androidx.databinding): see DataBindingComponent. In a
// Gradle build this class is generated for the app; it joins the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("se.selnedor.asthmatuner.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // The app's mapper is not built yet (pom.xml: NOT YET BUILT): no layout is mapped.
        }
    }
}

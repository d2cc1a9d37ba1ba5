// Stand-in for the data binding runtime (androidx.databinding): see DataBindingComponent. In a
// Gradle build this class is generated for the app; it joins the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new se.selnedor.asthmatuner.DataBinderMapperImpl());
    }
}

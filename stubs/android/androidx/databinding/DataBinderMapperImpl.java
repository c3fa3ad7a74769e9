// Stand-in for the app's generated androidx.databinding.DataBinderMapperImpl (made by the data-binding
// compiler, which this build does not run): it merges the mappers of the application's modules.
package androidx.databinding;

/** The mapper DataBindingUtil asks: every module of the app whose DataBinderMapperImpl is compiled. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String[] MODULES = {
            "com.nj.rutgers.android", "com.bravevan.myapplication", "com.bravevan.articles", "com.bravevan.core",
            "com.bravevan.data", "com.bravevan.navigation", "com.bravevan.network", "com.bravevan.auth"};

    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        for (String module : MODULES) {
            addMapper(module);
        }
    }
}

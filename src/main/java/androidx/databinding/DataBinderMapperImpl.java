package androidx.databinding;

/**
 * Entry mapper that DataBindingUtil loads by name: it hands on to the app's mapper, which adds the
 * data binding library's own mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dradavel.icanrefer.DataBinderMapperImpl());
    }
}

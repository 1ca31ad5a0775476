package androidx.databinding;

/**
 * Looked up by name by DataBindingUtil. Merges the app's mapper, which brings in the adapters
 * library's mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.privatix.danzicallerapp.block.DataBinderMapperImpl());
    }
}

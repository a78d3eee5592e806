package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil asks first: it hands on to the app module's mapper
 * and, through it, to the mappers of its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cyrano.esigns.docsigns.DataBinderMapperImpl());
    }
}

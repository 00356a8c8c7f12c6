/*
 * A merged mapper whose package-private constructor registers the app's own mapper, so the app's
 * layouts resolve to their bindings.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it holds the app's mapper (which brings its dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.beltenex.vpns.master.app.DataBinderMapperImpl());
    }
}

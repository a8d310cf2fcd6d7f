/*
 * Combines the base-adapters library's mapper with the app's own, so DataBindingUtil can resolve
 * bindings for layouts from either.
 */
package androidx.databinding;

/** The app-level merged mapper DataBindingUtil loads by name, as the data-binding compiler generates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.garrizo.DataBinderMapperImpl());
  }
}

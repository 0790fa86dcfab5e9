/*
 * Adds the app package's generated mapper at construction, so merged lookups can resolve its
 * layouts.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name; it merges this app's own layout mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.privobex.s10edge.DataBinderMapperImpl());
  }
}

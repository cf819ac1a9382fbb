package androidx.databinding;

/**
 * DataBindingUtil loads this class by name. The app's mapper brings in the adapters library's
 * mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zenvirex.ontime.DataBinderMapperImpl());
  }
}

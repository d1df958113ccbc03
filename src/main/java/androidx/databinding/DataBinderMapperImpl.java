package androidx.databinding;

/**
 * Normally generated into the app by the data-binding processor: DataBindingUtil loads this class
 * and hands every layout on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brilara.theshowmathgoon.DataBinderMapperImpl());
  }
}

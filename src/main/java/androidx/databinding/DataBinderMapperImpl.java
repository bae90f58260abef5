/*
 * Wraps the app's generated binding mapper in a merged mapper, so lookups reach it and every
 * mapper it adds.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it hands every lookup on to the app's own
 * mapper, which brings the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.draririo.movieticketassistant.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * Generated per app by the data binding compiler: the app module's mapper, which collects the
 * other modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Adds the com.zalbelor.start module's mapper, so that module's layouts can be bound.
    addMapper(new com.zalbelor.start.DataBinderMapperImpl());
  }
}

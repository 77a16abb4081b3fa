package androidx.databinding;

/** The app's generated entry mapper: DataBindingUtil loads it by this name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.synorio.lte4g.DataBinderMapperImpl());
    }
}

package androidx.databinding;

/** DataBindingUtil does `new androidx.databinding.DataBinderMapperImpl()`: it merges the tree's per-package mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quaberex.module.voice.room.DataBinderMapperImpl());
        addMapper(new com.quaberex.modules.moment.DataBinderMapperImpl());
    }
}

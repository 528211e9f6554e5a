/*
 * Gives DataBindingUtil one mapper for the whole app by registering five package-level mappers in
 * the constructor. A lookup for a layout id or root tag is then answered by whichever registered
 * mapper recognises it.
 */
package androidx.databinding;

/** DataBindingUtil does `new androidx.databinding.DataBinderMapperImpl()`: it merges the tree's per-package mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quaberex.module.voice.room.DataBinderMapperImpl());
        addMapper(new com.quaberex.modules.moment.DataBinderMapperImpl());
        addMapper(new com.quaberex.modules.youtube.DataBinderMapperImpl());
        addMapper(new com.quaberex.android.DataBinderMapperImpl());
        addMapper(new com.quaberex.main.DataBinderMapperImpl());
    }
}

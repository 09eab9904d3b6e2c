/*
 * Adds the app's own generated mapper to the merged mapper, so binding lookups for the app's
 * layouts go through it.
 */
package androidx.databinding;

/**
 * What the data-binding build step makes for this app: the mapper through which DataBindingUtil
 * reaches the app's own DataBinderMapperImpl.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.game.turning3d.woodcutting.DataBinderMapperImpl());
    }
}

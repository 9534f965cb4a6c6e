/*
 * Merges the app module's binding mapper into this one at construction.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.rennolin.gohang195.DataBinderMapperImpl());
    }
}

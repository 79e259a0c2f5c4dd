// Stand-in for the data binding adapters library's mapper (androidx.databinding:databinding-adapters, not served here).
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends binding.BinderMapper {
}

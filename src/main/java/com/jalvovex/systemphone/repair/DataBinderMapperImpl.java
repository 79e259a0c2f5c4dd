package com.jalvovex.systemphone.repair;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import binding.BinderMapper;

/**
 * Lists the binder mappers of the data binding library this app depends on.
 */
public class DataBinderMapperImpl extends BinderMapper {

  static {
    SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
  }

  /**
   * Returns only the base-adapters mapper from the data binding library; capacity 1 matches that
   * single entry.
   */
  @Override
  public final List<BinderMapper> collectMappers() {
    ArrayList<BinderMapper> result = new ArrayList<BinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}

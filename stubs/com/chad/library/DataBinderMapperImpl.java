// Stand-in for BaseRecyclerViewAdapterHelper's data-binding mapper (com.chad.library): the served
// 3.0.14 AAR carries no data-binding layouts and no mapper, so this mapper binds none (a merged
// mapper with no mappers in it).
package com.chad.library;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}

// Stand-in for the LiteAV superplayer module's data-binding mapper
// (com.tencent.liteav.demo.superplayer), not served on Maven Central: the module has no
// data-binding layouts here, so this mapper binds none (a merged mapper with no mappers in it).
package com.tencent.liteav.demo.superplayer;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}

/*
 * Marker class whose only content is the BindingBuildInfo annotation.
 */
package com.zalbelor.start;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingBuildInfo {
}

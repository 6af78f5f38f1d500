/*
 * Fixed integer ids for bound variables; 0 to 5 pair with names in DataBinderMapperImpl.BrIdNames.
 */
package com.zalbelor.user;

public class BindingIds {
	public static final int ALL = 0;
	public static final int CLICK = 1;
	public static final int ITEM = 2;
	public static final int MODEL = 3;
	public static final int MSG_BEAN = 4;
	public static final int VM = 5;
	public static final int LAST_ID = 6;
}

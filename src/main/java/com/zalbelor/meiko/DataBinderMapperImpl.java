/*
 * Maps this module's layout resource ids and root-view tags to binding classes for 26 layouts, and
 * turns binding variable ids into names. A lookup goes from the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 26; the switch in getDataBinder picks the
 * case for that number, and the root view's tag must then equal that layout's "layout/<name>_0"
 * string before the matching binding is built. getLayoutId runs the other way, from such a tag
 * back to the resource id through InnerLayoutIdLookup. collectDependencies lists four further
 * mappers from libraries, and the lookups here answer 0 or null for any layout outside the 26
 * listed.
 */
package com.zalbelor.meiko;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.meiko.databinding.AppActivityEmptyBindingImpl;
import com.zalbelor.meiko.databinding.AppActivityMainBindingImpl;
import com.zalbelor.meiko.databinding.AppActivityMainNewBindingImpl;
import com.zalbelor.meiko.databinding.AppActivityPageTypeBindingImpl;
import com.zalbelor.meiko.databinding.AppActivityPtNativeBindingImpl;
import com.zalbelor.meiko.databinding.AppActivityTaskTodayBindingImpl;
import com.zalbelor.meiko.databinding.AppActivityWebviewBindingImpl;
import com.zalbelor.meiko.databinding.AppDialogInpitInvateBindingImpl;
import com.zalbelor.meiko.databinding.AppFragmentHomeBindingImpl;
import com.zalbelor.meiko.databinding.AppFragmentHomeNewBindingImpl;
import com.zalbelor.meiko.databinding.AppFragmentPingBindingImpl;
import com.zalbelor.meiko.databinding.AppFragmentPtBindingImpl;
import com.zalbelor.meiko.databinding.AppFragmentPtNativeBindingImpl;
import com.zalbelor.meiko.databinding.AppFragmentTsBindingImpl;
import com.zalbelor.meiko.databinding.AppHomeHeaderBindingImpl;
import com.zalbelor.meiko.databinding.AppHomeListBindingImpl;
import com.zalbelor.meiko.databinding.AppItemBannerImagBindingImpl;
import com.zalbelor.meiko.databinding.AppItemBannerImagPingBindingImpl;
import com.zalbelor.meiko.databinding.AppItemHomeTabBindingImpl;
import com.zalbelor.meiko.databinding.AppItemHoneGoodsBindingImpl;
import com.zalbelor.meiko.databinding.AppItemItemGoodsBindingImpl;
import com.zalbelor.meiko.databinding.AppItemPingBindingImpl;
import com.zalbelor.meiko.databinding.AppItemPtBindingImpl;
import com.zalbelor.meiko.databinding.AppItemTaskHeaderBindingImpl;
import com.zalbelor.meiko.databinding.AppItemYouxuanBindingImpl;
import com.zalbelor.meiko.databinding.AppPingHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean a layout id this module does not know. These numbers only select a case in
   * getDataBinder, so each must be unique and match the value put for its layout in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_APPACTIVITYEMPTY = 1;

  private static final int LAYOUT_APPACTIVITYMAIN = 2;

  private static final int LAYOUT_APPACTIVITYMAINNEW = 3;

  private static final int LAYOUT_APPACTIVITYPAGETYPE = 4;

  private static final int LAYOUT_APPACTIVITYPTNATIVE = 5;

  private static final int LAYOUT_APPACTIVITYTASKTODAY = 6;

  private static final int LAYOUT_APPACTIVITYWEBVIEW = 7;

  private static final int LAYOUT_APPDIALOGINPITINVATE = 8;

  private static final int LAYOUT_APPFRAGMENTHOME = 9;

  private static final int LAYOUT_APPFRAGMENTHOMENEW = 10;

  private static final int LAYOUT_APPFRAGMENTPING = 11;

  private static final int LAYOUT_APPFRAGMENTPT = 12;

  private static final int LAYOUT_APPFRAGMENTPTNATIVE = 13;

  private static final int LAYOUT_APPFRAGMENTTS = 14;

  private static final int LAYOUT_APPHOMEHEADER = 15;

  private static final int LAYOUT_APPHOMELIST = 16;

  private static final int LAYOUT_APPITEMBANNERIMAG = 17;

  private static final int LAYOUT_APPITEMBANNERIMAGPING = 18;

  private static final int LAYOUT_APPITEMHOMETAB = 19;

  private static final int LAYOUT_APPITEMHONEGOODS = 20;

  private static final int LAYOUT_APPITEMITEMGOODS = 21;

  private static final int LAYOUT_APPITEMPING = 22;

  private static final int LAYOUT_APPITEMPT = 23;

  private static final int LAYOUT_APPITEMTASKHEADER = 24;

  private static final int LAYOUT_APPITEMYOUXUAN = 25;

  /**
   * Last of the 26 local numbers; adding a layout takes a new number here, a put in the static
   * block below, a case in getDataBinder and a tag entry in InnerLayoutIdLookup, or the four will
   * disagree.
   */
  private static final int LAYOUT_APPPINGHEADER = 26;

  /**
   * Keyed by layout resource id and valued by the local numbers above; the initial capacity of 26
   * equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Filled once when the class loads; each put pairs one layout resource with its own local
    // number, and putting the same resource key twice would keep only the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_empty, LAYOUT_APPACTIVITYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_main, LAYOUT_APPACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_main_new, LAYOUT_APPACTIVITYMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_page_type, LAYOUT_APPACTIVITYPAGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_pt_native, LAYOUT_APPACTIVITYPTNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_task_today, LAYOUT_APPACTIVITYTASKTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_activity_webview, LAYOUT_APPACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_dialog_inpit_invate, LAYOUT_APPDIALOGINPITINVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_home, LAYOUT_APPFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_home_new, LAYOUT_APPFRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_ping, LAYOUT_APPFRAGMENTPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_pt, LAYOUT_APPFRAGMENTPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_pt_native, LAYOUT_APPFRAGMENTPTNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_fragment_ts, LAYOUT_APPFRAGMENTTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_home_header, LAYOUT_APPHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_home_list, LAYOUT_APPHOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_banner_imag, LAYOUT_APPITEMBANNERIMAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_banner_imag_ping, LAYOUT_APPITEMBANNERIMAGPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_home_tab, LAYOUT_APPITEMHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_hone_goods, LAYOUT_APPITEMHONEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_item_goods, LAYOUT_APPITEMITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_ping, LAYOUT_APPITEMPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_pt, LAYOUT_APPITEMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_task_header, LAYOUT_APPITEMTASKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_item_youxuan, LAYOUT_APPITEMYOUXUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_ping_header, LAYOUT_APPPINGHEADER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call; the capacity of 4 matches the four mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each entry handles the layouts of one library, while this class only covers its own 26
    // layouts.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tencent.liteav.demo.superplayer.DataBinderMapperImpl());
    result.add(new com.alvotia.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id missing from InnerBrLookup. For example, 1 gives
    // "click" and 8 gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for one root view, and throws rather than returning null when a layout of
   * this module has an untagged or wrongly tagged root.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For a layout id never put in the table, get returns 0, the check below fails and the method
    // ends with null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout file it came from; checking it stops a view from some
      // other layout being bound by this layout's class.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to any binding, so this is an
        // error instead of a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Example: the app_item_pt layout id maps to 23, the LAYOUT_APPITEMPT case, where a root
      // tagged "layout/app_item_pt_0" yields a new AppItemPtBindingImpl and any other tag throws
      // IllegalArgumentException naming app_item_pt.
      switch(localizedLayoutId) {
        case  LAYOUT_APPACTIVITYEMPTY: {
          // equals is called on the string literal, so a tag of any type can be passed; a tag that
          // is not that exact String just fails the match.
          if ("layout/app_activity_empty_0".equals(tag)) {
            return new AppActivityEmptyBindingImpl(bindingComponent, view);
          }
          // Every case throws on a mismatch, so a wrong tag for a known layout never falls through
          // to another case or to the null return.
          throw new IllegalArgumentException("The tag for app_activity_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYMAIN: {
          if ("layout/app_activity_main_0".equals(tag)) {
            return new AppActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYMAINNEW: {
          if ("layout/app_activity_main_new_0".equals(tag)) {
            return new AppActivityMainNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_main_new is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYPAGETYPE: {
          if ("layout/app_activity_page_type_0".equals(tag)) {
            return new AppActivityPageTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_page_type is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYPTNATIVE: {
          if ("layout/app_activity_pt_native_0".equals(tag)) {
            return new AppActivityPtNativeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_pt_native is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYTASKTODAY: {
          if ("layout/app_activity_task_today_0".equals(tag)) {
            return new AppActivityTaskTodayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_task_today is invalid. Received: " + tag);
        }
        case  LAYOUT_APPACTIVITYWEBVIEW: {
          if ("layout/app_activity_webview_0".equals(tag)) {
            return new AppActivityWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_webview is invalid. Received: " + tag);
        }
        // The layout name is used in the tag, the message and the class name with the same
        // spelling; changing one without the others breaks the match.
        case  LAYOUT_APPDIALOGINPITINVATE: {
          if ("layout/app_dialog_inpit_invate_0".equals(tag)) {
            return new AppDialogInpitInvateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_dialog_inpit_invate is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTHOME: {
          if ("layout/app_fragment_home_0".equals(tag)) {
            return new AppFragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTHOMENEW: {
          if ("layout/app_fragment_home_new_0".equals(tag)) {
            return new AppFragmentHomeNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_home_new is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTPING: {
          if ("layout/app_fragment_ping_0".equals(tag)) {
            return new AppFragmentPingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_ping is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTPT: {
          if ("layout/app_fragment_pt_0".equals(tag)) {
            return new AppFragmentPtBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_pt is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTPTNATIVE: {
          if ("layout/app_fragment_pt_native_0".equals(tag)) {
            return new AppFragmentPtNativeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_pt_native is invalid. Received: " + tag);
        }
        case  LAYOUT_APPFRAGMENTTS: {
          if ("layout/app_fragment_ts_0".equals(tag)) {
            return new AppFragmentTsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_ts is invalid. Received: " + tag);
        }
        case  LAYOUT_APPHOMEHEADER: {
          if ("layout/app_home_header_0".equals(tag)) {
            return new AppHomeHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_APPHOMELIST: {
          if ("layout/app_home_list_0".equals(tag)) {
            return new AppHomeListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_home_list is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMBANNERIMAG: {
          if ("layout/app_item_banner_imag_0".equals(tag)) {
            return new AppItemBannerImagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_banner_imag is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMBANNERIMAGPING: {
          if ("layout/app_item_banner_imag_ping_0".equals(tag)) {
            return new AppItemBannerImagPingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_banner_imag_ping is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMHOMETAB: {
          if ("layout/app_item_home_tab_0".equals(tag)) {
            return new AppItemHomeTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_home_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMHONEGOODS: {
          if ("layout/app_item_hone_goods_0".equals(tag)) {
            return new AppItemHoneGoodsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_hone_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMITEMGOODS: {
          if ("layout/app_item_item_goods_0".equals(tag)) {
            return new AppItemItemGoodsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_item_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMPING: {
          if ("layout/app_item_ping_0".equals(tag)) {
            return new AppItemPingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_ping is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMPT: {
          if ("layout/app_item_pt_0".equals(tag)) {
            return new AppItemPtBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_pt is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMTASKHEADER: {
          if ("layout/app_item_task_header_0".equals(tag)) {
            return new AppItemTaskHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_task_header is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMYOUXUAN: {
          if ("layout/app_item_youxuan_0".equals(tag)) {
            return new AppItemYouxuanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_youxuan is invalid. Received: " + tag);
        }
        // Last case; there is no default branch, but each of the 26 numbers in the table has a
        // case, so only an unmapped layout id gets past the switch.
        case  LAYOUT_APPPINGHEADER: {
          if ("layout/app_ping_header_0".equals(tag)) {
            return new AppPingHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_ping_header is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the layout id, the result for every
    // layout outside the 26 listed.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag, so callers treat both as a layout
    // this module does not have.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/app_home_list_0" gives the app_home_list layout resource id, while
    // "layout/app_home_list_1" or any other unlisted string gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload that takes several views for one layout and only looks at the first one's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check runs only for the 26 layouts of this module; for other ids nothing is
      // checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Each path that does not throw ends here, so for any layout and any tag this overload returns
    // null.
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: each key is the tag a layout's root view must
   * carry, and each value is that layout's resource id, not its local number.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 26 fits the 26 puts below, and getLayoutId reads this map directly.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each tag here must match, character for character, the string compared in the same
      // layout's getDataBinder case, or getLayoutId and getDataBinder will disagree about that
      // layout.
      sKeys.put("layout/app_activity_empty_0", R.layout.app_activity_empty);
      sKeys.put("layout/app_activity_main_0", R.layout.app_activity_main);
      sKeys.put("layout/app_activity_main_new_0", R.layout.app_activity_main_new);
      sKeys.put("layout/app_activity_page_type_0", R.layout.app_activity_page_type);
      sKeys.put("layout/app_activity_pt_native_0", R.layout.app_activity_pt_native);
      sKeys.put("layout/app_activity_task_today_0", R.layout.app_activity_task_today);
      sKeys.put("layout/app_activity_webview_0", R.layout.app_activity_webview);
      sKeys.put("layout/app_dialog_inpit_invate_0", R.layout.app_dialog_inpit_invate);
      sKeys.put("layout/app_fragment_home_0", R.layout.app_fragment_home);
      sKeys.put("layout/app_fragment_home_new_0", R.layout.app_fragment_home_new);
      sKeys.put("layout/app_fragment_ping_0", R.layout.app_fragment_ping);
      sKeys.put("layout/app_fragment_pt_0", R.layout.app_fragment_pt);
      sKeys.put("layout/app_fragment_pt_native_0", R.layout.app_fragment_pt_native);
      sKeys.put("layout/app_fragment_ts_0", R.layout.app_fragment_ts);
      sKeys.put("layout/app_home_header_0", R.layout.app_home_header);
      sKeys.put("layout/app_home_list_0", R.layout.app_home_list);
      sKeys.put("layout/app_item_banner_imag_0", R.layout.app_item_banner_imag);
      sKeys.put("layout/app_item_banner_imag_ping_0", R.layout.app_item_banner_imag_ping);
      sKeys.put("layout/app_item_home_tab_0", R.layout.app_item_home_tab);
      sKeys.put("layout/app_item_hone_goods_0", R.layout.app_item_hone_goods);
      sKeys.put("layout/app_item_item_goods_0", R.layout.app_item_item_goods);
      sKeys.put("layout/app_item_ping_0", R.layout.app_item_ping);
      sKeys.put("layout/app_item_pt_0", R.layout.app_item_pt);
      sKeys.put("layout/app_item_task_header_0", R.layout.app_item_task_header);
      sKeys.put("layout/app_item_youxuan_0", R.layout.app_item_youxuan);
      sKeys.put("layout/app_ping_header_0", R.layout.app_ping_header);
    }

    /**
     * The private constructor leaves the class as a holder for the static map only.
     */
    private InnerLayoutIdLookup() {
    }
  }

  /**
   * Maps binding variable ids to names, the same ids as BR. Id 0 is "_all", the whole-binding
   * entry.
   */
  public static class InnerBrLookup {
    /**
     * Initial capacity 8 fits the ids 0 through 7 put below; convertBrIdToString reads this array.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "data");
      sKeys.put(3, "item");
      sKeys.put(4, "model");
      sKeys.put(5, "msgBean");
      sKeys.put(6, "vm");
      // 7 is the highest id, so any larger id, or a negative one, has no name here.
      sKeys.put(7, "orderDetail");
    }

    /**
     * The private constructor leaves the class as a holder for the static sKeys only.
     */
    private InnerBrLookup() {
    }
  }
}

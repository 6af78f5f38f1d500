/*
 * Maps this module's 34 layouts to their data binding classes, and binding variable ids to their
 * names. A layout resource id is first turned into a local number from 1 to 34 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the one string
 * expected for that layout before it builds the binding. LayoutIdMap goes the other way, from tag
 * string to layout id, and BrIdNames turns variable ids into names. collectDependencies lists the
 * mappers of the other libraries this module builds on. All tables are static and filled in static
 * initializers when their classes load.
 */
package com.zalbelor.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.user.databinding.ItemSettingAboutBindingImpl;
import com.zalbelor.user.databinding.ItemSettingAccountBindingImpl;
import com.zalbelor.user.databinding.ItemSettingInfoBindingImpl;
import com.zalbelor.user.databinding.ItemSettingTopBindingImpl;
import com.zalbelor.user.databinding.UserActivityAddressBindingImpl;
import com.zalbelor.user.databinding.UserActivityBalanceBindingImpl;
import com.zalbelor.user.databinding.UserActivityBankBindingImpl;
import com.zalbelor.user.databinding.UserActivityCoinBindingImpl;
import com.zalbelor.user.databinding.UserActivityCommonManagerBindingImpl;
import com.zalbelor.user.databinding.UserActivityMsgBindingImpl;
import com.zalbelor.user.databinding.UserActivityPaywordBindingImpl;
import com.zalbelor.user.databinding.UserActivitySettingBindingImpl;
import com.zalbelor.user.databinding.UserActivityShareBindingImpl;
import com.zalbelor.user.databinding.UserActivitySignBindingImpl;
import com.zalbelor.user.databinding.UserActivityUserAuthBindingImpl;
import com.zalbelor.user.databinding.UserActivityUserIdentifyBindingImpl;
import com.zalbelor.user.databinding.UserActivityWithDrawBindingImpl;
import com.zalbelor.user.databinding.UserBalanceHeaderBindingImpl;
import com.zalbelor.user.databinding.UserCoinHeaderBindingImpl;
import com.zalbelor.user.databinding.UserCustomCenterPopupEdtTextBindingImpl;
import com.zalbelor.user.databinding.UserDialogAuthPayBindingImpl;
import com.zalbelor.user.databinding.UserDialogInputAlipayBindingImpl;
import com.zalbelor.user.databinding.UserFragmentCoinBindingImpl;
import com.zalbelor.user.databinding.UserFragmentCollectBindingImpl;
import com.zalbelor.user.databinding.UserFragmentMsgDetailBindingImpl;
import com.zalbelor.user.databinding.UserItemBalanceBindingImpl;
import com.zalbelor.user.databinding.UserItemCoinBindingImpl;
import com.zalbelor.user.databinding.UserItemCollectGoodsListBindingImpl;
import com.zalbelor.user.databinding.UserItemCommonBindingImpl;
import com.zalbelor.user.databinding.UserItemDkBindingImpl;
import com.zalbelor.user.databinding.UserItemHistoryGoodsListBindingImpl;
import com.zalbelor.user.databinding.UserItemSignBindingImpl;
import com.zalbelor.user.databinding.UserItemTeamHeaderBindingImpl;
import com.zalbelor.user.databinding.UserItemTeamListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance gives the same answers; all lookups go through the
 * static tables declared below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this module"; each number must stay positive and
   * unique, since it selects exactly one switch case.
   */
  private static final int LAYOUT_ITEMSETTINGABOUT = 1;

  private static final int LAYOUT_ITEMSETTINGACCOUNT = 2;

  private static final int LAYOUT_ITEMSETTINGINFO = 3;

  private static final int LAYOUT_ITEMSETTINGTOP = 4;

  private static final int LAYOUT_USERACTIVITYADDRESS = 5;

  private static final int LAYOUT_USERACTIVITYBALANCE = 6;

  private static final int LAYOUT_USERACTIVITYBANK = 7;

  private static final int LAYOUT_USERACTIVITYCOIN = 8;

  private static final int LAYOUT_USERACTIVITYCOMMONMANAGER = 9;

  private static final int LAYOUT_USERACTIVITYMSG = 10;

  private static final int LAYOUT_USERACTIVITYPAYWORD = 11;

  private static final int LAYOUT_USERACTIVITYSETTING = 12;

  private static final int LAYOUT_USERACTIVITYSHARE = 13;

  private static final int LAYOUT_USERACTIVITYSIGN = 14;

  private static final int LAYOUT_USERACTIVITYUSERAUTH = 15;

  private static final int LAYOUT_USERACTIVITYUSERIDENTIFY = 16;

  private static final int LAYOUT_USERACTIVITYWITHDRAW = 17;

  private static final int LAYOUT_USERBALANCEHEADER = 18;

  private static final int LAYOUT_USERCOINHEADER = 19;

  private static final int LAYOUT_USERCUSTOMCENTERPOPUPEDTTEXT = 20;

  private static final int LAYOUT_USERDIALOGAUTHPAY = 21;

  private static final int LAYOUT_USERDIALOGINPUTALIPAY = 22;

  private static final int LAYOUT_USERFRAGMENTCOIN = 23;

  private static final int LAYOUT_USERFRAGMENTCOLLECT = 24;

  private static final int LAYOUT_USERFRAGMENTMSGDETAIL = 25;

  private static final int LAYOUT_USERITEMBALANCE = 26;

  private static final int LAYOUT_USERITEMCOIN = 27;

  private static final int LAYOUT_USERITEMCOLLECTGOODSLIST = 28;

  private static final int LAYOUT_USERITEMCOMMON = 29;

  private static final int LAYOUT_USERITEMDK = 30;

  private static final int LAYOUT_USERITEMHISTORYGOODSLIST = 31;

  private static final int LAYOUT_USERITEMSIGN = 32;

  private static final int LAYOUT_USERITEMTEAMHEADER = 33;

  /**
   * Highest local number; the 34 here matches the capacities given to both lookup tables and the
   * number of switch cases.
   */
  private static final int LAYOUT_USERITEMTEAMLIST = 34;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above, sized for the 34 entries
   * the static block puts in.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Each layout gets one entry here; a layout added to this module also needs a matching switch
    // case and a LayoutIdMap entry, otherwise getDataBinder returns null for it or getLayoutId
    // returns 0 for its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_about, LAYOUT_ITEMSETTINGABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_account, LAYOUT_ITEMSETTINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_info, LAYOUT_ITEMSETTINGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_top, LAYOUT_ITEMSETTINGTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_address, LAYOUT_USERACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_balance, LAYOUT_USERACTIVITYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_bank, LAYOUT_USERACTIVITYBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_coin, LAYOUT_USERACTIVITYCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_common_manager, LAYOUT_USERACTIVITYCOMMONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_msg, LAYOUT_USERACTIVITYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_payword, LAYOUT_USERACTIVITYPAYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_setting, LAYOUT_USERACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_share, LAYOUT_USERACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_sign, LAYOUT_USERACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_user_auth, LAYOUT_USERACTIVITYUSERAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_user_identify, LAYOUT_USERACTIVITYUSERIDENTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_with_draw, LAYOUT_USERACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_balance_header, LAYOUT_USERBALANCEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_coin_header, LAYOUT_USERCOINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_custom_center_popup_edt_text, LAYOUT_USERCUSTOMCENTERPOPUPEDTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_auth_pay, LAYOUT_USERDIALOGAUTHPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_dialog_input_alipay, LAYOUT_USERDIALOGINPUTALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_coin, LAYOUT_USERFRAGMENTCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_collect, LAYOUT_USERFRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fragment_msg_detail, LAYOUT_USERFRAGMENTMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_balance, LAYOUT_USERITEMBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_coin, LAYOUT_USERITEMCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_collect_goods_list, LAYOUT_USERITEMCOLLECTGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_common, LAYOUT_USERITEMCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_dk, LAYOUT_USERITEMDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_history_goods_list, LAYOUT_USERITEMHISTORYGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_sign, LAYOUT_USERITEMSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_team_header, LAYOUT_USERITEMTEAMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_item_team_list, LAYOUT_USERITEMTEAMLIST);
  }

  /**
   * Returns a new list on each call holding five mappers from the other libraries, so that layouts
   * declared outside this module have mappers too; the initial capacity 5 equals the number of
   * adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Each call builds new mapper instances, and the list keeps the order of these adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zalbelor.login.DataBinderMapperImpl());
    result.add(new com.tencent.liteav.demo.superplayer.DataBinderMapperImpl());
    result.add(new com.alvotia.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with one root view. It returns null when layoutId is not one
   * of this module's layouts, throws RuntimeException when the root view has no tag, and throws
   * IllegalArgumentException when the tag is not the exact string expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0; for example R.layout.user_item_sign yields 32 and selects the
    // user_item_sign case, while a layout id from another library yields 0 and goes straight to
    // the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so views from
      // other modules' layouts reach return null without any tag check here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, "layout/" plus the layout name plus "_0". equals is
      // called on the string literal, so a tag that is not a String fails the match and reaches
      // the IllegalArgumentException rather than a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMSETTINGABOUT: {
          if ("layout/item_setting_about_0".equals(tag)) {
            return new ItemSettingAboutBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which layout's root view was
          // actually passed in for item_setting_about.
          throw new IllegalArgumentException("The tag for item_setting_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGACCOUNT: {
          if ("layout/item_setting_account_0".equals(tag)) {
            return new ItemSettingAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGINFO: {
          if ("layout/item_setting_info_0".equals(tag)) {
            return new ItemSettingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGTOP: {
          if ("layout/item_setting_top_0".equals(tag)) {
            return new ItemSettingTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_top is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYADDRESS: {
          if ("layout/user_activity_address_0".equals(tag)) {
            return new UserActivityAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_address is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYBALANCE: {
          if ("layout/user_activity_balance_0".equals(tag)) {
            return new UserActivityBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYBANK: {
          if ("layout/user_activity_bank_0".equals(tag)) {
            return new UserActivityBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCOIN: {
          if ("layout/user_activity_coin_0".equals(tag)) {
            return new UserActivityCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCOMMONMANAGER: {
          if ("layout/user_activity_common_manager_0".equals(tag)) {
            return new UserActivityCommonManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_common_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYMSG: {
          if ("layout/user_activity_msg_0".equals(tag)) {
            return new UserActivityMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYPAYWORD: {
          if ("layout/user_activity_payword_0".equals(tag)) {
            return new UserActivityPaywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_payword is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYSETTING: {
          if ("layout/user_activity_setting_0".equals(tag)) {
            return new UserActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYSHARE: {
          if ("layout/user_activity_share_0".equals(tag)) {
            return new UserActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYSIGN: {
          if ("layout/user_activity_sign_0".equals(tag)) {
            return new UserActivitySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYUSERAUTH: {
          if ("layout/user_activity_user_auth_0".equals(tag)) {
            return new UserActivityUserAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_user_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYUSERIDENTIFY: {
          if ("layout/user_activity_user_identify_0".equals(tag)) {
            return new UserActivityUserIdentifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_user_identify is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYWITHDRAW: {
          // The layout name has an underscore between with and draw, so the expected tag is
          // "layout/user_activity_with_draw_0", not "withdraw".
          if ("layout/user_activity_with_draw_0".equals(tag)) {
            return new UserActivityWithDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_with_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_USERBALANCEHEADER: {
          if ("layout/user_balance_header_0".equals(tag)) {
            return new UserBalanceHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_balance_header is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCOINHEADER: {
          if ("layout/user_coin_header_0".equals(tag)) {
            return new UserCoinHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_coin_header is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCUSTOMCENTERPOPUPEDTTEXT: {
          if ("layout/user_custom_center_popup_edt_text_0".equals(tag)) {
            return new UserCustomCenterPopupEdtTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_custom_center_popup_edt_text is invalid. Received: " + tag);
        }
        case  LAYOUT_USERDIALOGAUTHPAY: {
          if ("layout/user_dialog_auth_pay_0".equals(tag)) {
            return new UserDialogAuthPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_auth_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_USERDIALOGINPUTALIPAY: {
          if ("layout/user_dialog_input_alipay_0".equals(tag)) {
            return new UserDialogInputAlipayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_dialog_input_alipay is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTCOIN: {
          if ("layout/user_fragment_coin_0".equals(tag)) {
            return new UserFragmentCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTCOLLECT: {
          if ("layout/user_fragment_collect_0".equals(tag)) {
            return new UserFragmentCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTMSGDETAIL: {
          if ("layout/user_fragment_msg_detail_0".equals(tag)) {
            return new UserFragmentMsgDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_msg_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMBALANCE: {
          if ("layout/user_item_balance_0".equals(tag)) {
            return new UserItemBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMCOIN: {
          if ("layout/user_item_coin_0".equals(tag)) {
            return new UserItemCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMCOLLECTGOODSLIST: {
          if ("layout/user_item_collect_goods_list_0".equals(tag)) {
            return new UserItemCollectGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_collect_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMCOMMON: {
          if ("layout/user_item_common_0".equals(tag)) {
            return new UserItemCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_common is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMDK: {
          if ("layout/user_item_dk_0".equals(tag)) {
            return new UserItemDkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_dk is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMHISTORYGOODSLIST: {
          if ("layout/user_item_history_goods_list_0".equals(tag)) {
            return new UserItemHistoryGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_history_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMSIGN: {
          if ("layout/user_item_sign_0".equals(tag)) {
            return new UserItemSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMTEAMHEADER: {
          if ("layout/user_item_team_header_0".equals(tag)) {
            return new UserItemTeamHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_team_header is invalid. Received: " + tag);
        }
        case  LAYOUT_USERITEMTEAMLIST: {
          if ("layout/user_item_team_list_0".equals(tag)) {
            return new UserItemTeamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_item_team_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local number is 0, because every number from 1 to 34 has a case that
    // either returns a binding or throws; null tells the caller this mapper has no binding for the
    // layout.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id, giving 0 for a null tag and
   * for an unknown tag. For example "layout/user_item_dk_0" gives R.layout.user_item_dk, while
   * "layout/user_item_dk_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // The match is on the exact string, so a tag that differs in case or in its numeric suffix
    // finds nothing.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // The conditional keeps a missing key from unboxing a null Integer into the int return, which
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id, or null when the id has no entry. For example 4
   * gives "msgBean", and BindingIds.LAST_ID, which is 6, gives null because BrIdNames holds only 0
   * to 5.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.brNames.get(localId);
    return tmpVal;
  }

  /**
   * Variant for a binding built from several root views. A null or empty array returns null before
   * any lookup, and the tag of views[0] stands for the whole set.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view method, a layout of this module whose first view has no tag throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so no layout of this module is built from a view array: after the
      // tag check every call ends at return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Static table from tag string to layout resource id, read by getLayoutId. Its 34 keys are the
   * same strings the switch in getDataBinder compares against, so a renamed layout has to change
   * in both places for the two methods to agree.
   */
  public static class LayoutIdMap {
    /**
     * Sized for the 34 entries the static block puts in; each key is the layout name wrapped as
     * "layout/" plus name plus "_0".
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(34);

    static {
      // The value is this module's own R.layout id, named with the full package, so the key and
      // the INTERNAL_LAYOUT_ID_LOOKUP entry for item_setting_about refer to the same resource.
      layoutIds.put("layout/item_setting_about_0", com.zalbelor.user.R.layout.item_setting_about);
      layoutIds.put("layout/item_setting_account_0", com.zalbelor.user.R.layout.item_setting_account);
      layoutIds.put("layout/item_setting_info_0", com.zalbelor.user.R.layout.item_setting_info);
      layoutIds.put("layout/item_setting_top_0", com.zalbelor.user.R.layout.item_setting_top);
      layoutIds.put("layout/user_activity_address_0", com.zalbelor.user.R.layout.user_activity_address);
      layoutIds.put("layout/user_activity_balance_0", com.zalbelor.user.R.layout.user_activity_balance);
      layoutIds.put("layout/user_activity_bank_0", com.zalbelor.user.R.layout.user_activity_bank);
      layoutIds.put("layout/user_activity_coin_0", com.zalbelor.user.R.layout.user_activity_coin);
      layoutIds.put("layout/user_activity_common_manager_0", com.zalbelor.user.R.layout.user_activity_common_manager);
      layoutIds.put("layout/user_activity_msg_0", com.zalbelor.user.R.layout.user_activity_msg);
      layoutIds.put("layout/user_activity_payword_0", com.zalbelor.user.R.layout.user_activity_payword);
      layoutIds.put("layout/user_activity_setting_0", com.zalbelor.user.R.layout.user_activity_setting);
      layoutIds.put("layout/user_activity_share_0", com.zalbelor.user.R.layout.user_activity_share);
      layoutIds.put("layout/user_activity_sign_0", com.zalbelor.user.R.layout.user_activity_sign);
      layoutIds.put("layout/user_activity_user_auth_0", com.zalbelor.user.R.layout.user_activity_user_auth);
      layoutIds.put("layout/user_activity_user_identify_0", com.zalbelor.user.R.layout.user_activity_user_identify);
      layoutIds.put("layout/user_activity_with_draw_0", com.zalbelor.user.R.layout.user_activity_with_draw);
      layoutIds.put("layout/user_balance_header_0", com.zalbelor.user.R.layout.user_balance_header);
      layoutIds.put("layout/user_coin_header_0", com.zalbelor.user.R.layout.user_coin_header);
      layoutIds.put("layout/user_custom_center_popup_edt_text_0", com.zalbelor.user.R.layout.user_custom_center_popup_edt_text);
      layoutIds.put("layout/user_dialog_auth_pay_0", com.zalbelor.user.R.layout.user_dialog_auth_pay);
      layoutIds.put("layout/user_dialog_input_alipay_0", com.zalbelor.user.R.layout.user_dialog_input_alipay);
      layoutIds.put("layout/user_fragment_coin_0", com.zalbelor.user.R.layout.user_fragment_coin);
      layoutIds.put("layout/user_fragment_collect_0", com.zalbelor.user.R.layout.user_fragment_collect);
      layoutIds.put("layout/user_fragment_msg_detail_0", com.zalbelor.user.R.layout.user_fragment_msg_detail);
      layoutIds.put("layout/user_item_balance_0", com.zalbelor.user.R.layout.user_item_balance);
      layoutIds.put("layout/user_item_coin_0", com.zalbelor.user.R.layout.user_item_coin);
      layoutIds.put("layout/user_item_collect_goods_list_0", com.zalbelor.user.R.layout.user_item_collect_goods_list);
      layoutIds.put("layout/user_item_common_0", com.zalbelor.user.R.layout.user_item_common);
      layoutIds.put("layout/user_item_dk_0", com.zalbelor.user.R.layout.user_item_dk);
      layoutIds.put("layout/user_item_history_goods_list_0", com.zalbelor.user.R.layout.user_item_history_goods_list);
      layoutIds.put("layout/user_item_sign_0", com.zalbelor.user.R.layout.user_item_sign);
      layoutIds.put("layout/user_item_team_header_0", com.zalbelor.user.R.layout.user_item_team_header);
      layoutIds.put("layout/user_item_team_list_0", com.zalbelor.user.R.layout.user_item_team_list);
    }

    /**
     * Private constructor: the class only holds the static map and cannot be instantiated outside
     * DataBinderMapperImpl.
     */
    private LayoutIdMap() {}
  }

  /**
   * Names for the variable ids declared in BindingIds, keyed by the same numbers 0 to 5, where 0
   * is the ALL id named "_all"; the capacity 6 matches the six entries.
   */
  public static class BrIdNames {
    public static final SparseArray<String> brNames = new SparseArray<String>(6);

    static {
      // Keys must stay equal to the BindingIds constants, because convertBrIdToString looks names
      // up by those numbers; an id added there without an entry here comes back as null.
      brNames.put(0, "_all");
      brNames.put(1, "click");
      brNames.put(2, "item");
      brNames.put(3, "model");
      brNames.put(4, "msgBean");
      brNames.put(5, "vm");
    }

    /**
     * Private constructor: the class only holds the static array and cannot be instantiated
     * outside DataBinderMapperImpl.
     */
    private BrIdNames() {}
  }
}

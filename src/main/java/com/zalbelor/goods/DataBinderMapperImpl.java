/*
 * Turns an Android layout resource id and the root view's tag into the matching data-binding
 * object for the 64 layouts listed here, and answers the tag and variable-name lookups of the
 * androidx DataBinderMapper contract. getDataBinder maps the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a number from 1 to 64 and requires a tag. It then routes to
 * internalGetViewDataBinding0 or internalGetViewDataBinding1, which check the exact tag string and
 * build the binding. getLayoutId reads LayoutTagLookup and convertBrIdToString reads
 * BrIdNameLookup. All three tables are static and are filled once by static initializers, and
 * these methods only read them afterwards.
 */
package com.zalbelor.goods;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.goods.databinding.ActivityMainBindingImpl;
import com.zalbelor.goods.databinding.GoodActivityAuthSuccBindingImpl;
import com.zalbelor.goods.databinding.GoodActivityOpenShopBindingImpl;
import com.zalbelor.goods.databinding.GoodActivityOpenSuccBindingImpl;
import com.zalbelor.goods.databinding.GoodActivitySearchBindingImpl;
import com.zalbelor.goods.databinding.GoodActivityShopAuthBindingImpl;
import com.zalbelor.goods.databinding.GoodActivityStoreCertificationBindingImpl;
import com.zalbelor.goods.databinding.GoodActivityStoreDetailBindingImpl;
import com.zalbelor.goods.databinding.GoodsActivityAferSaleDetailBindingImpl;
import com.zalbelor.goods.databinding.GoodsActivityApplySuccessBindingImpl;
import com.zalbelor.goods.databinding.GoodsActivityCommentBindingImpl;
import com.zalbelor.goods.databinding.GoodsActivityCommentListBindingImpl;
import com.zalbelor.goods.databinding.GoodsActivityCommitOrderBindingImpl;
import com.zalbelor.goods.databinding.GoodsActivityDetailBindingImpl;
import com.zalbelor.goods.databinding.GoodsActivityDetailPtBindingImpl;
import com.zalbelor.goods.databinding.GoodsActivityInputOrderBindingImpl;
import com.zalbelor.goods.databinding.GoodsActivityLogisticBindingImpl;
import com.zalbelor.goods.databinding.GoodsActivityOrderDetailBindingImpl;
import com.zalbelor.goods.databinding.GoodsActivityOrderTreeNewBindingImpl;
import com.zalbelor.goods.databinding.GoodsActivityPayBindingImpl;
import com.zalbelor.goods.databinding.GoodsActivityPayOrderBindingImpl;
import com.zalbelor.goods.databinding.GoodsActivityPaySuccessBindingImpl;
import com.zalbelor.goods.databinding.GoodsActivityRefundBindingImpl;
import com.zalbelor.goods.databinding.GoodsActivitySelectSaleTypeBindingImpl;
import com.zalbelor.goods.databinding.GoodsActivitySelectTypeBindingImpl;
import com.zalbelor.goods.databinding.GoodsActivityShopCarBindingImpl;
import com.zalbelor.goods.databinding.GoodsBottomActionBindingImpl;
import com.zalbelor.goods.databinding.GoodsBottomActionPtBindingImpl;
import com.zalbelor.goods.databinding.GoodsDailogStoreDetailViewBindingImpl;
import com.zalbelor.goods.databinding.GoodsDialogListTypeBindingImpl;
import com.zalbelor.goods.databinding.GoodsDialogRefuseBindingImpl;
import com.zalbelor.goods.databinding.GoodsDialogShowWholesaleBindingImpl;
import com.zalbelor.goods.databinding.GoodsFragmentCarCommitBindingImpl;
import com.zalbelor.goods.databinding.GoodsFragmentCommitOrderBindingImpl;
import com.zalbelor.goods.databinding.GoodsFragmentCommitOrderPtBindingImpl;
import com.zalbelor.goods.databinding.GoodsFragmentItemDfBindingImpl;
import com.zalbelor.goods.databinding.GoodsFragmentItemPifaBindingImpl;
import com.zalbelor.goods.databinding.GoodsItemAttrBindingImpl;
import com.zalbelor.goods.databinding.GoodsItemAttrTagBindingImpl;
import com.zalbelor.goods.databinding.GoodsItemBuyOrderBindingImpl;
import com.zalbelor.goods.databinding.GoodsItemCommentBindingImpl;
import com.zalbelor.goods.databinding.GoodsItemCommentListBindingImpl;
import com.zalbelor.goods.databinding.GoodsItemCommentTagBindingImpl;
import com.zalbelor.goods.databinding.GoodsItemCommitOrderGoodBindingImpl;
import com.zalbelor.goods.databinding.GoodsItemCommitOrderHeaderBindingImpl;
import com.zalbelor.goods.databinding.GoodsItemCompanyBindingImpl;
import com.zalbelor.goods.databinding.GoodsItemDetailBindingImpl;
import com.zalbelor.goods.databinding.GoodsItemDetailHeaderBindingImpl;
import com.zalbelor.goods.databinding.GoodsItemDetailImageBindingImpl;
import com.zalbelor.goods.databinding.GoodsItemDfCommitOrderHeaderBindingImpl;
import com.zalbelor.goods.databinding.GoodsItemDfCommitOrderUserBindingImpl;
import com.zalbelor.goods.databinding.GoodsItemHeaderCommentListBindingImpl;
import com.zalbelor.goods.databinding.GoodsItemHoneGoodsBindingImpl;
import com.zalbelor.goods.databinding.GoodsItemNodeFirstBindingImpl;
import com.zalbelor.goods.databinding.GoodsItemOrderDetailBindingImpl;
import com.zalbelor.goods.databinding.GoodsItemPifaBzBindingImpl;
import com.zalbelor.goods.databinding.GoodsItemPriceContentBindingImpl;
import com.zalbelor.goods.databinding.GoodsItemSearchListBindingImpl;
import com.zalbelor.goods.databinding.GoodsItemShopCarBindingImpl;
import com.zalbelor.goods.databinding.GoodsItemWholesaleBindingImpl;
import com.zalbelor.goods.databinding.GoodsItemWholesaleTextBindingImpl;
import com.zalbelor.goods.databinding.GoodsItemWuliuBindingImpl;
import com.zalbelor.goods.databinding.GoodsItemWuliuHeaderBindingImpl;
import com.zalbelor.goods.databinding.GoodsTreeBaseLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every method works from the static tables, so any instance behaves the
 * same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 64 with no gaps. 0 is kept free because SparseIntArray.get answers
   * 0 for a resource id that is not in the table, and getDataBinder treats any value not above 0
   * as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_GOODACTIVITYAUTHSUCC = 2;

  private static final int LAYOUT_GOODACTIVITYOPENSHOP = 3;

  private static final int LAYOUT_GOODACTIVITYOPENSUCC = 4;

  private static final int LAYOUT_GOODACTIVITYSEARCH = 5;

  private static final int LAYOUT_GOODACTIVITYSHOPAUTH = 6;

  private static final int LAYOUT_GOODACTIVITYSTORECERTIFICATION = 7;

  private static final int LAYOUT_GOODACTIVITYSTOREDETAIL = 8;

  private static final int LAYOUT_GOODSACTIVITYAFERSALEDETAIL = 9;

  private static final int LAYOUT_GOODSACTIVITYAPPLYSUCCESS = 10;

  private static final int LAYOUT_GOODSACTIVITYCOMMENT = 11;

  private static final int LAYOUT_GOODSACTIVITYCOMMENTLIST = 12;

  private static final int LAYOUT_GOODSACTIVITYCOMMITORDER = 13;

  private static final int LAYOUT_GOODSACTIVITYDETAIL = 14;

  private static final int LAYOUT_GOODSACTIVITYDETAILPT = 15;

  private static final int LAYOUT_GOODSACTIVITYINPUTORDER = 16;

  private static final int LAYOUT_GOODSACTIVITYLOGISTIC = 17;

  private static final int LAYOUT_GOODSACTIVITYORDERDETAIL = 18;

  private static final int LAYOUT_GOODSACTIVITYORDERTREENEW = 19;

  private static final int LAYOUT_GOODSACTIVITYPAY = 20;

  private static final int LAYOUT_GOODSACTIVITYPAYORDER = 21;

  private static final int LAYOUT_GOODSACTIVITYPAYSUCCESS = 22;

  private static final int LAYOUT_GOODSACTIVITYREFUND = 23;

  private static final int LAYOUT_GOODSACTIVITYSELECTSALETYPE = 24;

  private static final int LAYOUT_GOODSACTIVITYSELECTTYPE = 25;

  private static final int LAYOUT_GOODSACTIVITYSHOPCAR = 26;

  private static final int LAYOUT_GOODSBOTTOMACTION = 27;

  private static final int LAYOUT_GOODSBOTTOMACTIONPT = 28;

  private static final int LAYOUT_GOODSDAILOGSTOREDETAILVIEW = 29;

  private static final int LAYOUT_GOODSDIALOGLISTTYPE = 30;

  private static final int LAYOUT_GOODSDIALOGREFUSE = 31;

  private static final int LAYOUT_GOODSDIALOGSHOWWHOLESALE = 32;

  private static final int LAYOUT_GOODSFRAGMENTCARCOMMIT = 33;

  private static final int LAYOUT_GOODSFRAGMENTCOMMITORDER = 34;

  private static final int LAYOUT_GOODSFRAGMENTCOMMITORDERPT = 35;

  private static final int LAYOUT_GOODSFRAGMENTITEMDF = 36;

  private static final int LAYOUT_GOODSFRAGMENTITEMPIFA = 37;

  private static final int LAYOUT_GOODSITEMATTR = 38;

  private static final int LAYOUT_GOODSITEMATTRTAG = 39;

  private static final int LAYOUT_GOODSITEMBUYORDER = 40;

  private static final int LAYOUT_GOODSITEMCOMMENT = 41;

  private static final int LAYOUT_GOODSITEMCOMMENTLIST = 42;

  private static final int LAYOUT_GOODSITEMCOMMENTTAG = 43;

  private static final int LAYOUT_GOODSITEMCOMMITORDERGOOD = 44;

  private static final int LAYOUT_GOODSITEMCOMMITORDERHEADER = 45;

  private static final int LAYOUT_GOODSITEMCOMPANY = 46;

  private static final int LAYOUT_GOODSITEMDETAIL = 47;

  private static final int LAYOUT_GOODSITEMDETAILHEADER = 48;

  private static final int LAYOUT_GOODSITEMDETAILIMAGE = 49;

  /**
   * Value 50 is the last number the first dispatch method handles, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_GOODSITEMDFCOMMITORDERHEADER = 50;

  /**
   * Value 51 starts the second range: (51 - 1) / 50 = 1, so its case must live in
   * internalGetViewDataBinding1. Moving a constant across the 50/51 boundary without moving its
   * case makes the chosen dispatch method find no case, and getDataBinder then returns null for
   * that layout.
   */
  private static final int LAYOUT_GOODSITEMDFCOMMITORDERUSER = 51;

  private static final int LAYOUT_GOODSITEMHEADERCOMMENTLIST = 52;

  private static final int LAYOUT_GOODSITEMHONEGOODS = 53;

  private static final int LAYOUT_GOODSITEMNODEFIRST = 54;

  private static final int LAYOUT_GOODSITEMORDERDETAIL = 55;

  private static final int LAYOUT_GOODSITEMPIFABZ = 56;

  private static final int LAYOUT_GOODSITEMPRICECONTENT = 57;

  private static final int LAYOUT_GOODSITEMSEARCHLIST = 58;

  private static final int LAYOUT_GOODSITEMSHOPCAR = 59;

  private static final int LAYOUT_GOODSITEMWHOLESALE = 60;

  private static final int LAYOUT_GOODSITEMWHOLESALETEXT = 61;

  private static final int LAYOUT_GOODSITEMWULIU = 62;

  private static final int LAYOUT_GOODSITEMWULIUHEADER = 63;

  /**
   * The highest number, 64, matches the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * tagToLayoutId. (64 - 1) / 50 = 1 keeps every number inside the two dispatch methods. A number
   * of 101 or more would give an index of 2, which the switch in getDataBinder does not handle.
   */
  private static final int LAYOUT_GOODSTREEBASELAYOUT = 64;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray keeps
   * its keys sorted on put and looks them up by binary search, so the order of the puts below has
   * no effect on lookups. The capacity of 64 matches the 64 puts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Each layout is entered once. If two lines ever used the same resource id, the later put
    // would replace the earlier value and the first layout would then reach the other layout's
    // case, failing its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.good_activity_auth_succ, LAYOUT_GOODACTIVITYAUTHSUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.good_activity_open_shop, LAYOUT_GOODACTIVITYOPENSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.good_activity_open_succ, LAYOUT_GOODACTIVITYOPENSUCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.good_activity_search, LAYOUT_GOODACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.good_activity_shop_auth, LAYOUT_GOODACTIVITYSHOPAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.good_activity_store_certification, LAYOUT_GOODACTIVITYSTORECERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.good_activity_store_detail, LAYOUT_GOODACTIVITYSTOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_afer_sale_detail, LAYOUT_GOODSACTIVITYAFERSALEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_apply_success, LAYOUT_GOODSACTIVITYAPPLYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_comment, LAYOUT_GOODSACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_comment_list, LAYOUT_GOODSACTIVITYCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_commit_order, LAYOUT_GOODSACTIVITYCOMMITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_detail, LAYOUT_GOODSACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_detail_pt, LAYOUT_GOODSACTIVITYDETAILPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_input_order, LAYOUT_GOODSACTIVITYINPUTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_logistic, LAYOUT_GOODSACTIVITYLOGISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_order_detail, LAYOUT_GOODSACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_order_tree_new, LAYOUT_GOODSACTIVITYORDERTREENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_pay, LAYOUT_GOODSACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_pay_order, LAYOUT_GOODSACTIVITYPAYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_pay_success, LAYOUT_GOODSACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_refund, LAYOUT_GOODSACTIVITYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_select_sale_type, LAYOUT_GOODSACTIVITYSELECTSALETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_select_type, LAYOUT_GOODSACTIVITYSELECTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_activity_shop_car, LAYOUT_GOODSACTIVITYSHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_bottom_action, LAYOUT_GOODSBOTTOMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_bottom_action_pt, LAYOUT_GOODSBOTTOMACTIONPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dailog_store_detail_view, LAYOUT_GOODSDAILOGSTOREDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_list_type, LAYOUT_GOODSDIALOGLISTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_refuse, LAYOUT_GOODSDIALOGREFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_dialog_show_wholesale, LAYOUT_GOODSDIALOGSHOWWHOLESALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_fragment_car_commit, LAYOUT_GOODSFRAGMENTCARCOMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_fragment_commit_order, LAYOUT_GOODSFRAGMENTCOMMITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_fragment_commit_order_pt, LAYOUT_GOODSFRAGMENTCOMMITORDERPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_fragment_item_df, LAYOUT_GOODSFRAGMENTITEMDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_fragment_item_pifa, LAYOUT_GOODSFRAGMENTITEMPIFA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_attr, LAYOUT_GOODSITEMATTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_attr_tag, LAYOUT_GOODSITEMATTRTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_buy_order, LAYOUT_GOODSITEMBUYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_comment, LAYOUT_GOODSITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_comment_list, LAYOUT_GOODSITEMCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_comment_tag, LAYOUT_GOODSITEMCOMMENTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_commit_order_good, LAYOUT_GOODSITEMCOMMITORDERGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_commit_order_header, LAYOUT_GOODSITEMCOMMITORDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_company, LAYOUT_GOODSITEMCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_detail, LAYOUT_GOODSITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_detail_header, LAYOUT_GOODSITEMDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_detail_image, LAYOUT_GOODSITEMDETAILIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_df_commit_order_header, LAYOUT_GOODSITEMDFCOMMITORDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_df_commit_order_user, LAYOUT_GOODSITEMDFCOMMITORDERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_header_comment_list, LAYOUT_GOODSITEMHEADERCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_hone_goods, LAYOUT_GOODSITEMHONEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_node_first, LAYOUT_GOODSITEMNODEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_order_detail, LAYOUT_GOODSITEMORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_pifa_bz, LAYOUT_GOODSITEMPIFABZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_price_content, LAYOUT_GOODSITEMPRICECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_search_list, LAYOUT_GOODSITEMSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_shop_car, LAYOUT_GOODSITEMSHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_wholesale, LAYOUT_GOODSITEMWHOLESALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_wholesale_text, LAYOUT_GOODSITEMWHOLESALETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_wuliu, LAYOUT_GOODSITEMWULIU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_item_wuliu_header, LAYOUT_GOODSITEMWULIUHEADER);
    // A new layout needs four matching edits: a constant, a put here, a case in the dispatch
    // method its number selects, and a tag entry in LayoutTagLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_tree_base_layout, LAYOUT_GOODSTREEBASELAYOUT);
  }

  /**
   * Returns null for any resource id not listed here, without looking at the view. For a listed
   * layout, a null tag raises RuntimeException and a wrong tag raises IllegalArgumentException
   * from the dispatch methods. Every listed number reaches a case that returns or throws, so a
   * listed layout never yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent layoutId comes back as 0, which the next test treats as not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the dispatch methods compare against this
      // value and do not call getTag again.
      final Object tag = view.getTag();
      // An untagged root stops here before any string comparison, which is why the dispatch
      // methods never receive a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across lookup methods, 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: goods_activity_detail has number 14, and (14 - 1) / 50 = 0 sends it to
      // internalGetViewDataBinding0. goods_tree_base_layout has number 64, and 63 / 50 = 1 sends
      // it to internalGetViewDataBinding1. With numbers capped at 64 the index is only 0 or 1, and
      // the switch has no default branch.
      switch(methodIndex) {
        // Local numbers 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Local numbers 51 to 64.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids absent from INTERNAL_LAYOUT_ID_LOOKUP, and for any method index the
    // switch above has no case for.
    return null;
  }

  /**
   * Builds the binding for local numbers 1 to 50. Every case follows one pattern: compare the tag
   * with the expected literal and construct the binding class, or else throw
   * IllegalArgumentException naming the layout and the tag received. The literal is the receiver
   * of equals, so a tag of another type, such as an Integer, simply compares false and leads to
   * the exception rather than a cast failure.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Cases are matched by local number, so their order inside this switch does not matter. Which
    // method holds a case does matter, because getDataBinder picks the method from the number.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYMAIN: {
        // Example: activity_main maps to number 1, (1 - 1) / 50 = 0 sends it here, and only the
        // exact string "layout/activity_main_0" passes this check.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // A listed layout whose view carries any other tag is an error here, not a miss. The
        // message shows the tag through string concatenation, which uses its toString form.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODACTIVITYAUTHSUCC: {
        if ("layout/good_activity_auth_succ_0".equals(tag)) {
          return new GoodActivityAuthSuccBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for good_activity_auth_succ is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODACTIVITYOPENSHOP: {
        if ("layout/good_activity_open_shop_0".equals(tag)) {
          return new GoodActivityOpenShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for good_activity_open_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODACTIVITYOPENSUCC: {
        if ("layout/good_activity_open_succ_0".equals(tag)) {
          return new GoodActivityOpenSuccBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for good_activity_open_succ is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODACTIVITYSEARCH: {
        if ("layout/good_activity_search_0".equals(tag)) {
          return new GoodActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for good_activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODACTIVITYSHOPAUTH: {
        if ("layout/good_activity_shop_auth_0".equals(tag)) {
          return new GoodActivityShopAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for good_activity_shop_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODACTIVITYSTORECERTIFICATION: {
        if ("layout/good_activity_store_certification_0".equals(tag)) {
          return new GoodActivityStoreCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for good_activity_store_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODACTIVITYSTOREDETAIL: {
        if ("layout/good_activity_store_detail_0".equals(tag)) {
          return new GoodActivityStoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for good_activity_store_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSACTIVITYAFERSALEDETAIL: {
        if ("layout/goods_activity_afer_sale_detail_0".equals(tag)) {
          return new GoodsActivityAferSaleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_activity_afer_sale_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSACTIVITYAPPLYSUCCESS: {
        if ("layout/goods_activity_apply_success_0".equals(tag)) {
          return new GoodsActivityApplySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_activity_apply_success is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSACTIVITYCOMMENT: {
        if ("layout/goods_activity_comment_0".equals(tag)) {
          return new GoodsActivityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_activity_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSACTIVITYCOMMENTLIST: {
        if ("layout/goods_activity_comment_list_0".equals(tag)) {
          return new GoodsActivityCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_activity_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSACTIVITYCOMMITORDER: {
        if ("layout/goods_activity_commit_order_0".equals(tag)) {
          return new GoodsActivityCommitOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_activity_commit_order is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSACTIVITYDETAIL: {
        if ("layout/goods_activity_detail_0".equals(tag)) {
          return new GoodsActivityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_activity_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSACTIVITYDETAILPT: {
        if ("layout/goods_activity_detail_pt_0".equals(tag)) {
          return new GoodsActivityDetailPtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_activity_detail_pt is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSACTIVITYINPUTORDER: {
        if ("layout/goods_activity_input_order_0".equals(tag)) {
          return new GoodsActivityInputOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_activity_input_order is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSACTIVITYLOGISTIC: {
        if ("layout/goods_activity_logistic_0".equals(tag)) {
          return new GoodsActivityLogisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_activity_logistic is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSACTIVITYORDERDETAIL: {
        if ("layout/goods_activity_order_detail_0".equals(tag)) {
          return new GoodsActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSACTIVITYORDERTREENEW: {
        if ("layout/goods_activity_order_tree_new_0".equals(tag)) {
          return new GoodsActivityOrderTreeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_activity_order_tree_new is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSACTIVITYPAY: {
        if ("layout/goods_activity_pay_0".equals(tag)) {
          return new GoodsActivityPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_activity_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSACTIVITYPAYORDER: {
        if ("layout/goods_activity_pay_order_0".equals(tag)) {
          return new GoodsActivityPayOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_activity_pay_order is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSACTIVITYPAYSUCCESS: {
        if ("layout/goods_activity_pay_success_0".equals(tag)) {
          return new GoodsActivityPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_activity_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSACTIVITYREFUND: {
        if ("layout/goods_activity_refund_0".equals(tag)) {
          return new GoodsActivityRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_activity_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSACTIVITYSELECTSALETYPE: {
        if ("layout/goods_activity_select_sale_type_0".equals(tag)) {
          return new GoodsActivitySelectSaleTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_activity_select_sale_type is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSACTIVITYSELECTTYPE: {
        if ("layout/goods_activity_select_type_0".equals(tag)) {
          return new GoodsActivitySelectTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_activity_select_type is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSACTIVITYSHOPCAR: {
        if ("layout/goods_activity_shop_car_0".equals(tag)) {
          return new GoodsActivityShopCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_activity_shop_car is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSBOTTOMACTION: {
        if ("layout/goods_bottom_action_0".equals(tag)) {
          return new GoodsBottomActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_bottom_action is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSBOTTOMACTIONPT: {
        if ("layout/goods_bottom_action_pt_0".equals(tag)) {
          return new GoodsBottomActionPtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_bottom_action_pt is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSDAILOGSTOREDETAILVIEW: {
        if ("layout/goods_dailog_store_detail_view_0".equals(tag)) {
          return new GoodsDailogStoreDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_dailog_store_detail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSDIALOGLISTTYPE: {
        if ("layout/goods_dialog_list_type_0".equals(tag)) {
          return new GoodsDialogListTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_dialog_list_type is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSDIALOGREFUSE: {
        if ("layout/goods_dialog_refuse_0".equals(tag)) {
          return new GoodsDialogRefuseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_dialog_refuse is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSDIALOGSHOWWHOLESALE: {
        if ("layout/goods_dialog_show_wholesale_0".equals(tag)) {
          return new GoodsDialogShowWholesaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_dialog_show_wholesale is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSFRAGMENTCARCOMMIT: {
        if ("layout/goods_fragment_car_commit_0".equals(tag)) {
          return new GoodsFragmentCarCommitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_fragment_car_commit is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSFRAGMENTCOMMITORDER: {
        if ("layout/goods_fragment_commit_order_0".equals(tag)) {
          return new GoodsFragmentCommitOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_fragment_commit_order is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSFRAGMENTCOMMITORDERPT: {
        if ("layout/goods_fragment_commit_order_pt_0".equals(tag)) {
          return new GoodsFragmentCommitOrderPtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_fragment_commit_order_pt is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSFRAGMENTITEMDF: {
        if ("layout/goods_fragment_item_df_0".equals(tag)) {
          return new GoodsFragmentItemDfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_fragment_item_df is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSFRAGMENTITEMPIFA: {
        if ("layout/goods_fragment_item_pifa_0".equals(tag)) {
          return new GoodsFragmentItemPifaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_fragment_item_pifa is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMATTR: {
        if ("layout/goods_item_attr_0".equals(tag)) {
          return new GoodsItemAttrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_attr is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMATTRTAG: {
        if ("layout/goods_item_attr_tag_0".equals(tag)) {
          return new GoodsItemAttrTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_attr_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMBUYORDER: {
        if ("layout/goods_item_buy_order_0".equals(tag)) {
          return new GoodsItemBuyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_buy_order is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMCOMMENT: {
        if ("layout/goods_item_comment_0".equals(tag)) {
          return new GoodsItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMCOMMENTLIST: {
        if ("layout/goods_item_comment_list_0".equals(tag)) {
          return new GoodsItemCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMCOMMENTTAG: {
        if ("layout/goods_item_comment_tag_0".equals(tag)) {
          return new GoodsItemCommentTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_comment_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMCOMMITORDERGOOD: {
        if ("layout/goods_item_commit_order_good_0".equals(tag)) {
          return new GoodsItemCommitOrderGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_commit_order_good is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMCOMMITORDERHEADER: {
        if ("layout/goods_item_commit_order_header_0".equals(tag)) {
          return new GoodsItemCommitOrderHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_commit_order_header is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMCOMPANY: {
        if ("layout/goods_item_company_0".equals(tag)) {
          return new GoodsItemCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_company is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMDETAIL: {
        if ("layout/goods_item_detail_0".equals(tag)) {
          return new GoodsItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMDETAILHEADER: {
        if ("layout/goods_item_detail_header_0".equals(tag)) {
          return new GoodsItemDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMDETAILIMAGE: {
        if ("layout/goods_item_detail_image_0".equals(tag)) {
          return new GoodsItemDetailImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_detail_image is invalid. Received: " + tag);
      }
      // Number 50, the last case in this method; the next number, 51, is handled only by
      // internalGetViewDataBinding1.
      case  LAYOUT_GOODSITEMDFCOMMITORDERHEADER: {
        if ("layout/goods_item_df_commit_order_header_0".equals(tag)) {
          return new GoodsItemDfCommitOrderHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_df_commit_order_header is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Builds the binding for local numbers 51 to 64, the range getDataBinder sends here when (n - 1)
   * / 50 is 1. It uses the same compare, then construct or throw, pattern as
   * internalGetViewDataBinding0.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51, the first of this range: (51 - 1) / 50 = 1.
      case  LAYOUT_GOODSITEMDFCOMMITORDERUSER: {
        if ("layout/goods_item_df_commit_order_user_0".equals(tag)) {
          return new GoodsItemDfCommitOrderUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_df_commit_order_user is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMHEADERCOMMENTLIST: {
        if ("layout/goods_item_header_comment_list_0".equals(tag)) {
          return new GoodsItemHeaderCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_header_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMHONEGOODS: {
        if ("layout/goods_item_hone_goods_0".equals(tag)) {
          return new GoodsItemHoneGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_hone_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMNODEFIRST: {
        if ("layout/goods_item_node_first_0".equals(tag)) {
          return new GoodsItemNodeFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_node_first is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMORDERDETAIL: {
        if ("layout/goods_item_order_detail_0".equals(tag)) {
          return new GoodsItemOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMPIFABZ: {
        if ("layout/goods_item_pifa_bz_0".equals(tag)) {
          return new GoodsItemPifaBzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_pifa_bz is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMPRICECONTENT: {
        if ("layout/goods_item_price_content_0".equals(tag)) {
          return new GoodsItemPriceContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_price_content is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMSEARCHLIST: {
        if ("layout/goods_item_search_list_0".equals(tag)) {
          return new GoodsItemSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMSHOPCAR: {
        if ("layout/goods_item_shop_car_0".equals(tag)) {
          return new GoodsItemShopCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_shop_car is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMWHOLESALE: {
        if ("layout/goods_item_wholesale_0".equals(tag)) {
          return new GoodsItemWholesaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_wholesale is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMWHOLESALETEXT: {
        if ("layout/goods_item_wholesale_text_0".equals(tag)) {
          return new GoodsItemWholesaleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_wholesale_text is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMWULIU: {
        if ("layout/goods_item_wuliu_0".equals(tag)) {
          return new GoodsItemWuliuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_wuliu is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSITEMWULIUHEADER: {
        if ("layout/goods_item_wuliu_header_0".equals(tag)) {
          return new GoodsItemWuliuHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_item_wuliu_header is invalid. Received: " + tag);
      }
      // Number 64, the last layout. A number of 65 would still route here, since (65 - 1) / 50 =
      // 1, so its case belongs in this switch.
      case  LAYOUT_GOODSTREEBASELAYOUT: {
        if ("layout/goods_tree_base_layout_0".equals(tag)) {
          return new GoodsTreeBaseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_tree_base_layout is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Handles a layout given as several root views. For a listed layout it checks only that the
   * first view has a tag, and throws RuntimeException if it is null. Every path that does not
   * throw returns null, since no branch here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so the views[0] read below always has
    // an element to read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 means the resource id is not listed, and the
    // tag is then not inspected at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a layout tag string to its resource id. It returns 0 both for a null tag and for any tag
   * absent from LayoutTagLookup, so callers cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null tag is handled before the map lookup, so the result does not depend on how the map
    // treats a null key.
    if (tag == null) {
      return 0;
    }
    // The value is held as Integer so a missing key can be checked before unboxing; unboxing a
    // null Integer directly would throw NullPointerException.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // Example: "layout/goods_item_wuliu_0" returns R.layout.goods_item_wuliu, while
    // "layout/goods_item_wuliu_1" is not a key and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id through BrIdNameLookup. Ids 0 to 4 have names; SparseArray.get
   * gives null for any other id, and this method returns that null unchanged.
   */
  @Override
  public String convertBrIdToString(int localizedId) {
    String tmpVal = BrIdNameLookup.idToName.get(localizedId);
    return tmpVal;
  }

  /**
   * Builds a new list and new mapper instances on every call, so results from two calls share
   * nothing. The initial capacity of 4 matches the four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each entry is a mapper from another package. This class never calls them itself; it only
    // returns them to its caller.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.tencent.liteav.demo.superplayer.DataBinderMapperImpl());
    result.add(new com.alvotia.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps each layout tag string to its resource id in com.zalbelor.goods.R. Keys must equal the strings
   * compared in internalGetViewDataBinding0 and internalGetViewDataBinding1, or getLayoutId and
   * getDataBinder will disagree about the same layout.
   */
  public static class LayoutTagLookup {
    /**
     * Filled once when LayoutTagLookup is first used. With a capacity of 64 and HashMap's default
     * load factor of 0.75 the resize threshold is 48, so the 49th put grows the table to 128
     * during the static block. final fixes only the reference. Any code can still change the
     * entries through put, and such a change alters getLayoutId for the whole process.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(64);

    static {
      // Each key is "layout/", the layout name and "_0". The value is the same R.layout id used as
      // a key in INTERNAL_LAYOUT_ID_LOOKUP. A tag resolved here and passed back to getDataBinder
      // therefore lands on the case whose literal equals that tag; for example,
      // "layout/activity_main_0" leads to local number 1 and that same literal.
      tagToLayoutId.put("layout/activity_main_0", com.zalbelor.goods.R.layout.activity_main);
      tagToLayoutId.put("layout/good_activity_auth_succ_0", com.zalbelor.goods.R.layout.good_activity_auth_succ);
      tagToLayoutId.put("layout/good_activity_open_shop_0", com.zalbelor.goods.R.layout.good_activity_open_shop);
      tagToLayoutId.put("layout/good_activity_open_succ_0", com.zalbelor.goods.R.layout.good_activity_open_succ);
      tagToLayoutId.put("layout/good_activity_search_0", com.zalbelor.goods.R.layout.good_activity_search);
      tagToLayoutId.put("layout/good_activity_shop_auth_0", com.zalbelor.goods.R.layout.good_activity_shop_auth);
      tagToLayoutId.put("layout/good_activity_store_certification_0", com.zalbelor.goods.R.layout.good_activity_store_certification);
      tagToLayoutId.put("layout/good_activity_store_detail_0", com.zalbelor.goods.R.layout.good_activity_store_detail);
      tagToLayoutId.put("layout/goods_activity_afer_sale_detail_0", com.zalbelor.goods.R.layout.goods_activity_afer_sale_detail);
      tagToLayoutId.put("layout/goods_activity_apply_success_0", com.zalbelor.goods.R.layout.goods_activity_apply_success);
      tagToLayoutId.put("layout/goods_activity_comment_0", com.zalbelor.goods.R.layout.goods_activity_comment);
      tagToLayoutId.put("layout/goods_activity_comment_list_0", com.zalbelor.goods.R.layout.goods_activity_comment_list);
      tagToLayoutId.put("layout/goods_activity_commit_order_0", com.zalbelor.goods.R.layout.goods_activity_commit_order);
      tagToLayoutId.put("layout/goods_activity_detail_0", com.zalbelor.goods.R.layout.goods_activity_detail);
      tagToLayoutId.put("layout/goods_activity_detail_pt_0", com.zalbelor.goods.R.layout.goods_activity_detail_pt);
      tagToLayoutId.put("layout/goods_activity_input_order_0", com.zalbelor.goods.R.layout.goods_activity_input_order);
      tagToLayoutId.put("layout/goods_activity_logistic_0", com.zalbelor.goods.R.layout.goods_activity_logistic);
      tagToLayoutId.put("layout/goods_activity_order_detail_0", com.zalbelor.goods.R.layout.goods_activity_order_detail);
      tagToLayoutId.put("layout/goods_activity_order_tree_new_0", com.zalbelor.goods.R.layout.goods_activity_order_tree_new);
      tagToLayoutId.put("layout/goods_activity_pay_0", com.zalbelor.goods.R.layout.goods_activity_pay);
      tagToLayoutId.put("layout/goods_activity_pay_order_0", com.zalbelor.goods.R.layout.goods_activity_pay_order);
      tagToLayoutId.put("layout/goods_activity_pay_success_0", com.zalbelor.goods.R.layout.goods_activity_pay_success);
      tagToLayoutId.put("layout/goods_activity_refund_0", com.zalbelor.goods.R.layout.goods_activity_refund);
      tagToLayoutId.put("layout/goods_activity_select_sale_type_0", com.zalbelor.goods.R.layout.goods_activity_select_sale_type);
      tagToLayoutId.put("layout/goods_activity_select_type_0", com.zalbelor.goods.R.layout.goods_activity_select_type);
      tagToLayoutId.put("layout/goods_activity_shop_car_0", com.zalbelor.goods.R.layout.goods_activity_shop_car);
      tagToLayoutId.put("layout/goods_bottom_action_0", com.zalbelor.goods.R.layout.goods_bottom_action);
      tagToLayoutId.put("layout/goods_bottom_action_pt_0", com.zalbelor.goods.R.layout.goods_bottom_action_pt);
      tagToLayoutId.put("layout/goods_dailog_store_detail_view_0", com.zalbelor.goods.R.layout.goods_dailog_store_detail_view);
      tagToLayoutId.put("layout/goods_dialog_list_type_0", com.zalbelor.goods.R.layout.goods_dialog_list_type);
      tagToLayoutId.put("layout/goods_dialog_refuse_0", com.zalbelor.goods.R.layout.goods_dialog_refuse);
      tagToLayoutId.put("layout/goods_dialog_show_wholesale_0", com.zalbelor.goods.R.layout.goods_dialog_show_wholesale);
      tagToLayoutId.put("layout/goods_fragment_car_commit_0", com.zalbelor.goods.R.layout.goods_fragment_car_commit);
      tagToLayoutId.put("layout/goods_fragment_commit_order_0", com.zalbelor.goods.R.layout.goods_fragment_commit_order);
      tagToLayoutId.put("layout/goods_fragment_commit_order_pt_0", com.zalbelor.goods.R.layout.goods_fragment_commit_order_pt);
      tagToLayoutId.put("layout/goods_fragment_item_df_0", com.zalbelor.goods.R.layout.goods_fragment_item_df);
      tagToLayoutId.put("layout/goods_fragment_item_pifa_0", com.zalbelor.goods.R.layout.goods_fragment_item_pifa);
      tagToLayoutId.put("layout/goods_item_attr_0", com.zalbelor.goods.R.layout.goods_item_attr);
      tagToLayoutId.put("layout/goods_item_attr_tag_0", com.zalbelor.goods.R.layout.goods_item_attr_tag);
      tagToLayoutId.put("layout/goods_item_buy_order_0", com.zalbelor.goods.R.layout.goods_item_buy_order);
      tagToLayoutId.put("layout/goods_item_comment_0", com.zalbelor.goods.R.layout.goods_item_comment);
      tagToLayoutId.put("layout/goods_item_comment_list_0", com.zalbelor.goods.R.layout.goods_item_comment_list);
      tagToLayoutId.put("layout/goods_item_comment_tag_0", com.zalbelor.goods.R.layout.goods_item_comment_tag);
      tagToLayoutId.put("layout/goods_item_commit_order_good_0", com.zalbelor.goods.R.layout.goods_item_commit_order_good);
      tagToLayoutId.put("layout/goods_item_commit_order_header_0", com.zalbelor.goods.R.layout.goods_item_commit_order_header);
      tagToLayoutId.put("layout/goods_item_company_0", com.zalbelor.goods.R.layout.goods_item_company);
      tagToLayoutId.put("layout/goods_item_detail_0", com.zalbelor.goods.R.layout.goods_item_detail);
      tagToLayoutId.put("layout/goods_item_detail_header_0", com.zalbelor.goods.R.layout.goods_item_detail_header);
      tagToLayoutId.put("layout/goods_item_detail_image_0", com.zalbelor.goods.R.layout.goods_item_detail_image);
      tagToLayoutId.put("layout/goods_item_df_commit_order_header_0", com.zalbelor.goods.R.layout.goods_item_df_commit_order_header);
      tagToLayoutId.put("layout/goods_item_df_commit_order_user_0", com.zalbelor.goods.R.layout.goods_item_df_commit_order_user);
      tagToLayoutId.put("layout/goods_item_header_comment_list_0", com.zalbelor.goods.R.layout.goods_item_header_comment_list);
      tagToLayoutId.put("layout/goods_item_hone_goods_0", com.zalbelor.goods.R.layout.goods_item_hone_goods);
      tagToLayoutId.put("layout/goods_item_node_first_0", com.zalbelor.goods.R.layout.goods_item_node_first);
      tagToLayoutId.put("layout/goods_item_order_detail_0", com.zalbelor.goods.R.layout.goods_item_order_detail);
      tagToLayoutId.put("layout/goods_item_pifa_bz_0", com.zalbelor.goods.R.layout.goods_item_pifa_bz);
      tagToLayoutId.put("layout/goods_item_price_content_0", com.zalbelor.goods.R.layout.goods_item_price_content);
      tagToLayoutId.put("layout/goods_item_search_list_0", com.zalbelor.goods.R.layout.goods_item_search_list);
      tagToLayoutId.put("layout/goods_item_shop_car_0", com.zalbelor.goods.R.layout.goods_item_shop_car);
      tagToLayoutId.put("layout/goods_item_wholesale_0", com.zalbelor.goods.R.layout.goods_item_wholesale);
      tagToLayoutId.put("layout/goods_item_wholesale_text_0", com.zalbelor.goods.R.layout.goods_item_wholesale_text);
      tagToLayoutId.put("layout/goods_item_wuliu_0", com.zalbelor.goods.R.layout.goods_item_wuliu);
      tagToLayoutId.put("layout/goods_item_wuliu_header_0", com.zalbelor.goods.R.layout.goods_item_wuliu_header);
      // Last of the 64 entries, matching local number 64 and the last case of
      // internalGetViewDataBinding1.
      tagToLayoutId.put("layout/goods_tree_base_layout_0", com.zalbelor.goods.R.layout.goods_tree_base_layout);
    }

    /**
     * The private constructor means the class only carries its static table and cannot be
     * instantiated from outside.
     */
    private LayoutTagLookup() {}
  }

  /**
   * Maps binding variable ids 0 to 4 to their names; convertBrIdToString is the only reader in
   * this class.
   */
  public static class BrIdNameLookup {
    /**
     * The capacity of 5 matches the five entries. Keys are kept sorted and searched by binary
     * search, and an absent id gives null.
     */
    public static final SparseArray<String> idToName = new SparseArray<>(5);

    static {
      // Id 0 maps to "_all", and ids 1 to 4 hold the variable names in alphabetical order.
      idToName.put(0, "_all");
      idToName.put(1, "click");
      idToName.put(2, "data");
      idToName.put(3, "item");
      idToName.put(4, "model");
    }

    /**
     * The private constructor leaves the class as a holder for idToName alone.
     */
    private BrIdNameLookup() {}
  }
}

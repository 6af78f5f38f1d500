/*
 * Shows a two-level picker in a PopupWindow at the bottom of the activity. The first wheel lists
 * the keys of a map, and the second lists the strings stored under the selected key. The
 * constructor inflates the layout and builds the popup, and setData fills the wheels. setData has
 * to run before a wheel is scrolled or confirm is pressed, because both read the map and the key
 * list it builds. Turning the first wheel refills the second. Confirm hands the chosen key and
 * item to the listener, then dismisses, and each dismissal resets the window alpha to 1.
 */
package com.alvotia.base.dialog.address;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alvotia.base.R;

import io.mtc.common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddressPickerDialog2 implements WheelChangeListener, View.OnClickListener {


    //窗口参数
    private WindowManager.LayoutParams windowParams = null;
    private LayoutInflater layoutInflater = null;
    private Activity activity = null;
    private PopupWindow popupWindow = null;
    /**
     * Keys fill the first wheel, and the list under each key fills the second; stays null until
     * setData.
     */
    private Map<String,List<String>> dataMap = null;
    /**
     * Snapshot of the map's keys in iteration order; index i of the first wheel stands for
     * provinceList.get(i).
     */
    private List<String> provinceList = null;
    private View contentView;
    private MyWheelView provinceWheel;
    private MyWheelView cityWheel;
    private TextView cancelButton;
    private TextView confirmButton;

    private TextView titleView;

    private String title;
    /**
     * Optional; when null, confirm only dismisses.
     */
    private OnAddressSelectedListener listener = null;


    /**
     * The title is stored before init because initViews reads it to fill the title view.
     */
    public AddressPickerDialog2(Activity activity, String title) {
        this.activity = activity;
        this.title = title;

        init();
    }

    /**
     * setup provinces with data that has already been set
     */
    private void setupProvinces() {
        // The order comes from the map type: a LinkedHashMap keeps insertion order, while a
        // HashMap gives no fixed order.
        provinceList = new ArrayList<>(dataMap.keySet());
        StringWheelAdapter adapter = new StringWheelAdapter(activity, provinceList);
        provinceWheel.setViewAdapter(adapter);
        // Fills the second wheel for whatever index the first wheel currently shows.
        updateCityWheel();
    }

    private void init() {
        // 记住窗口的各项参数
        windowParams = activity.getWindow().getAttributes();
        layoutInflater = activity.getLayoutInflater();
        // initViews must run first, since createPopup wraps the contentView it inflates.
        initViews();
        createPopup();
    }

    /**
     * 初始化
     */
    private void createPopup() {
        // Full width and 40% of the screen height, truncated by the int cast; a 2000 px screen
        // gives an 800 px popup.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight() * 0.4));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置动画样式
        popupWindow.setAnimationStyle(R.style.anim_push_bottom);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        // 设置获取焦点
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Runs on every dismissal (cancel, confirm or system) and puts the window back to
                // fully opaque.
                windowParams.alpha = 1.0f;
                activity.getWindow().setAttributes(windowParams);
                popupWindow.dismiss();
            }
        });
    }

    private void initViews() {
        contentView = layoutInflater.inflate(R.layout.dialog_choose_two_layout, null);
        titleView = contentView.findViewById(R.id.title);
        titleView.setText(title);
        provinceWheel = (MyWheelView) contentView.findViewById(R.id.level_0);
        cityWheel = (MyWheelView) contentView.findViewById(R.id.level_1);
        cancelButton = contentView.findViewById(R.id.cancel_button);
        confirmButton = contentView.findViewById(R.id.confirm_button);

        // The first wheel shows five rows and the second only one.
        provinceWheel.setVisibleItems(5);
        cityWheel.setVisibleItems(1);
        // Both wheels report here, but onWheelChanged reacts only to the first.
        provinceWheel.addChangeListener(this);
        cityWheel.addChangeListener(this);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    private void updateCityWheel() {
        // 根据省份选择，更新该省份下的区域列表
        int currentItem = provinceWheel.getCurrentItem();
        // When the list is missing or empty, the second wheel's adapter is left as it was.
        List<String> cityList = dataMap.get(provinceList.get(currentItem));
        if (cityList != null && cityList.size() > 0) {
            StringWheelAdapter adapter = new StringWheelAdapter(activity, cityList);
            cityWheel.setViewAdapter(adapter);
            // Resets to the first item so an old index can't exceed a shorter list; index 7 would
            // be out of range for a 3-item list.
            cityWheel.setCurrentItem(0);
        }
    }

    /******************** interface impl *************************/

    /**
     * WheelView滚动事件
     *
     * @param wheelView
     * @param oldValue
     * @param newValue
     */
    @Override
    public void onWheelChanged(MyWheelView wheelView, int oldValue, int newValue) {
        // 更新城镇列表
        if (wheelView == provinceWheel) {
            // Changes on the second wheel need no handling, because confirm reads its position
            // directly.
            updateCityWheel();
        }
    }

    /**
     * 监听事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The ids differ, so at most one of the two branches runs per click.
        if (id == R.id.cancel_button) {
            dismiss2();
        }

        if (id == R.id.confirm_button) {
            confirm();
        }
    }

    /**
     * 关闭dialog
     */
    public void dismiss2() {
        // Triggers the dismiss listener, which restores the window alpha.
        popupWindow.dismiss();
    }

    /**
     * select 回调
     */
    public void confirm() {
        // 回调选中状态
        if (listener != null) {
            int provinceIndex = provinceWheel.getCurrentItem();
            int cityIndex = cityWheel.getCurrentItem();
            // For example, index 1 with keys [X, Y] gives "Y".
            String provinceCode = provinceList.get(provinceIndex);
            // A province with no usable city list reports a null city.
            List<String> cityList = dataMap.get(provinceCode);
            // An index outside the list also yields a null city.
            String cityCode = (cityList != null && cityIndex >= 0 && cityIndex < cityList.size())
                    ? cityList.get(cityIndex) : null;
            listener.onAddressSelected(provinceCode, cityCode);
        }
        // Runs whether or not a listener is set.
        dismiss2();
    }

    /**
     * Replaces the map and rebuilds both wheels from it; it can be called again to swap data.
     */
    public void setData(Map<String,List<String>> dataMap) {
        this.dataMap = dataMap;
        setupProvinces();
    }

    public void show(final View parent) {
        // Reapplies the window attributes captured in init.
        activity.getWindow().setAttributes(windowParams);
        // Anchored at the bottom with zero offsets; parent only supplies the window to attach to.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        // Passing null clears the callback.
        this.listener = listener;
    }


    /******************** 选中监听 *************************/


    public interface OnAddressSelectedListener {
        /**
         * @param provinceId 省级ID
         * @param cityId     市级ID
         */
        void onAddressSelected(String provinceId, String cityId);
    }

}

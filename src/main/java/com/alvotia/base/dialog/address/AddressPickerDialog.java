/*
 * Three cascading wheels in a PopupWindow at the bottom of the activity. setCityList fills the
 * province wheel, and each level rebuilds the one below: a province change resets the city wheel
 * to its first item, which in turn rebuilds the area wheel. Confirm reads the item under each
 * wheel and hands names and ids to the listener, null where a level is empty. Both buttons close
 * the popup, and closing restores the window alpha to 1.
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

import com.alvotia.base.R;
import com.alvotia.base.bean.CityBean;

import io.mtc.common.utils.ScreenUtils;

import java.util.List;

/**
 * Three-level region picker (province, city, area) in a bottom popup, from a CityBean tree; the
 * sibling of {@link AddressPickerDialog2}.
 */
public class AddressPickerDialog implements WheelChangeListener, View.OnClickListener {

    private final Activity activity;
    private WindowManager.LayoutParams windowParams;
    private PopupWindow popupWindow;
    private View contentView;
    private MyWheelView provinceWheel;
    private MyWheelView cityWheel;
    private MyWheelView areaWheel;
    private List<CityBean> provinceList;
    private AddressSelectListener listener;

    public AddressPickerDialog(Activity activity) {
        this.activity = activity;
        windowParams = activity.getWindow().getAttributes();
        initViews(activity.getLayoutInflater());
        // Height is 40% of the screen, e.g. 2000 px gives 800; the width fills the parent.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtils.getScreenHeight() * 0.4));
        popupWindow.setAnimationStyle(R.style.anim_push_bottom);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        // Puts the window back to full opacity however the popup closes.
        popupWindow.setOnDismissListener(() -> {
            windowParams.alpha = 1.0f;
            activity.getWindow().setAttributes(windowParams);
        });
    }

    private void initViews(LayoutInflater layoutInflater) {
        contentView = layoutInflater.inflate(R.layout.dialog_choose_three_layout, null);
        provinceWheel = contentView.findViewById(R.id.level_0);
        cityWheel = contentView.findViewById(R.id.level_1);
        areaWheel = contentView.findViewById(R.id.level_2);
        // Only the province and city wheels are listened to, because a change there rebuilds the
        // levels below; the area wheel has nothing under it.
        provinceWheel.addChangeListener(this);
        cityWheel.addChangeListener(this);
        contentView.findViewById(R.id.cancel_button).setOnClickListener(this);
        contentView.findViewById(R.id.confirm_button).setOnClickListener(this);
    }

    /**
     * The provinces, each with its cities and their areas as children.
     */
    public void setCityList(List<CityBean> list) {
        provinceList = list;
        provinceWheel.setViewAdapter(new PartnerCityAdapter(activity, list));
        // If the wheel is already at 0, setCurrentItem fires no change event, so the city wheel is
        // rebuilt directly on the next line.
        provinceWheel.setCurrentItem(0);
        updateCityWheel();
    }

    public void setAddressSelectListener(AddressSelectListener listener) {
        this.listener = listener;
    }

    private List<CityBean> children(MyWheelView wheel) {
        CityBean bean = selected(wheel);
        // With nothing selected the next wheel gets an adapter over a null list, which counts as 0
        // items.
        return bean == null ? null : bean.getChildren();
    }

    private CityBean selected(MyWheelView wheel) {
        PartnerCityAdapter adapter = (PartnerCityAdapter) wheel.getViewAdapter();
        // getItemData returns null for an index outside the list, e.g. index 0 on an empty wheel.
        return adapter == null ? null : adapter.getItemData(wheel.getCurrentItem());
    }

    private void updateCityWheel() {
        // If the city wheel's index still fits the new list, setCurrentItem(0) fires a change that
        // rebuilds the area wheel, and the call below rebuilds it again; the result is the same.
        cityWheel.setViewAdapter(new PartnerCityAdapter(activity, children(provinceWheel)));
        cityWheel.setCurrentItem(0);
        updateAreaWheel();
    }

    private void updateAreaWheel() {
        areaWheel.setViewAdapter(new PartnerCityAdapter(activity, children(cityWheel)));
        areaWheel.setCurrentItem(0);
    }

    @Override
    public void onWheelChanged(MyWheelView wheelView, int oldValue, int newValue) {
        // Wheels are compared by reference to tell which one moved.
        if (wheelView == provinceWheel) {
            updateCityWheel();
        } else if (wheelView == cityWheel) {
            updateAreaWheel();
        }
    }

    @Override
    public void onClick(View v) {
        // Any other click, cancel included, only dismisses.
        if (v.getId() == R.id.confirm_button) {
            confirm();
        }
        dismiss();
    }

    private void confirm() {
        // Without a listener or any provinces, confirm does nothing and the popup just closes.
        if (listener == null || provinceList == null || provinceList.isEmpty()) {
            return;
        }
        CityBean province = selected(provinceWheel);
        CityBean city = selected(cityWheel);
        CityBean area = selected(areaWheel);
        listener.onAddressSelected(
                province == null ? null : province.getName(), province == null ? null : province.getId(),
                city == null ? null : city.getName(), city == null ? null : city.getId(),
                area == null ? null : area.getName(), area == null ? null : area.getId());
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void show(final View parent) {
        // Reapplies the window attributes saved at construction, then anchors the popup to the
        // bottom of parent's window.
        activity.getWindow().setAttributes(windowParams);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}

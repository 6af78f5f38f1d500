/*
 * Turns a CityBean list into wheel row labels. ListWheelAdapter holds the list, and this subclass
 * only chooses the text for each index.
 */
package com.alvotia.base.dialog.address;

import android.content.Context;

import com.alvotia.base.bean.CityBean;

import java.util.List;

/**
 * Wheel adapter that shows each CityBean by its name.
 */
public class PartnerCityAdapter extends ListWheelAdapter<CityBean>
{

    public PartnerCityAdapter(Context context, List<CityBean> list) {
        super(context, list);
    }

    @Override
    public CharSequence getItemText(final int index) {
        final CityBean partnerCityBean = this.getItemData(index);
        // A null item gives a null label instead of a NullPointerException.
        if (partnerCityBean != null) {
            return partnerCityBean.getName();
        }
        return null;
    }
}

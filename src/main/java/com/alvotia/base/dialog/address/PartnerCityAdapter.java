package com.alvotia.base.dialog.address;

import android.content.Context;

import com.alvotia.base.bean.PartnerCityBean;

import java.util.List;

/**
 * Wheel adapter that shows each PartnerCityBean by its name.
 */
public class PartnerCityAdapter extends ListWheelAdapter<PartnerCityBean>
{

    public PartnerCityAdapter(Context context, List<PartnerCityBean> list) {
        super(context, list);
    }

    @Override
    public CharSequence getItemText(final int index) {
        final PartnerCityBean partnerCityBean = this.getItemData(index);
        // A missing item yields null text instead of throwing.
        if (partnerCityBean != null) {
            return partnerCityBean.getName();
        }
        return null;
    }
}

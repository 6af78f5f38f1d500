package com.alvotia.base.dialog.address;

/**
 * Gets the province, city and area chosen in an {@link AddressPickerDialog}; a level the region
 * doesn't have comes as null.
 */
public interface AddressSelectListener {
    /**
     * Called only on confirm, never on cancel.
     */
    void onAddressSelected(String provinceName, String provinceId, String cityName, String cityId,
                           String areaName, String areaId);
}

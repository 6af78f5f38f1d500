/*
 * Holds one tile of the photo grid that PhotoAdapter draws. When isAdd is true the tile shows the
 * drawable in addImage; otherwise it shows the picture at path. index is stored and returned
 * exactly as set.
 */
package com.zalbelor.goods.bean;

import androidx.annotation.DrawableRes;

import com.zalbelor.goods.R;

public class ImageItem {
    public boolean isAdd;
    public String path;

    @DrawableRes
    public int addImage = R.mipmap.goods_icon_pic_add;

    public boolean isAdd() {
        return isAdd;
    }


    public int getAddImage() {
        return addImage;
    }

    public void setAddImage(@DrawableRes int addImage) {
        this.addImage = addImage;
    }

    public void setAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int index;

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }


    public String getPath() {
        return path;
    }


}

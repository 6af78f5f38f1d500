package com.zalbelor.goods.bean;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Tree node for a category list. Each node holds its own children as FirstNode, so the tree keeps
 * one type at every level.
 */
public class FirstNode extends BaseExpandNode {
    private int is_recommend;
    private int lev;
    private int pid;
    private int id;
    private String thumb;
    private String name;
    private int is_sort;
    private boolean isSelect;

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        // Returning null rather than an empty list keeps "no children set" apart from "empty
        // children".
        if (children == null)
            return null;

        // A fresh list is built because List<FirstNode> is not a List<BaseNode> in Java generics; later
        // edits to it do not reach the children field.
        List<BaseNode> listBeans = new ArrayList<>();
        for (FirstNode nodeBean : children) {
            listBeans.add(nodeBean);
        }
        return listBeans;
    }

    private List<FirstNode> children;

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public void setLev(int lev) {
        this.lev = lev;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getId() {
        return id;
    }

    public int getPid() {
        return pid;
    }

    public String getThumb() {
        return thumb;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public int getLev() {
        return lev;
    }

    public void setIs_sort(int is_sort) {
        this.is_sort = is_sort;
    }

    public int getIs_sort() {
        return is_sort;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setChildren(List<FirstNode> children) {
        this.children = children;
    }

    public List<FirstNode> getChildren() {
        return children;
    }

    /**
     * Selection state is held only on the node itself and is not carried to its children.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }


}

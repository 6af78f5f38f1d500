/*
 * Maps this module's two layouts to their binding classes and hands every other layout to a list
 * of dependency mappers. A layout resource id is first turned into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked against the expected tag string before
 * a binding is built. The nested tables also translate binding tags back to layout ids and
 * variable ids to their names.
 */
package com.zalbelor.start;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalbelor.start.databinding.StartActivityDevBindingImpl;
import com.zalbelor.start.databinding.StartActivitySplashBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
     * mean "not a layout of this mapper".
     */
    private static final int LAYOUT_STARTACTIVITYDEV = 1;

    private static final int LAYOUT_STARTACTIVITYSPLASH = 2;

    /**
     * Filled once in the static block below and only read afterwards; the key is the layout
     * resource id and the value is LAYOUT_STARTACTIVITYDEV or LAYOUT_STARTACTIVITYSPLASH.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_activity_dev, LAYOUT_STARTACTIVITYDEV);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_activity_splash, LAYOUT_STARTACTIVITYSPLASH);
    }

    /**
     * Returns the mappers of the other modules and libraries so the binding framework can consult
     * them for layouts this mapper does not know; the list holds eight mappers, which matches the
     * initial capacity.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.zalbelor.goods.DataBinderMapperImpl());
        result.add(new com.zalbelor.login.DataBinderMapperImpl());
        result.add(new com.zalbelor.meiko.DataBinderMapperImpl());
        result.add(new com.zalbelor.user.DataBinderMapperImpl());
        result.add(new com.tencent.liteav.demo.superplayer.DataBinderMapperImpl());
        result.add(new com.alvotia.base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a layout that is not in the table this yields 0 and the method falls through to
        // return null. Example: the id of an unrelated layout gives 0 and then null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root view's tag names the layout plus a "_0" suffix. A missing tag throws, and a
            // tag that differs from the expected string throws IllegalArgumentException instead of
            // building a binding on the wrong views.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_STARTACTIVITYDEV: {
                    if ("layout/start_activity_dev_0".equals(tag)) {
                        return new StartActivityDevBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for start_activity_dev is invalid. Received: " + tag);
                }
                case  LAYOUT_STARTACTIVITYSPLASH: {
                    if ("layout/start_activity_splash_0".equals(tag)) {
                        return new StartActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for start_activity_splash is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Neither layout of this module has a case for several root views, so after the null,
        // empty and tag checks this path always returns null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Maps a root-view tag such as "layout/start_activity_dev_0" back to its layout resource
        // id; null or unknown tags give 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that is not in InnerBrLookup, so unknown ids come
        // back as null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Variable ids and their names; StartActivityDevBindingImpl.setVariable relies on 1 being
     * click and 6 being vm, and 0 is the whole-object id used in its field-change checks.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(7);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "click");
            sKeys.put(2, "data");
            sKeys.put(3, "item");
            sKeys.put(4, "model");
            sKeys.put(5, "msgBean");
            sKeys.put(6, "vm");
        }

        private InnerBrLookup() {}
    }

    /**
     * Reverse of the tag strings checked in getDataBinder; both tables must use the same tag text,
     * or getLayoutId and getDataBinder disagree.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/start_activity_dev_0", R.layout.start_activity_dev);
            sKeys.put("layout/start_activity_splash_0", R.layout.start_activity_splash);
        }

        private InnerLayoutIdLookup() {}
    }
}

// Stand-in for the ZJ news module (com.zj.zjnews, part of the ZJ ad SDK AAR, not served on Maven
// Central): the news pages come from the ZJ server, which is not reached here. Called members only.
package com.zj.zjnews;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjNewsListener;

/** The news feed as a tab; without the news server it shows that there is no content. */
public class NewsFragment extends Fragment {
    private ZjNewsListener listener;

    public void setListener(ZjNewsListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView empty = new TextView(inflater.getContext());
        empty.setText("暂无资讯");
        if (listener != null) {
            listener.onZjAdError(new ZjAdError(999998, "资讯加载失败"));
        }
        return empty;
    }
}

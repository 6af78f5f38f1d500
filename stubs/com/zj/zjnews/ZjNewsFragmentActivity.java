// Stand-in for the ZJ news module (com.zj.zjnews, part of the ZJ ad SDK AAR, not served on Maven
// Central): the news pages come from the ZJ server, which is not reached here. Called members only.
package com.zj.zjnews;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.zj.zjsdk.ad.ZjNewsListener;

/** The news feed as a page of its own, holding a NewsFragment. */
public class ZjNewsFragmentActivity extends FragmentActivity {
    public static ZjNewsListener newsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewsFragment fragment = new NewsFragment();
        fragment.setListener(newsListener);
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }
}

/*
 * Subclass of NetRequestTask whose background work delegates unchanged to the parent.
 */
package com.zj.zjdsp.net.task;

import java.util.Map;

public class NetSignRequestTask extends NetRequestTask {
    public NetSignRequestTask(NetTaskListener tl) {
        super(tl);
    }

    @Override
    public Map<String, String> doInBackground(Map<String, String>... maps) {
        return super.doInBackground(maps);
    }
}

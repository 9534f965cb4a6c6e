// Stand-in for the Baidu panorama SDK's BMapManager: set-up always succeeds here.
package com.baidu.lbsapi;

import android.content.Context;

public class BMapManager {
    public interface Listener {
        void onError(int error);
    }

    public BMapManager(Context context) {
    }

    public boolean init(Listener listener) {
        return true;
    }
}

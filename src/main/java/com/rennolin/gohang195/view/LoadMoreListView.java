/*
 * A plain ListView with only the inflation constructor, so it can be declared in layout XML.
 */
package com.rennolin.gohang195.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** The search screens' result list. */
public class LoadMoreListView extends ListView {

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

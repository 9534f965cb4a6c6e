// Stand-in for Android-CircleDialog's TitleParams: j makes the title bold.
package com.mylhyl.circledialog.params;

public class TitleParams {
    public boolean j;
}

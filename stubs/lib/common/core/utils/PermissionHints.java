// Stand-in for the maker's permission hint texts (lib.common.core.utils).
package lib.common.core.utils;

public class PermissionHints {
    public static final String MESSAGE = "需要定位权限才能使用地图功能，请在设置中开启";
}

// Stand-in for the maker's permission hint texts (common.base.app.util).
package common.base.app.util;

public class PermissionMessages {
    public static final String locationMessage = "需要定位权限才能搜索和规划路线，请在设置中开启";
}

// Stand-in for the maker's permission hint texts (chinese.name).
package chinese.name;

public class PermissionNames {
    public static final String LOCATION = "需要定位权限才能使用收藏的地点，请在设置中开启";
}

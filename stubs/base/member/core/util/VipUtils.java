// Stand-in for the maker's membership helper (base.member.core.util): never a VIP, never a new user,
// unless a test says otherwise.
package base.member.core.util;

public class VipUtils {
    private static boolean vip;
    private static boolean newUser;

    public static boolean isVip() {
        return vip;
    }

    public static boolean isNewUser() {
        return newUser;
    }

    /** For tests only. */
    public static void setVip(boolean value) {
        vip = value;
    }

    /** For tests only. */
    public static void setNewUser(boolean value) {
        newUser = value;
    }
}

/*
 * Prints several generated resource ids as eight-digit hex, then shows a styleable array entry
 * beside the attr id it should equal.
 */
import il.co.lordara.moodometer.R;

public class ResourceIds {
    public static void main(String[] args) {
        System.out.printf("R.string.app_name = 0x%08x%n", R.string.app_name);
        System.out.printf("R.drawable.icon   = 0x%08x%n", R.drawable.icon);
        System.out.printf("R.xml.config      = 0x%08x%n", R.xml.config);
        // The index constant picks one attr id out of the set's array.
        int logoutText = R.styleable.com_facebook_login_view[R.styleable.com_facebook_login_view_logout_text];
        System.out.printf("logout_text attr  = 0x%08x (R.attr.logout_text = 0x%08x)%n", logoutText, R.attr.logout_text);
    }
}

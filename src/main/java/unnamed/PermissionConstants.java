/*
 * Phone-state permission held as an array, ready for varargs permission request methods.
 */
package unnamed;

public class PermissionConstants {
    public static final String[] PHONE_PERMISSIONS = {
        "android.permission.READ_PHONE_STATE"
    };
}

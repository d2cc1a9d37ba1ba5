// Alias: the shortened name the reminders' decompiled compose code calls; hands each member on to the served class.
package I4;

/** accompanist's PermissionStatus; b_2.a is its Granted. */
public final class i_2 {
    public static final class b_2 {
        public static final com.google.accompanist.permissions.PermissionStatus a = com.google.accompanist.permissions.PermissionStatus.Granted.INSTANCE;
    }
}

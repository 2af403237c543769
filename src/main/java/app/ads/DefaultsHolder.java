/*
 * Holds one k5_2 instance, created when this class is initialized.
 */
package app.ads;

public final class DefaultsHolder {
    public static final com.google.android.gms.internal.ads.k5_2 defaults = new com.google.android.gms.internal.ads.k5_2();

    static {
        Registry registry = Registry.DEFAULT;
    }
}

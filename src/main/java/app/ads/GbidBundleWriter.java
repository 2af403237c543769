/*
 * Writes its boolean into a Bundle under the key is_gbid; applyTo casts its argument, so a
 * non-Bundle throws ClassCastException.
 */
package app.ads;

import android.os.Bundle;

public final class GbidBundleWriter implements BundleContributor {
    public final boolean isGbid;

    public GbidBundleWriter(boolean isGbid) {
        this.isGbid = isGbid;
    }

    @Override
    public final void applyTo(Object o) {
        ((Bundle) o).putBoolean("is_gbid", this.isGbid);
    }
}

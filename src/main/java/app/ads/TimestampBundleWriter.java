/*
 * Stores the constructor's timestamp as a long under key "cldut" in the Bundle passed to writeTo.
 */
package app.ads;

import android.os.Bundle;

public final class TimestampBundleWriter implements SignalWriter {

    public final long timestamp;

    public TimestampBundleWriter(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final void writeTo(Object data) {
        Bundle dataBundle = (Bundle) data;

        dataBundle.putLong("cldut", timestamp);
    }

}

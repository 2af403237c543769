/*
 * Handles the package manager's checksum callback by setting result to the ByteEncoding output for
 * the first checksum of type 8. It sets an empty string when the list is null, holds no such
 * entry, or any step throws.
 */
package app.ads;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

public final class ChecksumCallback implements PackageManager.OnChecksumsReadyListener {

    public final ResultFuture result;

    public ChecksumCallback() {
        result = new ResultFuture();
    }

    @Override
    public final void onChecksumsReady(List outcomes) {
        if (outcomes == null) {
            result.set("");
        } else {
            try {
                int outcomesCount = outcomes.size();
                for (int i = 0; i < outcomesCount; i++) {
                    ApkChecksum outcome = (ApkChecksum) outcomes.get(i);

                    if (outcome.getType() == 8) {
                        // Inside this block a local named result shadows the field, so the field
                        // is captured first as completer.
                        var completer = result;

                        var provider = ByteEncoding.standard.variant();

                        byte[] data = outcome.getValue();
                        var result = provider.encode(data.length, data);

                        completer.set(result);

                        return;
                    }
                }
            } catch (Throwable ignored) {
            }

            result.set("");
        }
    }

}

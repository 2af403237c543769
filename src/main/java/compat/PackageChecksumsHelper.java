/*
 * Asks the package manager for whole-file SHA-256 checksums of the named package, and the results
 * are delivered asynchronously to the given callback.
 */
package compat;

import android.content.pm.Checksum;
import android.content.pm.PackageManager;

import app.ads.ChecksumsCallback;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class PackageChecksumsHelper {
    public static void requestPackageChecksums(final PackageManager packageManager, final String packageName,
            final ArrayList trustedInstallers, final ChecksumsCallback statusReceiver)
            throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Passing false leaves out split APKs, so only the base APK is covered; an unknown package
        // throws NameNotFoundException.
        packageManager.requestChecksums(packageName,
                false,
                Checksum.TYPE_WHOLE_SHA256,
                trustedInstallers,
                statusReceiver);
    }
}

/*
 * Supplier whose kind picks one of three objects to build from a primary and a secondary provider;
 * each get call builds a new one.
 */
package app.ads;

import com.google.android.gms.ads.internal.client.zzbe;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory implements Supplier
{
    public final int kind;
    public final Provider primary;
    public final Provider secondary;

    /**
     * The secondary provider must be an AdLoaderProvider for kind 0 and a CodecProvider for kind
     * 1, or get fails with a ClassCastException.
     */
    public ServiceFactory(InstanceProvider primary, InstanceProvider secondary, int i)
    {
        kind = i;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object get()
    {
        switch(kind)
        {
            case 0:
                AssetLoader assetLoader = (AssetLoader)primary.get();
                NativeAdLoader adLoader = (NativeAdLoader)((AdLoaderProvider)secondary).module.adLoader;
                // Fails here when the module has no ad loader, instead of inside AssetLoadTask.
                Checks.checkNotNull(adLoader);
                return new AssetLoadTask(assetLoader, adLoader);
            case 1:
                CodecServiceConfig config = (CodecServiceConfig)primary.get();
                Codec codec = (Codec)((CodecProvider)secondary).provider.get();
                // The codec comes from the provider inside the CodecProvider, not from the
                // secondary provider's own get.
                CodecWrapper wrapper = new CodecWrapper(codec);
                return new CodecService(config, wrapper);
            default:
                SignalSource signalSource = (SignalSource)primary.get();
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService)secondary.get();
                IntFlag flag = AdFlags.TIMEOUT;
                // The TIMEOUT flag is read on every get, so a changed value applies to the next
                // TimedSignalSource; the int is widened to long.
                long intValue = (long)((Integer)zzbe.zzc().getValue(flag)).intValue();
                return new TimedSignalSource(signalSource, intValue, scheduledExecutorService);
        }
    }
}

/*
 * Keeps one reusable MediaCodec.CryptoInfo together with offset, pattern index, key id length and
 * sub-sample count.
 */
package app.ads;

import android.media.MediaCodec;

public final class CryptoInfoHolder
{
    public final MediaCodec.CryptoInfo cryptoInfo;
    public long offset;
    public int patternIndex;
    public int keyIdLength;
    public int numSubSamples;

    public CryptoInfoHolder()
    {
        this.cryptoInfo = new MediaCodec.CryptoInfo();
    }
}

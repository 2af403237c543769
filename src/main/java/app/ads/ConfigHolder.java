/*
 * Groups an ad config, a data store and a byte buffer with a size limit that callers may change
 * after construction.
 */
package app.ads;

public final class ConfigHolder
{
    public final AdConfig adConfig;
    public final DataStore store;
    public final ByteBuilder buffer;
    public int bufferSize;

    public ConfigHolder(AdConfig config, DataStore cachedData)
    {
        ByteBuilder byteBuilder = new ByteBuilder(null);
        this.adConfig = config;
        this.store = cachedData;
        this.buffer = byteBuilder;
        // Starts at 1048576; this field is not final, so it can be adjusted later.
        this.bufferSize = 1048576;
    }
}

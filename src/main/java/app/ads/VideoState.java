/*
 * Holds playback state: mute, pause and volume as plain fields, plus an atomic flag for whether
 * playback has ended.
 */
package app.ads;

import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoState
{
    public boolean muted = false;
    public boolean paused = false;
    public float volume = 0.0F;
    public final AtomicBoolean ended = new AtomicBoolean(false);

    /**
     * Returns the stored muted value only once ended is true; until then it returns the caller's
     * default. For example, with ended false, resolveMuted(true) returns true whatever muted
     * holds.
     */
    public final synchronized boolean resolveMuted(boolean defaultMuted)
    {
        return this.ended.get() ? this.muted : defaultMuted;
    }
}

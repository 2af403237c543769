/*
 * Releases audio focus that was taken with the given AudioFocusRequest by forwarding it to the
 * AudioManager.
 */
package compat;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class AudioFocusHelper {

    public static void abandonFocusRequest(final AudioManager audioManager,
                                    final AudioFocusRequest focusRequest) {
        audioManager.abandonAudioFocusRequest(focusRequest);
    }
}

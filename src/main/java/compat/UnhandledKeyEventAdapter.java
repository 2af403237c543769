/*
 * Bridges the compat unhandled-key listener to the platform one: the platform calls
 * onUnhandledKeyEvent, and the wrapped listener's answer is returned unchanged.
 */
package compat;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * An implementation of {@link View.OnUnhandledKeyEventListener} that delegates to a {@link ViewCompat.OnUnhandledKeyEventListenerCompat}.
 */
public final class UnhandledKeyEventAdapter implements View.OnUnhandledKeyEventListener {

    /**
     * Must be non-null, because every key event dereferences it.
     */
    public final ViewCompat.OnUnhandledKeyEventListenerCompat listener;

    public UnhandledKeyEventAdapter(final ViewCompat.OnUnhandledKeyEventListenerCompat listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onUnhandledKeyEvent(final View view, final KeyEvent event) {
        // Returning true means the key event was consumed.
        return listener.onUnhandledKeyEvent(view, event);
    }
}

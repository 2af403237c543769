/*
 * Callback pair for a load: one call with the loaded item, or one with the error.
 */
package app.ads;

public interface EventCallbacks
{
    public void onLoaded(LoadedItem item);

    public void onError(LoadError error);
}

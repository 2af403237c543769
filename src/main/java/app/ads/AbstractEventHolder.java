/*
 * Abstract base combining BinderStub with AdEventHandler; it passes null to the BinderStub
 * constructor, and DEFAULT_FLAGS is 0.
 */
package app.ads;

public abstract class AbstractEventHolder extends BinderStub implements AdEventHandler
{
    public static final int DEFAULT_FLAGS;

    protected AbstractEventHolder()
    {
        super(null);
    }

    static
    {
        DEFAULT_FLAGS = 0;
    }
}

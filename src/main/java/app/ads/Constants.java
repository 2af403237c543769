package app.ads;

public final class Constants {

    /**
     * This is always 0. It is assigned in the static block together with the defaults setup.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the field makes sure the shared defaults are initialized.
        SharedDefaults sharedDefaults = SharedDefaults.INSTANCE;
        // The loader is constructed and not kept.
        new DefaultsLoader();
    }
}

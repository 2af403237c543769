package update;

/** Stand-in for the Play in-app update service: no app store is reached here. It holds the one update component. */
public final class UpdateManagerFactory {
    public static UpdateComponent instance;
}

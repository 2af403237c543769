package update;

import java.util.function.Supplier;

import modules.ContextModule;

/** Stand-in for the Play in-app update service: no app store is reached here. It provides the update manager for the app's context. */
public final class UpdateComponent {
    public final Supplier<UpdateManager> managerProvider;

    public UpdateComponent(ContextModule module) {
        UpdateManager manager = new UpdateManager(module.context);
        managerProvider = () -> manager;
    }
}

/*
 * Builds a ViewModel of the standard binding type from content, config and name read from three
 * providers.
 */
package app.ads;

public final class ViewModelProvider implements Supplier {
    public final Provider contentProvider;
    public final Provider configProvider;
    public final Provider nameProvider;

    public ViewModelProvider(ProviderRef contentProvider, ProviderRef configProvider, ProviderRef nameProvider) {
        this.contentProvider = contentProvider;
        this.configProvider = configProvider;
        this.nameProvider = nameProvider;
    }

    @Override
    public final ViewModel get() {
        BindingType type = ClassTypes.standard;
        Preconditions.checkNotNull(type);
        ContentState content = (ContentState) this.contentProvider.get();
        // Config comes from casting configProvider to ConfigHolder and calling config(), so that
        // field must hold a ConfigHolder or a ClassCastException is thrown.
        Config config = ((ConfigHolder) configProvider).config();
        String name = (String) nameProvider.get();
        return new ViewModel(type, content, config, name);
    }
}

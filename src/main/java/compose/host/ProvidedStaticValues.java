package compose.host;

import app.core.DefaultProvider;
import app.core.ProviderHolder;

public abstract class ProvidedStaticValues {
    public static final ProviderHolder values = new ProviderHolder(new DefaultProvider(4));
}

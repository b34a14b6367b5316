package compose.host;

import app.core.DefaultProvider;
import app.core.ProviderHolder;

public abstract class DefaultStaticValues {
    public static final ProviderHolder values = new ProviderHolder(new DefaultProvider(5));
}

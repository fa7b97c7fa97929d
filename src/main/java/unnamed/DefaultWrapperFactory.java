/*
 * Glide DataRewinder factory that wraps any object in ObjectWrapperRegistry.ValueWrapper;
 * getDataClass always throws, so it can't be registered for a class.
 */
package unnamed;

import com.bumptech.glide.load.data.DataRewinder;

/**
 * Fallback of ObjectWrapperRegistry: wraps any data in a ValueWrapper that hands it back as it is.
 */
public class DefaultWrapperFactory implements DataRewinder.Factory<Object> {

    @Override
    public DataRewinder<Object> build(Object data) {
        return new ObjectWrapperRegistry.ValueWrapper(data);
    }

    @Override
    public Class<Object> getDataClass() {
        // Used only as the fallback, never registered for a class
        throw new UnsupportedOperationException("Not implemented");
    }
}

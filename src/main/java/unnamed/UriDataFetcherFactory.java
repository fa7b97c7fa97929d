/*
 * Glide model loader for Uri models with the file, android.resource or content scheme. The nested
 * factories build it for ParcelFileDescriptor or InputStream data, each passing itself in as the
 * fetcher builder. buildLoadData keys the load by the Uri and asks that builder for a fetcher.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriDataFetcherFactory<Data>
    implements ModelLoader<Uri, Data>
{
    /**
     * Creates the DataFetcher that opens one Uri; each nested factory implements it for its own
     * data type.
     */
    public static interface FetcherFactory<Data>
    {

        public abstract DataFetcher<Data> build(Uri uri);
    }

    public static class FileDescriptorFactory
        implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, FetcherFactory<ParcelFileDescriptor>
    {

        public final ContentResolver resolver;

        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory registry)
        {
            // The loader keeps this factory and its resolver, so every fetcher it creates shares
            // one ContentResolver.
            return new UriDataFetcherFactory<>(this);
        }

        /**
         * No resources are held, so teardown has nothing to release.
         */
        @Override
        public void teardown()
        {
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> build(Uri uri)
        {
            return new FileDescriptorDataFetcher(resolver, uri);
        }

        public FileDescriptorFactory(ContentResolver contentresolver)
        {
            resolver = contentresolver;
        }
    }

    public static class StreamFactory
        implements ModelLoaderFactory<Uri, InputStream>, FetcherFactory<InputStream>
    {

        public final ContentResolver resolver;

        @Override
        public DataFetcher<InputStream> build(Uri uri)
        {
            return new StreamLocalUriFetcher(resolver, uri);
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory registry)
        {
            return new UriDataFetcherFactory<>(this);
        }

        @Override
        public void teardown()
        {
        }

        public StreamFactory(ContentResolver contentresolver)
        {
            resolver = contentresolver;
        }
    }


    /**
     * Schemes that handles accepts; the set is read-only and shared by all instances.
     */
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[] {
        "file", "android.resource", "content"
    })));
    public final FetcherFactory<Data> loader;

    public UriDataFetcherFactory(FetcherFactory<Data> factory)
    {
        loader = factory;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(Uri uri, int i, int j, Options decodeoptions)
    {
        // Only the Uri forms the cache key, so width, height and options do not change it.
        return new ModelLoader.LoadData<>(new ObjectKey(uri), loader.build(uri));
    }

    @Override
    public boolean handles(Uri uri)
    {
        // A Uri without a scheme has a null scheme, which is not in the set, so that Uri is
        // declined.
        return SCHEMES.contains(uri.getScheme());
    }

}

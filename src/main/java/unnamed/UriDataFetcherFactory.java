package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads file, android.resource and content URIs. Building the fetcher is left to the given
 * FetcherFactory.
 */
public class UriDataFetcherFactory<Data>
    implements DataLoader<Uri, Data>
{
    public static interface FetcherFactory<Data>
    {

        public abstract ResourceFetcher<Data> build(Uri uri);
    }

    /**
     * Acts as both loader factory and fetcher factory. The loader it creates calls back into this
     * object for every URI.
     */
    public static class FileDescriptorFactory
        implements DataLoaderFactory<Uri, ParcelFileDescriptor>, FetcherFactory<ParcelFileDescriptor>
    {

        public final ContentResolver resolver;

        @Override
        public DataLoader<Uri, ParcelFileDescriptor> create(LoaderRegistry registry)
        {
            return new UriDataFetcherFactory<>(this);
        }

        @Override
        public ResourceFetcher<ParcelFileDescriptor> build(Uri uri)
        {
            return new FileDescriptorDataFetcher(resolver, uri);
        }

        public FileDescriptorFactory(ContentResolver contentresolver)
        {
            resolver = contentresolver;
        }
    }

    public static class StreamFactory
        implements DataLoaderFactory<Uri, InputStream>, FetcherFactory<InputStream>
    {

        public final ContentResolver resolver;

        @Override
        public ResourceFetcher<InputStream> build(Uri uri)
        {
            return new StreamDataFetcher(resolver, uri);
        }

        @Override
        public DataLoader<Uri, InputStream> create(LoaderRegistry registry)
        {
            return new UriDataFetcherFactory<>(this);
        }

        public StreamFactory(ContentResolver contentresolver)
        {
            resolver = contentresolver;
        }
    }


    /**
     * Scheme matching is exact and case-sensitive. A URI whose scheme is null is not handled.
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
    public DataLoader.LoadData<Data> buildLoadData(Uri uri, int i, int j, DecodeOptions decodeoptions)
    {
        // Width, height and options are ignored, so the key depends only on the URI.
        return new DataLoader.LoadData<>(new ModelKey(uri), loader.build(uri));
    }

    @Override
    public boolean handles(Uri uri)
    {
        return SCHEMES.contains(uri.getScheme());
    }

}

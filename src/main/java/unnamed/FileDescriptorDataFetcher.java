/*
 * Glide local-URI fetcher that opens a URI read-only as an asset file descriptor. It hands Glide
 * the descriptor's ParcelFileDescriptor and closes it when Glide releases the data.
 */
package unnamed;

import com.bumptech.glide.load.data.LocalUriFetcher;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

public class FileDescriptorDataFetcher extends LocalUriFetcher<ParcelFileDescriptor>
{

    public FileDescriptorDataFetcher(ContentResolver contentresolver, Uri uri)
    {
        super(contentresolver, uri);
    }

    @Override
    public ParcelFileDescriptor loadResource(Uri uri, ContentResolver contentresolver)
        throws FileNotFoundException
    {
        AssetFileDescriptor assetfiledescriptor = contentresolver.openAssetFileDescriptor(uri, "r");
        // A provider may return null instead of throwing, and this turns that case into a
        // FileNotFoundException so Glide reports a failed load.
        if(assetfiledescriptor == null)
            throw new FileNotFoundException((new StringBuilder()).append("FileDescriptor is null for: ").append(uri).toString());
        else
            return assetfiledescriptor.getParcelFileDescriptor();
    }

    @Override
    public void close(ParcelFileDescriptor parcelfiledescriptor)
        throws IOException
    {
        parcelfiledescriptor.close();
    }

    @Override
    public Class<ParcelFileDescriptor> getDataClass()
    {
        // Glide uses this class to choose decoders for the fetched data.
        return ParcelFileDescriptor.class;
    }
}

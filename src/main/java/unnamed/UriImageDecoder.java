/*
 * Chooses an ImageDecoder.Source for a fetched image and wraps it in a BitmapDecodeTask, or
 * returns null when the requested config or the source kind isn't handled. A local file is tried
 * first, then the location: an app asset, an asset file descriptor on API 29 or later, a resource
 * of this app's own package, or a URI.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

public final class UriImageDecoder implements BitmapDecoder {
    /**
     * Handed unchanged to each BitmapDecodeTask built here; decode never acquires it itself.
     */
    public final Semaphore getSavedProperties;

    public UriImageDecoder(Semaphore semaphore) {
        this.getSavedProperties = semaphore;
    }

    @Override
    public final BitmapDecodeTask decode(SourceFetchResult fetchResult, TaskScope taskScope) {
        ImageDecoder.Source imgSource;
        Bitmap.Config imgConf = BitmapConfigs.getImageConfig(taskScope);
        Context context = taskScope.context;
        // Only ARGB_8888 and HARDWARE pass; any other config, e.g. RGB_565, returns null before
        // the source is looked at.
        if (imgConf != Bitmap.Config.ARGB_8888 && imgConf != Bitmap.Config.HARDWARE) {
            return null;
        }
        DecodeSource dataSource = fetchResult.source;
        if (dataSource.getFileSystem() == FileSystemKind.LOCAL) {
            SourceFile f = dataSource.getFile();
            if (f != null) {
                imgSource = ImageDecoder.createSource(f.toFile());
                return imgSource != null ? new BitmapDecodeTask(imgSource, fetchResult.source, taskScope, this.getSavedProperties) : null;
            }
        }
        Surface2 dsUri = dataSource.getLocation();
        if (dsUri instanceof AssetSurface) {
            imgSource = ImageDecoder.createSource(context.getAssets(), ((AssetSurface) dsUri).path);
        } else if ((dsUri instanceof FileDescriptorSurface) && Build.VERSION.SDK_INT >= 29) {
            try {
                FileDescriptorSurface dsFd = (FileDescriptorSurface) dsUri;
                AssetFileDescriptor afd = dsFd.descriptor;
                // Seeks to the start offset first, because the asset's data begins there within
                // the underlying file, whose current position may be elsewhere; a failed seek
                // makes decode return null.
                Os.lseek(afd.getFileDescriptor(), afd.getStartOffset(), OsConstants.SEEK_SET);
                imgSource = ImageDecoder.createSource(new AssetFileDescriptorInput(afd));
            } catch (ErrnoException e) {
                imgSource = null;
            }
        } else if (!(dsUri instanceof ResourceSurface) || !((ResourceSurface) dsUri).packageName.equals(context.getPackageName())) {
            imgSource = dsUri instanceof UriSurface ? ImageDecoder.createSource(((UriSurface) dsUri).uri) : null;
        } else {
            imgSource = ImageDecoder.createSource(context.getResources(), ((ResourceSurface) dsUri).resId);
        }
        if (imgSource != null) {
            return new BitmapDecodeTask(imgSource, fetchResult.source, taskScope, this.getSavedProperties);
        }
        return null;
    }
}

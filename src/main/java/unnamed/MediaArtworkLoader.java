/*
 * Coroutine body that reads a content Uri in one of two ways, chosen by variant. Variant 0 decodes
 * the image at the Uri, downsampled on older platforms, and scans it for a code with extra effort,
 * returning the decoded text or null. Variant 1 reads title, artist, album, duration and artwork
 * with MediaMetadataRetriever and returns an AudioFileInfo, with empty fields if reading fails.
 * invoke builds a fresh copy through create and runs it with Unit as the first result.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class MediaArtworkLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the image code scan and any other value the audio metadata read; create keeps only
     * 0 or 1.
     */
    public final byte variant;
    public final Context context;
    public final Uri uri;

    public MediaArtworkLoader(Context context, Uri uri, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (variant) {
            case 0:
                // Both branches do the same thing: a new instance bound to the given continuation
                // runs from the start, since invokeSuspend has no suspension points of its own.
                return ((MediaArtworkLoader) create(coroutineScope, continuation)).invokeSuspend(unit);
            default:
                return ((MediaArtworkLoader) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte variant = this.variant;
        Uri uri = this.uri;
        Context context = this.context;
        switch (variant) {
            case 0:
                // Copies context and uri into a new instance; any variant other than 0 becomes 1.
                return new MediaArtworkLoader(context, uri, continuation, (byte) 0);
            default:
                return new MediaArtworkLoader(context, uri, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte variant = this.variant;
            Uri uri = this.uri;
            Context context = this.context;
            switch (variant) {
                case 0: {
                    // Rethrows a failure passed in as the result before any work starts.
                    ResultKt.throwOnFailure(result);
                    Bitmap bitmap;
                    try {
                        // API 28 and later decode straight through ImageDecoder; older versions
                        // use the two-pass BitmapFactory path below.
                        if (Build.VERSION.SDK_INT >= 28) {
                            ImageDecoder.Source source = ImageDecoder.createSource(context.getContentResolver(), uri);
                            bitmap = ImageDecoder.decodeBitmap(source, new DecoderHeaderListener());
                        } else {
                            // First pass reads only the image bounds
                            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
                            boundsOptions.inJustDecodeBounds = true;
                            InputStream boundsStream = context.getContentResolver().openInputStream(uri);
                            if (boundsStream != null) {
                                try {
                                    BitmapFactory.decodeStream(boundsStream, null, boundsOptions);
                                } catch (Throwable thrown) {
                                    // Closes the stream while keeping the original error, then
                                    // rethrows it; on success the stream is closed after the call
                                    // instead.
                                    CloseableKt.closeFinally(boundsStream, thrown);
                                    throw thrown;
                                }
                                boundsStream.close();
                            }
                            // Downsample so that the longer side stays near 1600 px
                            int maxSide = Math.max(boundsOptions.outWidth, boundsOptions.outHeight);
                            int sampleSize;
                            // Example: a 4000 x 3000 image gives maxSide 4000, and ceil(4000 /
                            // 1600) = ceil(2.5) = 3 as the sample size. At 1600 or less, or for a
                            // result below 1, the size stays 1.
                            if (maxSide <= 1600 || (sampleSize = (int) (float) Math.ceil(maxSide / 1600.0F)) < 1) {
                                sampleSize = 1;
                            }
                            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                            decodeOptions.inSampleSize = sampleSize;
                            InputStream stream = context.getContentResolver().openInputStream(uri);
                            // If the resolver yields no stream, the bitmap is null and the scan
                            // below is skipped.
                            if (stream == null) {
                                bitmap = null;
                            } else {
                                try {
                                    bitmap = BitmapFactory.decodeStream(stream, null, decodeOptions);
                                } catch (Throwable thrown) {
                                    CloseableKt.closeFinally(stream, thrown);
                                    throw thrown;
                                }
                                stream.close();
                            }
                        }
                    } catch (Exception e) {
                        // Any decode or I/O exception is logged as a warning with its stack trace
                        // and treated as no image, so the method returns null.
                        String tag = !StringsKt.isBlank("QrScanScreen") ? "QrScanScreen" : null;
                        if (tag == null) {
                            tag = "NekoMusic";
                        }
                        String stackTrace = Log.getStackTraceString(e);
                        if (stackTrace == null) {
                            stackTrace = "";
                        }
                        // The fixed message gets the stack trace appended on a new line only when
                        // the trace is not blank.
                        Log.println(Log.WARN, tag,
                                StringsKt.isBlank(stackTrace) ? "\u8bfb\u53d6\u76f8\u518c\u56fe\u7247\u5931\u8d25"
                                : "\u8bfb\u53d6\u76f8\u518c\u56fe\u7247\u5931\u8d25\n".concat(stackTrace));
                        bitmap = null;
                    }
                    Object text = null;
                    if (bitmap != null) {
                        try {
                            // Reads all pixels as ARGB ints into one array of width times height;
                            // for example, 1333 x 1000 needs 1,333,000 ints.
                            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
                            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                            RGBLuminanceSource luminanceSource = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
                            QRCodeReader reader = new QRCodeReader();
                            // The pixels become luminance values, then a binarized bitmap, which
                            // is what the reader decodes.
                            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(luminanceSource));
                            // The try-harder hint asks the reader for a slower, more thorough
                            // search.
                            Map hints = Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE);
                            String decoded = reader.decode(binaryBitmap, hints).getText();
                            // Blank decoded text counts as no result, so text stays null.
                            if (!StringsKt.isBlank(decoded)) {
                                text = decoded;
                            }
                        } catch (NotFoundException notFound) {
                            // No code in the picture: the result stays null
                        } catch (Exception e) {
                            // Other decoding errors are logged the same way as read failures and
                            // also leave the result null.
                            String tag = !StringsKt.isBlank("QrScanScreen") ? "QrScanScreen" : null;
                            if (tag == null) {
                                tag = "NekoMusic";
                            }
                            String stackTrace = Log.getStackTraceString(e);
                            if (stackTrace == null) {
                                stackTrace = "";
                            }
                            Log.println(Log.WARN, tag,
                                    !StringsKt.isBlank(stackTrace)
                                    ? "\u76f8\u518c\u4e8c\u7ef4\u7801\u89e3\u7801\u5931\u8d25\n".concat(stackTrace)
                                    : "\u76f8\u518c\u4e8c\u7ef4\u7801\u89e3\u7801\u5931\u8d25");
                        } finally {
                            // The bitmap is recycled on every path, so it must not be used after
                            // this block; only the text is returned.
                            bitmap.recycle();
                        }
                    }
                    return text;
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    // Audio metadata branch; the retriever is released in the finally block on
                    // every path, failure included.
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(context, uri);
                        String title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
                        // A missing title, artist or album becomes an empty string rather than
                        // null.
                        String titleText = title == null ? "" : title;
                        String artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
                        String artistText = artist == null ? "" : artist;
                        String album = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM);
                        String albumText = album == null ? "" : album;
                        String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        Long parsedDuration;
                        long durationMs;
                        // A missing or non-numeric duration counts as 0 ms; for example, "215500"
                        // gives 215500 ms, formatted by CommonUi and truncated to 215 seconds.
                        if (durationText != null && (parsedDuration = StringsKt.toLongOrNull(durationText)) != null) {
                            durationMs = parsedDuration;
                        } else {
                            durationMs = 0L;
                        }
                        String formattedDuration = CommonUi.formatDuration(durationMs);
                        int durationSeconds = (int) (durationMs / 1000L);
                        Bitmap artwork = null;
                        byte[] embeddedPicture = retriever.getEmbeddedPicture();
                        // Artwork is decoded only when the file embeds a picture; if decoding
                        // fails, it stays null.
                        if (embeddedPicture != null) {
                            artwork = BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.length);
                        }
                        return new AudioFileInfo(titleText, artistText, albumText, formattedDuration, durationSeconds, artwork);
                    } catch (Exception e) {
                        // Any exception yields a placeholder with empty texts, zero seconds and no
                        // artwork instead of failing the coroutine.
                        return new AudioFileInfo("", "", "", "", 0, null);
                    } finally {
                        retriever.release();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was thrown unchanged, checked exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions of the platform calls without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

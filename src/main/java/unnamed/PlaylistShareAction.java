/*
 * Shares a playlist's name and track count as formatted text. It either copies the text to the
 * clipboard or opens a web share page with the text URL-encoded in the query. The mode byte picks
 * the route: 0 copies, and any other value opens the page. onDone runs only after the chosen route
 * finishes without throwing.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.dorratix.music.R;

import java.net.URLEncoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaylistShareAction implements Function0 {
    public final byte mode;
    public final Context context;
    public final Function0 onDone;
    public final String playlistName;
    public final int trackCount;

    public PlaylistShareAction(Context context, Function0 function0, String str, int i, byte b) {
        this.mode = b;
        this.context = context;
        this.onDone = function0;
        this.playlistName = str;
        this.trackCount = i;
    }

    /**
     * Any throwable, including the checked encoding exception that URLEncoder.encode declares,
     * leaves through rethrow unchanged, so a failure skips onDone.
     */
    @Override
    public final Object invoke() {
        try {
            switch (this.mode) {
                case 0:
                    Context context = this.context;
                    String string = context.getString(R.string.share_playlist_text, this.playlistName, Integer.valueOf(this.trackCount));
                    string.getClass();
                    ClipData clipDataNewPlainText = ClipData.newPlainText(context.getString(R.string.playlist_link), string);
                    Object systemService = context.getSystemService("clipboard");
                    // Throws NullPointerException when no clipboard service is returned.
                    systemService.getClass();
                    ((ClipboardManager) systemService).setPrimaryClip(clipDataNewPlainText);
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, context.getString(R.string.link_copied), 0).show();
                    this.onDone.invoke();
                    return Unit.INSTANCE;
                default:
                    Context context2 = this.context;
                    String string2 = context2.getString(R.string.share_playlist_text, this.playlistName, Integer.valueOf(this.trackCount));
                    string2.getClass();
                    // Encoding is needed because the text contains spaces and the playlist name
                    // may contain characters such as '&' or '#', which would otherwise break the
                    // query string.
                    String strEncode = URLEncoder.encode(string2, "UTF-8");
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://twitter.com/intent/tweet?text=" + strEncode));
                    // If no activity handles the VIEW intent, startActivity throws and the
                    // exception propagates.
                    context2.startActivity(intent);
                    this.onDone.invoke();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

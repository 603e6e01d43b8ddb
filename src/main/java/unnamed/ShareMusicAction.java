/*
 * Coroutine body that shares a track to one of two external apps, chosen by kind. invoke builds a
 * fresh copy through create and runs its body at once. Both kinds first hide the share menu, then
 * refuse tracks with a negative id through a toast. Kind 0 opens a URL-encoded post through an app
 * URI scheme and falls back to a web share page; any other kind sends plain text to one fixed app
 * package.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.dorratix.music.R;
import com.dorratix.music.data.model.Music;

import java.net.URLEncoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class ShareMusicAction extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 selects the URI-scheme share and any other value selects the package-targeted text share;
     * create carries the value into the copy.
     */
    public final byte kind;

    public final Music music;

    public final Context context;

    /**
     * Shown as a toast when building or starting the share fails outside the inner handlers.
     */
    public final String errorMessage;
    public final MutableState showShareMenu;

    public ShareMusicAction(Music music, Context context, String errorMessage, MutableState showShareMenu, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.music = music;
        this.context = context;
        this.errorMessage = errorMessage;
        this.showShareMenu = showShareMenu;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (kind) {
            case 0:
                ((ShareMusicAction) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((ShareMusicAction) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies music, context, message and menu state unchanged; only the continuation is new,
        // and value is not used.
        switch (this.kind) {
            case 0:
                MutableState menuState = this.showShareMenu;
                return new ShareMusicAction(this.music, this.context, this.errorMessage, menuState, continuation, (byte) 0);
            default:
                MutableState menuState2 = this.showShareMenu;
                return new ShareMusicAction(this.music, this.context, this.errorMessage, menuState2, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The menu closes before any check, so it hides even when sharing is refused or
                // fails.
                this.showShareMenu.setValue(Boolean.FALSE);
                // A negative id shows the unavailable toast instead of sharing.
                if (this.music.getId() < 0) {
                    Toast.makeText(this.context, this.context.getString(R.string.local_music_cloud_action_unavailable), 0).show();
                } else {
                    try {
                        // The share text is formatted from artist, title and id, in that order.
                        String text = this.context.getString(R.string.share_music_text, new Object[]{
                                this.music.getArtist(),
                                this.music.getTitle(),
                                new Integer(this.music.getId())
                        });
                        // Encoding makes the text fit in a URI query; a failure here reaches the
                        // outer catch.
                        String encodedText = URLEncoder.encode(text, "UTF-8");
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("twitter://post?message=" + encodedText));
                        intent.addFlags(268435456);
                        try {
                            this.context.startActivity(intent);
                        } catch (Exception ex) {
                            Intent fallbackIntent = new Intent("android.intent.action.VIEW");
                            fallbackIntent.setData(Uri.parse("https://twitter.com/intent/tweet?text=" + encodedText));
                            fallbackIntent.addFlags(268435456);
                            this.context.startActivity(fallbackIntent);
                        }
                    } catch (Exception ex) {
                        Toast.makeText(this.context, this.errorMessage, 0).show();
                    }
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                this.showShareMenu.setValue(Boolean.FALSE);
                if (this.music.getId() < 0) {
                    Toast.makeText(this.context, this.context.getString(R.string.local_music_cloud_action_unavailable), 0).show();
                } else {
                    try {
                        String shareText = this.context.getString(R.string.share_music_text, new Object[]{
                                this.music.getArtist(),
                                this.music.getTitle(),
                                new Integer(this.music.getId())
                        });
                        Intent qqIntent = new Intent();
                        qqIntent.setAction("android.intent.action.SEND");
                        qqIntent.setType("text/plain");
                        qqIntent.putExtra("android.intent.extra.TEXT", shareText);
                        qqIntent.setPackage("com.tencent.mobileqq");
                        qqIntent.addFlags(268435456);
                        try {
                            this.context.startActivity(qqIntent);
                        } catch (Exception ex) {
                            Context context = this.context;
                            Toast.makeText(context, context.getString(R.string.qq_not_installed), 0).show();
                        }
                    } catch (Exception ex) {
                        Toast.makeText(this.context, this.errorMessage, 0).show();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

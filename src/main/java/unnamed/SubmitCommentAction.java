/*
 * Submits a comment after checking a token, the text and an in-flight flag, then launches
 * SubmitComment in the given scope. A missing or blank token calls onDone instead of submitting.
 * Empty or over-long trimmed text shows a short toast and stops. All state holders are passed on
 * to SubmitComment, which runs as a coroutine started by BuildersKt.launch.
 */
package unnamed;

import android.content.Context;

import com.dorratix.music.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.widget.Toast;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SubmitCommentAction implements Function0 {
    /**
     * Source of the token checked first; the same token value is passed to SubmitComment.
     */
    public final TokenProvider commentField;
    public final Function0 onDone;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState content;
    public final MutableState isSubmitting;
    public final MutableState profile;
    public final CommentApi repository;
    /**
     * Passed unchanged to SubmitComment.
     */
    public final int itemId;
    public final MutableState parentId;
    public final MutableState author;
    public final MutableState tags;
    public final MutableState images;
    public final MutableState draftStatus;
    public final MutableIntState scrollPosition;
    public final MutableState visibility;
    public final MutableIntState scrollOffset;

    public SubmitCommentAction(TokenProvider commentField, Function0 onDone, Context context, CoroutineScope scope, MutableState content, MutableState isSubmitting, MutableState profile, CommentApi repository, int itemId, MutableState parentId, MutableState author, MutableState tags, MutableState images, MutableState draftStatus, MutableIntState scrollPosition, MutableState visibility, MutableIntState scrollOffset) {
        this.commentField = commentField;
        this.onDone = onDone;
        this.context = context;
        this.scope = scope;
        this.content = content;
        this.isSubmitting = isSubmitting;
        this.profile = profile;
        this.repository = repository;
        this.itemId = itemId;
        this.parentId = parentId;
        this.author = author;
        this.tags = tags;
        this.images = images;
        this.draftStatus = draftStatus;
        this.scrollPosition = scrollPosition;
        this.visibility = visibility;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public final Object invoke() {
        String s = this.commentField.getToken();
        // Checked before the text, so without a token onDone runs even when the text is empty.
        if (s == null || StringsKt.isBlank(s)) {
            this.onDone.invoke();
            return Unit.INSTANCE;
        }
        // Length limits apply to the trimmed text: "  hi  " becomes "hi", of length 2.
        String s1 = StringsKt.trim((CharSequence) this.content.getValue()).toString();
        if (s1.length() == 0) {
            // Toast duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.context, R.string.comment_content_empty, 0).show();
            return Unit.INSTANCE;
        }
        // Exactly 500 characters pass; 501 show the too-long toast.
        if (s1.length() > 500) {
            Toast.makeText(this.context, R.string.comment_content_too_long, 0).show();
            return Unit.INSTANCE;
        }
        // A tap while a submission is in flight does nothing.
        if (((Boolean) this.isSubmitting.getValue())) {
            return Unit.INSTANCE;
        }
        // Set before launching, so a second tap is stopped by the check above; isSubmitting itself
        // is passed to SubmitComment.
        this.isSubmitting.setValue(Boolean.TRUE);
        // The reply target's id, or null when profile holds no target.
        ReplyTarget f = (ReplyTarget) this.profile.getValue();
        Integer integer0 = null;
        if (f != null) {
            integer0 = Integer.valueOf(f.id);
        }
        SubmitComment postCommentCoroutine0 = new SubmitComment(this.repository, s, this.itemId, s1, integer0, this.context, this.isSubmitting, this.content, this.profile, this.parentId, this.author, this.commentField, this.tags, this.images, this.draftStatus, this.scrollPosition, this.visibility, this.scrollOffset);
        // Starts right away in scope with no extra context; invoke returns without waiting for the
        // submission to finish.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> postCommentCoroutine0.run((Continuation) continuation));
        return Unit.INSTANCE;
    }
}

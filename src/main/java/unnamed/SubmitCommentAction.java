package unnamed;

import android.content.Context;

import com.dorratix.music.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * Checks the comment input and, if it passes, launches the post coroutine on scope.
 */
public final class SubmitCommentAction implements Function0 {
    public final SessionStore commentField;
    public final Function0 onDone;
    public final Context context;
    public final UiScope scope;
    public final MutableState content;
    public final MutableState isSubmitting;
    public final MutableState profile;
    public final CommentApi repository;
    public final int itemId;
    public final MutableState parentId;
    public final MutableState author;
    public final MutableState tags;
    public final MutableState images;
    public final MutableState draftStatus;
    public final IntValueHolder scrollPosition;
    public final MutableState visibility;
    public final IntValueHolder scrollOffset;

    public SubmitCommentAction(SessionStore commentField, Function0 onDone, Context context, UiScope scope, MutableState content, MutableState isSubmitting, MutableState profile, CommentApi repository, int itemId, MutableState parentId, MutableState author, MutableState tags, MutableState images, MutableState draftStatus, IntValueHolder scrollPosition, MutableState visibility, IntValueHolder scrollOffset) {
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
        String s = this.commentField.getText();
        // With null or blank field text nothing is posted, and onDone runs instead.
        if (s == null || StringHelpers.isBlank(s)) {
            this.onDone.invoke();
            return Unit.INSTANCE;
        }
        // Length is counted after trimming, with at most 500 chars. For example, 500 passes and
        // 501 shows the too-long toast.
        String s1 = StringHelpers.trim(((String) this.content.getValue())).toString();
        if (s1.length() == 0) {
            HashUtils.showToast(this.context, R.string.comment_content_empty, this.context, 0);
            return Unit.INSTANCE;
        }
        if (s1.length() > 500) {
            HashUtils.showToast(this.context, R.string.comment_content_too_long, this.context, 0);
            return Unit.INSTANCE;
        }
        // isSubmitting blocks a second post while one is pending. It is set before launch, and
        // this action never clears it.
        if (((Boolean) this.isSubmitting.getValue())) {
            return Unit.INSTANCE;
        }
        this.isSubmitting.setValue(Boolean.TRUE);
        ProfileInfo f = (ProfileInfo) this.profile.getValue();
        Integer integer0 = null;
        // With no profile, the coroutine gets a null id.
        if (f != null) {
            integer0 = Integer.valueOf(f.id);
        }
        // Both the field text s and the trimmed content s1 are passed on.
        PostCommentCoroutine postCommentCoroutine0 = new PostCommentCoroutine(this.repository, s, this.itemId, s1, integer0, this.context, this.isSubmitting, this.content, this.profile, this.parentId, this.author, this.commentField, this.tags, this.images, this.draftStatus, this.scrollPosition, this.visibility, this.scrollOffset, null);
        Launcher.launch(this.scope, null, null, postCommentCoroutine0, 3);
        return Unit.INSTANCE;
    }
}

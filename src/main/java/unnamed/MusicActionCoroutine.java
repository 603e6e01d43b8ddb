/*
 * Holds four coroutine bodies in one class, chosen by the tag that each constructor fixes. They
 * clamp a drag offset to a scaled image, launch two tasks in a scope, copy a share text to the
 * clipboard, and fill in search input. invoke builds a fresh copy through create and runs its
 * invokeSuspend at once, so the receiving instance serves only as a template. What each of the
 * five Object fields holds changes with the tag, so constructors, create and invokeSuspend must
 * keep the same mapping or the casts fail.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.dorratix.music.R;
import com.dorratix.music.data.model.Music;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class MusicActionCoroutine extends BaseCodedItem implements Function2 {
   public final byte tag;
   public Object target;
   public final Object target3;
   public final Object target4;
   public final Object target5;
   public final Object target2;

   /**
    * Tag 0 constructor: image in target, offset state in target2, size state in target3, scale in
    * target4 and drag offset in target5.
    */
   public MusicActionCoroutine(BitmapImage image, MutableState offsetState, MutableState sizeState, AnimatableFloat scale, State dragOffset, Resumable completion) {
      super(2, completion);
      this.tag = (byte)0;
      this.target = image;
      this.target2 = offsetState;
      this.target3 = sizeState;
      this.target4 = scale;
      this.target5 = dragOffset;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      byte tag = this.tag;
      Unit unit = Unit.INSTANCE;
      TaskScope taskScope = (TaskScope)scope;
      Resumable continuation = (Resumable)completion;
      // Only tag 1 returns its body's result, the job of the second launch; the other tags return
      // unit.
      switch(tag) {
      case 0:
         ((MusicActionCoroutine)this.create(continuation, taskScope)).invokeSuspend(unit);
         return unit;
      case 1:
         return ((MusicActionCoroutine)this.create(continuation, taskScope)).invokeSuspend(unit);
      case 2:
         ((MusicActionCoroutine)this.create(continuation, taskScope)).invokeSuspend(unit);
         return unit;
      default:
         ((MusicActionCoroutine)this.create(continuation, taskScope)).invokeSuspend(unit);
         return unit;
      }
   }

   @Override
   public final Resumable create(Resumable completion, Object value) {
      switch(this.tag) {
      case 0:
         return new MusicActionCoroutine((BitmapImage)this.target, (MutableState)this.target2, (MutableState)this.target3, (AnimatableFloat)this.target4, (State)this.target5, completion);
      case 1:
         // The tag 1 copy receives the scope passed here in target, and its body launches into
         // that scope.
         MusicActionCoroutine coroutine = new MusicActionCoroutine((Bootstrap)this.target2, (TaskState)this.target3, (SwitchTask)this.target4, (DispatchTask2)this.target5, completion);
         coroutine.target = value;
         return coroutine;
      case 2:
         return new MusicActionCoroutine((Context)this.target, (Music)this.target3, (String)this.target4, (String)this.target5, (MutableState)this.target2, completion, (byte)2);
      default:
         return new MusicActionCoroutine((SearchSource)this.target, (String)this.target3, (SearchState)this.target4, (SharedPreferences)this.target5, (MutableState)this.target2, completion, (byte)3);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte tag = this.tag;
      Unit unit = Unit.INSTANCE;
      switch(tag) {
      case 0: {
         State dragOffset = (State)this.target5;
         AnimatableFloat scale = (AnimatableFloat)this.target4;
         ComposeUtils.throwIfError(result);
         BitmapImage image = (BitmapImage)this.target;
         // Clamps only when an image is present and the width held in the high 32 bits of the size
         // state is positive.
         if(image != null && (int)(((PackedSize)((MutableState)this.target3).getValue()).pack >> 32) > 0) {
            Bitmap bitmap = image.bitmap;
            float width = bitmap.getWidth();
            float scaledWidth = scale.getScale() * width;
            float height = bitmap.getHeight();
            float scaledHeight = scale.getScale() * height;
            // For a 200-pixel-wide bitmap at scale 1.5, the scaled width is 300, so x is clamped
            // to -150..150 and a drag x of 400 becomes 150.
            float halfWidth = scaledWidth / 2.0F;
            float halfHeight = scaledHeight / 2.0F;
            MutableState offsetState = (MutableState)this.target2;
            // Keep the dragged offset inside half of the scaled image on each axis
            float x = ComposeUtils2.clamp(Float.intBitsToFloat((int)(((OffsetValue)dragOffset.getValue()).pack >> 32)), -halfWidth, halfWidth);
            float y = ComposeUtils2.clamp(Float.intBitsToFloat((int)(((OffsetValue)dragOffset.getValue()).pack & 0xffffffffL)), -halfHeight, halfHeight);
            // Packs x into the high 32 bits and y into the low 32 bits as raw float bits, the same
            // layout the drag offset is read from.
            long packed = (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
            offsetState.setValue(new OffsetValue(packed));
         }
         return unit;
      }
      case 1: {
         ComposeUtils.throwIfError(result);
         TaskScope scope = (TaskScope)this.target;
         Bootstrap bootstrap;
         // Launches two tasks in the scope that share the same bootstrap; the job of the second
         // launch becomes the result.
         BuilderUtils.launch(scope, null, null, new SuspendTask3(bootstrap = (Bootstrap)this.target2, (TaskState)this.target3, (SwitchTask)this.target4, null, (byte)2), 3);
         return BuilderUtils.launch(scope, null, null, new SuspendTask2(bootstrap, (DispatchTask2)this.target5, null, (byte)6), 3);
      }
      case 2: {
         Music music = (Music)this.target3;
         Context context = (Context)this.target;
         ComposeUtils.throwIfError(result);
         MutableState visibleState = (MutableState)this.target2;
         DefaultValue defaults = SharedDefaults.DEFAULT;
         // Hides whatever visibleState controls before the clipboard work starts, so it stays
         // hidden even if that work fails.
         visibleState.setValue(Boolean.FALSE);

         try {
            Object systemService = context.getSystemService("clipboard");
            ClipboardManager manager = (ClipboardManager)systemService;
            String text = context.getString(R.string.share_music_text, music.getArtist(), music.getTitle(), music.getId());
            manager.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.music_link), text));
            // target4 holds the success message and target5 the failure message; a duration of 0
            // is the short toast length.
            Toast.makeText(context, (String)this.target4, 0).show();
         } catch (Exception e) {
            Toast.makeText(context, (String)this.target5, 0).show();
         }
         return unit;
      }
      default: {
         SharedPreferences preferences = (SharedPreferences)this.target5;
         ComposeUtils.throwIfError(result);
         ((MutableState)this.target2).setValue(((SearchSource)this.target).getText());
         // A non-empty query wins. An empty one restores the last saved query and type from
         // preferences, falling back to an empty query and the music type when a key is missing or
         // null.
         String query = (String)this.target3;
         int length = query.length();
         SearchState state = (SearchState)this.target4;
         if(length > 0) {
            state.query.setValue(query);
         } else {
            String savedQuery = preferences.getString("last_search_query", "");
            String lastQuery = savedQuery != null ? savedQuery : "";
            state.query.setValue(lastQuery);
            String savedType = preferences.getString("last_search_type", "music");
            String lastType = savedType != null ? savedType : "music";
            state.type.setValue(lastType);
         }
         return unit;
      }
      }
   }

   /**
    * Tag 1 constructor; target stays unset until create stores the scope in it.
    */
   public MusicActionCoroutine(Bootstrap bootstrap, TaskState taskState, SwitchTask switchTask, DispatchTask2 dispatchTask, Resumable completion) {
      super(2, completion);
      this.tag = (byte)1;
      this.target2 = bootstrap;
      this.target3 = taskState;
      this.target4 = switchTask;
      this.target5 = dispatchTask;
   }

   /**
    * Used for tags 2 and 3: the state goes to target2, while the second to fourth arguments fill
    * target3 to target5.
    */
   public MusicActionCoroutine(Object first, Object second, Object third, Object fourth, MutableState state, Resumable completion, byte tag) {
      super(2, completion);
      this.tag = tag;
      this.target = first;
      this.target3 = second;
      this.target4 = third;
      this.target5 = fourth;
      this.target2 = state;
   }
}

/*
 * Saves one setting each time b receives a new value. b unboxes its argument as a Float or Boolean
 * and wraps it in a FloatSettingUpdate or BooleanSettingUpdate carrying a code byte. That update
 * goes, with settings, preferences and state, to SettingsSaver.save. kind fixes both the argument
 * type and the code, so each instance is bound to a single setting.
 */
package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreferenceSaver implements Function1
{
    /**
     * Kinds 0, 1, 9 and any unmatched value expect a Float, and kinds 2 through 8 expect a
     * Boolean. The wrong type fails with ClassCastException, and null fails on unboxing with
     * NullPointerException.
     */
    public final byte kind;
    public final LyricStyleData settings;
    public final SharedPreferences preferences;
    public final MutableIntState state;

    public PreferenceSaver(LyricStyleData settings, SharedPreferences preferences, MutableIntState state, byte kind)
    {
        this.kind = kind;
        this.settings = settings;
        this.preferences = preferences;
        this.state = state;
    }

    @Override
    public final Object invoke(Object param1)
    {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b)
        {
            case 0:
            {
                // Float kinds map to update codes 0→8, 1→5, 9→6 and default→7. Note that
                // FloatSettingUpdate takes the value first and the code second.
                float value = ((Float) param1).floatValue();
                CommentComponentsKt.updateLyricStyle(settings, preferences, state, new FloatSettingUpdate(value, (byte) 8));
                return unit;
            }
            case 1:
            {
                float value = ((Float) param1).floatValue();
                CommentComponentsKt.updateLyricStyle(settings, preferences, state, new FloatSettingUpdate(value, (byte) 5));
                return unit;
            }
            case 2:
            {
                // Boolean kinds map to codes 2→7, 3→2, 4→3, 5→6, 6→4, 7→5 and 8→1, with the code
                // first and the value second. Kind and code differ, so check this table when
                // adding a setting.
                boolean enabled = ((Boolean) param1).booleanValue();
                CommentComponentsKt.updateLyricStyle(settings, preferences, state, new BooleanSettingUpdate((byte) 7, enabled));
                return unit;
            }
            case 3:
            {
                boolean enabled = ((Boolean) param1).booleanValue();
                CommentComponentsKt.updateLyricStyle(settings, preferences, state, new BooleanSettingUpdate((byte) 2, enabled));
                return unit;
            }
            case 4:
            {
                boolean enabled = ((Boolean) param1).booleanValue();
                CommentComponentsKt.updateLyricStyle(settings, preferences, state, new BooleanSettingUpdate((byte) 3, enabled));
                return unit;
            }
            case 5:
            {
                boolean enabled = ((Boolean) param1).booleanValue();
                CommentComponentsKt.updateLyricStyle(settings, preferences, state, new BooleanSettingUpdate((byte) 6, enabled));
                return unit;
            }
            case 6:
            {
                boolean enabled = ((Boolean) param1).booleanValue();
                CommentComponentsKt.updateLyricStyle(settings, preferences, state, new BooleanSettingUpdate((byte) 4, enabled));
                return unit;
            }
            case 7:
            {
                boolean enabled = ((Boolean) param1).booleanValue();
                CommentComponentsKt.updateLyricStyle(settings, preferences, state, new BooleanSettingUpdate((byte) 5, enabled));
                return unit;
            }
            case 8:
            {
                boolean enabled = ((Boolean) param1).booleanValue();
                CommentComponentsKt.updateLyricStyle(settings, preferences, state, new BooleanSettingUpdate((byte) 1, enabled));
                return unit;
            }
            case 9:
            {
                float value = ((Float) param1).floatValue();
                CommentComponentsKt.updateLyricStyle(settings, preferences, state, new FloatSettingUpdate(value, (byte) 6));
                return unit;
            }
            default:
            {
                // The default branch covers kind 10 and every other unmatched byte, negatives
                // included, always as a Float.
                float value = ((Float) param1).floatValue();
                CommentComponentsKt.updateLyricStyle(settings, preferences, state, new FloatSettingUpdate(value, (byte) 7));
                return unit;
            }
        }
    }

}

/*
 * Handles playback events for MusicPlayerService, with kind choosing the reaction. Kinds 0 and 3
 * refresh the playback state. Kinds 1 and 2 refresh it and broadcast the widget update intent to
 * MusicWidgetProvider. Any other kind only broadcasts. Every branch returns Unit.INSTANCE and
 * ignores the continuation.
 */
package unnamed;

import android.content.Intent;

import com.dorratix.music.MusicPlayerService;
import com.dorratix.music.widget.MusicWidgetProvider;
import kotlin.Unit;

public final class WidgetUpdateAction implements ActionHandler
{
    /**
     * Fixed at construction; selects the branch invoke takes.
     */
    public final byte kind;

    public final MusicPlayerService service;

    public WidgetUpdateAction(MusicPlayerService service, byte kind)
    {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation)
    {
        byte variant = kind;
        Unit unit = Unit.INSTANCE;
        final MusicPlayerService current = service;

        switch (variant)
        {
            case 0:
            {
                ((Number)obj).intValue();

                current.updatePlaybackState();

                return unit;
            }
            case 1:
            {
                ((Boolean)obj).getClass();

                current.updatePlaybackState();
                Intent intent = new Intent(service, MusicWidgetProvider.class);
                // The explicit component limits delivery to MusicWidgetProvider; refreshing the
                // state first lets the broadcast follow the new state.
                intent.setAction("com.dorratix.music.action.UPDATE_WIDGET");

                service.sendBroadcast(intent);
                return unit;
            }
            case 2:
            {
                // The cast rejects non-String values; the text itself is not used.
                String text = (String)obj;

                current.updatePlaybackState();

                Intent intent = new Intent(service, MusicWidgetProvider.class);
                intent.setAction("com.dorratix.music.action.UPDATE_WIDGET");

                service.sendBroadcast(intent);
                return unit;
            }
            case 3:
            {
                ((Number)obj).longValue();

                current.updatePlaybackState();

                return unit;
            }
            default:
            {
                ((Number)obj).longValue();

                Intent intent = new Intent(current, MusicWidgetProvider.class);
                intent.setAction("com.dorratix.music.action.UPDATE_WIDGET");

                current.sendBroadcast(intent);
                return unit;
            }
        }
    }
}

/*
 * Reacts to each value delivered through emit by refreshing the music service's playback state,
 * sending a widget-update broadcast to MusicWidgetProvider, or both, depending on the type byte
 * fixed at construction. Each branch first casts the incoming value to the type it expects, so a
 * mismatched value throws ClassCastException before any side effect happens.
 */
package unnamed;

import android.content.Intent;

import com.dorratix.music.MusicPlayerService;
import com.dorratix.music.widget.MusicWidgetProvider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class WidgetUpdateSender implements FlowCollector<Object> {
    public final byte type;
    public final MusicPlayerService service;

    public WidgetUpdateSender(MusicPlayerService service, byte type) {
        this.type = type;
        this.service = service;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        MusicPlayerService musicPlayerService = this.service;
        // Types 0 and 3 only refresh playback state, types 1 and 2 refresh and then broadcast, and
        // any other byte only broadcasts.
        switch (this.type) {
            case 0:
                ((Number) obj).intValue();
                musicPlayerService.updatePlaybackState();
                return unit;
            case 1:
                ((Boolean) obj).getClass();
                musicPlayerService.updatePlaybackState();
                // An explicit intent aimed at MusicWidgetProvider, with the update action string,
                // delivers this broadcast to that receiver.
                Intent intent = new Intent(musicPlayerService, MusicWidgetProvider.class);
                intent.setAction("com.dorratix.music.action.UPDATE_WIDGET");
                musicPlayerService.sendBroadcast(intent);
                return unit;
            case 2:
                String str = (String) obj;
                musicPlayerService.updatePlaybackState();
                Intent intent2 = new Intent(musicPlayerService, MusicWidgetProvider.class);
                intent2.setAction("com.dorratix.music.action.UPDATE_WIDGET");
                musicPlayerService.sendBroadcast(intent2);
                return unit;
            case 3:
                ((Number) obj).longValue();
                musicPlayerService.updatePlaybackState();
                return unit;
            default:
                ((Number) obj).longValue();
                Intent intent3 = new Intent(musicPlayerService, MusicWidgetProvider.class);
                intent3.setAction("com.dorratix.music.action.UPDATE_WIDGET");
                musicPlayerService.sendBroadcast(intent3);
                return unit;
        }
    }
}

/*
 * Reacts to a finished external pull by refreshing a widget and starting follow-up work.
 * launchUpdates treats its argument as an ExternalPullSummary. It calls
 * PlaylistConstants.updateWidgetSize with the context, the sum of imported and existed, and the
 * failed count. It then launches an UpdateCoroutine in the held scope. The coroutine receives
 * every stored dependency and state holder, and phase only decides the variant byte it is built
 * with.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class WidgetUpdater implements ActionHandler {
    /**
     * Selects the UpdateCoroutine variant: 0, 1 and 2 map to 1, 2 and 3, and any other value maps
     * to 4.
     */
    public final byte phase;
    public final Context context;
    public final SessionStore repository;
    public final PlaylistApi settings;
    public final FavoriteApi preferences;
    /**
     * The eight state holders are never read here. They are forwarded to each UpdateCoroutine in a
     * fixed order, with scope placed between updaterB and updaterC.
     */
    public final MutableState updaterA;
    public final MutableState updaterB;
    public final MutableState updaterC;
    public final MutableState updaterD;
    public final MutableState updaterE;
    public final MutableState updaterF;
    public final MutableState updaterG;
    public final MutableState updaterH;
    public final CoroutineScope scope;

    public WidgetUpdater(Context context, CoroutineScope scope, SessionStore repository, PlaylistApi playlistApi, FavoriteApi favoriteApi, MutableState updaterA, MutableState updaterB, MutableState updaterC, MutableState updaterD, MutableState updaterE, MutableState updaterF, MutableState updaterG, MutableState updaterH, byte phase) {
        this.phase = phase;
        this.context = context;
        this.scope = scope;
        this.repository = repository;
        this.settings = playlistApi;
        this.preferences = favoriteApi;
        this.updaterA = updaterA;
        this.updaterB = updaterB;
        this.updaterC = updaterC;
        this.updaterD = updaterD;
        this.updaterE = updaterE;
        this.updaterF = updaterF;
        this.updaterG = updaterG;
        this.updaterH = updaterH;
    }

    @Override
    public final Object launchUpdates(Object result) {
        byte phase = this.phase;
        Unit unit = Unit.INSTANCE;
        switch (phase) {
            case 0:
                ExternalPullSummary pullSummary = (ExternalPullSummary) result;
                // Example: 5 imported, 2 existed and 1 failed give updateWidgetSize(context, 7,
                // 1). The widget update runs before the coroutine is launched.
                PlaylistConstants.updateWidgetSize(this.context, pullSummary.imported + pullSummary.existed, pullSummary.failed);
                // Mask 3 tells launch$default to use its defaults for the two null arguments, the
                // coroutine context and the start mode.
                JobKt.launch$default(
                        this.scope,
                        null,
                        null,
                        new UpdateCoroutine(this.repository, this.settings, this.preferences, this.context, this.updaterA, this.updaterB, this.scope, this.updaterC, this.updaterD, this.updaterE, this.updaterF, this.updaterG, this.updaterH, null, (byte) 1),
                        3
                );
                return unit;
            case 1:
                ExternalPullSummary pullSummary2 = (ExternalPullSummary) result;
                PlaylistConstants.updateWidgetSize(this.context, pullSummary2.imported + pullSummary2.existed, pullSummary2.failed);
                JobKt.launch$default(
                        this.scope,
                        null,
                        null,
                        new UpdateCoroutine(this.repository, this.settings, this.preferences, this.context, this.updaterA, this.updaterB, this.scope, this.updaterC, this.updaterD, this.updaterE, this.updaterF, this.updaterG, this.updaterH, null, (byte) 2),
                        3
                );
                return unit;
            case 2:
                ExternalPullSummary pullSummary3 = (ExternalPullSummary) result;
                PlaylistConstants.updateWidgetSize(this.context, pullSummary3.imported + pullSummary3.existed, pullSummary3.failed);
                JobKt.launch$default(
                        this.scope,
                        null,
                        null,
                        new UpdateCoroutine(this.repository, this.settings, this.preferences, this.context, this.updaterA, this.updaterB, this.scope, this.updaterC, this.updaterD, this.updaterE, this.updaterF, this.updaterG, this.updaterH, null, (byte) 3),
                        3
                );
                return unit;
            // Any phase outside 0 to 2, including negative bytes, lands here and builds variant 4.
            default:
                ExternalPullSummary pullSummary4 = (ExternalPullSummary) result;
                PlaylistConstants.updateWidgetSize(this.context, pullSummary4.imported + pullSummary4.existed, pullSummary4.failed);
                JobKt.launch$default(
                        this.scope,
                        null,
                        null,
                        new UpdateCoroutine(this.repository, this.settings, this.preferences, this.context, this.updaterA, this.updaterB, this.scope, this.updaterC, this.updaterD, this.updaterE, this.updaterF, this.updaterG, this.updaterH, null, (byte) 4),
                        3
                );
                return unit;
        }
    }
}

/*
 * Acts as a four-argument callback whose body is chosen by kind; the four captured objects are
 * read from first through fourth and cast differently in each case. Kind 0 builds the playlist
 * screen from a HomeState, a context, a navigation controller and a pager value. Kind 1 reads the
 * "query" route argument and builds the search screen. Every other kind draws one playlist row by
 * index. Each branch caches its callbacks in the composer's remembered slots and rebuilds one only
 * when an input it captures changes, so those remember steps must run in the same order on every
 * composition.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import com.dorratix.music.data.api.PlaylistInfo;

import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class PlaylistLambda implements Function4 {
    // Selects which body l runs.
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind 1 and stores context in second and controller in third, which are the slots case
     * 1 casts them from, not the parameter order.
     */
    public PlaylistLambda(jb4 jb4Var, NavHostController controller, MusicPlayerManager musicPlayerManager, Context context) {
        this.kind = (byte) 1;
        this.first = jb4Var;
        this.third = controller;
        this.fourth = musicPlayerManager;
        this.second = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        // rememberedValue returns this sentinel for a slot that was never written, so each
        // remember block below also builds its callback on first composition.
        Object empty = Composer.Companion.getEmpty();
        byte b = this.kind;
        Object obj5 = this.fourth;
        Object obj6 = this.third;
        Object obj7 = this.second;
        Object obj8 = this.first;
        switch (b) {
            case 0:
                HomeState stateHolder4 = (HomeState) obj8;
                Context context = (Context) obj7;
                NavHostController controller = (NavHostController) obj6;
                oh3 pagerState = (oh3) obj5;
                AnimatedContentScope scope = (AnimatedContentScope) obj;
                NavBackStackEntry entry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Integer) obj4).getClass();
                // These getClass calls only force a NullPointerException when the scope or entry
                // is null; neither value is otherwise used in this case.
                scope.getClass();
                entry.getClass();
                int page = pagerState.j();
                // The non-short-circuit | runs both changedInstance checks every time, so each one
                // is recorded with the composer even when the first already reports a change.
                boolean h = composer.changedInstance(context) | composer.changedInstance(controller);
                Object remembered = composer.rememberedValue();
                if (h || remembered == empty) {
                    remembered = new ContextNavigationAction(context, controller, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                // Remember blocks are read back in call order, so adding, removing or reordering
                // one shifts every slot after it.
                Function0 action = (Function0) remembered;
                boolean h2 = composer.changedInstance(controller);
                Object remembered2 = composer.rememberedValue();
                if (h2 || remembered2 == empty) {
                    remembered2 = new NavigationAction(controller, (byte) 13);
                    composer.updateRememberedValue(remembered2);
                }
                Function0 action2 = (Function0) remembered2;
                boolean h3 = composer.changedInstance(context) | composer.changedInstance(controller);
                Object remembered3 = composer.rememberedValue();
                if (h3 || remembered3 == empty) {
                    remembered3 = new ContextCallback(context, controller, (byte) 25);
                    composer.updateRememberedValue(remembered3);
                }
                Function1 callback = (Function1) remembered3;
                boolean h4 = composer.changedInstance(controller);
                Object remembered4 = composer.rememberedValue();
                if (h4 || remembered4 == empty) {
                    remembered4 = new NavigationAction(controller, (byte) 14);
                    composer.updateRememberedValue(remembered4);
                }
                Function0 action3 = (Function0) remembered4;
                boolean h5 = composer.changedInstance(controller);
                Object remembered5 = composer.rememberedValue();
                if (h5 || remembered5 == empty) {
                    remembered5 = new NavigationAction(controller, (byte) 15);
                    composer.updateRememberedValue(remembered5);
                }
                // Hands the page and the five cached callbacks to PlaylistScreen.g in a fixed
                // order; swapping two of them would wire a callback to the wrong navigation
                // action.
                PlaylistScreen.g(stateHolder4, page, action, action2, callback, action3, (Function0) remembered5, composer, 0);
                return unit;
            case 1:
                jb4 jb4Var = (jb4) obj8;
                NavHostController controller2 = (NavHostController) obj6;
                MusicPlayerManager musicPlayerManager = (MusicPlayerManager) obj5;
                Context context2 = (Context) obj7;
                AnimatedContentScope scope2 = (AnimatedContentScope) obj;
                NavBackStackEntry entry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ((Integer) obj4).getClass();
                scope2.getClass();
                entry2.getClass();
                BaseBundle bundle = entry2.getArguments();
                String query;
                // A missing argument bundle and a missing "query" key both fall back to "", so the
                // search screen always receives a non-null query.
                if (bundle == null || (query = bundle.getString("query")) == null) {
                    query = "";
                }
                boolean h6 = composer2.changedInstance(controller2);
                Object remembered6 = composer2.rememberedValue();
                if (h6 || remembered6 == empty) {
                    remembered6 = new RouteNavigationAction(controller2, (byte) 20);
                    composer2.updateRememberedValue(remembered6);
                }
                Function0 action4 = (Function0) remembered6;
                boolean h7 = composer2.changedInstance(controller2);
                Object remembered7 = composer2.rememberedValue();
                if (h7 || remembered7 == empty) {
                    remembered7 = new NavigationCallback(controller2, (byte) 8);
                    composer2.updateRememberedValue(remembered7);
                }
                Function1 callback2 = (Function1) remembered7;
                boolean h8 = composer2.changedInstance(controller2);
                Object remembered8 = composer2.rememberedValue();
                if (h8 || remembered8 == empty) {
                    remembered8 = new NavigationHandler(controller2, (byte) 1);
                    composer2.updateRememberedValue(remembered8);
                }
                wk1 handler = (wk1) remembered8;
                boolean h9 = composer2.changedInstance(controller2);
                Object remembered9 = composer2.rememberedValue();
                if (h9 || remembered9 == empty) {
                    remembered9 = new NavigationTask(controller2, (byte) 6);
                    composer2.updateRememberedValue(remembered9);
                }
                Function3 task = (Function3) remembered9;
                // DataAction captures both the player manager and the context, so a new instance
                // of either one rebuilds it.
                boolean h10 = composer2.changedInstance(musicPlayerManager) | composer2.changedInstance(context2);
                Object remembered10 = composer2.rememberedValue();
                if (h10 || remembered10 == empty) {
                    remembered10 = new DataAction(musicPlayerManager, context2, (byte) 1);
                    composer2.updateRememberedValue(remembered10);
                }
                SearchUtils.p(jb4Var, query, action4, callback2, handler, task, (Function1) remembered10, composer2, 0);
                return unit;
            default:
                List list = (List) obj8;
                Integer selectedId = (Integer) obj7;
                Map map = (Map) obj6;
                Function1 onSelect = (Function1) obj5;
                qd2 itemScope = (qd2) obj;
                int index = (Integer) obj2;
                Composer composer3 = (Composer) obj3;
                int changed = (Integer) obj4;
                itemScope.getClass();
                // When neither bit of 0x30 is set, the caller has not said whether index changed,
                // so the composer is asked: 32 marks it changed and 16 unchanged. For example,
                // changed 0 with an unchanged index becomes 16.
                if ((changed & 0x30) == 0) {
                    changed |= composer3.changed(index) ? 32 : 16;
                }
                // Masks bits 0x80, 0x10 and 0x01, and only the value 144 (0x80 and 0x10 set, bit 0
                // clear) lets the composer skip. For example, changed 16 gives 16, not 144, so the
                // row is drawn, while changed 0x90 may be skipped.
                if (composer3.shouldExecute((changed & 0x91) != 144, changed & 1)) {
                    // index comes from the caller, and list.get throws IndexOutOfBoundsException
                    // if it lies outside the list.
                    PlaylistInfo info = (PlaylistInfo) list.get(index);
                    int id = info.a;
                    // A null selectedId leaves every row unselected.
                    boolean selected = selectedId != null && selectedId.intValue() == id;
                    // The id is boxed for the lookup; a missing entry yields null, which is passed
                    // on to PlaylistItemView.m as is.
                    String str = (String) map.get(info.a);
                    // onSelect is compared with changed, which uses equality, while info uses
                    // changedInstance, which compares identity, so a new but equal PlaylistInfo
                    // still rebuilds the select action.
                    boolean h11 = composer3.changed(onSelect) | composer3.changedInstance(info);
                    Object remembered11 = composer3.rememberedValue();
                    if (h11 || remembered11 == empty) {
                        remembered11 = new PlaylistSelectAction(onSelect, info, (byte) 1);
                        composer3.updateRememberedValue(remembered11);
                    }
                    PlaylistItemView.m(info, selected, str, (Function0) remembered11, composer3, 0);
                } else {
                    // Skipping keeps the row output from the previous composition.
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Generic constructor: the caller must place objects in the slots that its kind casts, for
     * example list, selectedId, map and onSelect in first to fourth for the row kind. A mismatch
     * only surfaces as a ClassCastException inside invoke.
     */
    public PlaylistLambda(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }
}

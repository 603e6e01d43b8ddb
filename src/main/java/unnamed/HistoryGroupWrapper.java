/*
 * Captures the data for one history group and, when applied to a LazyListBuilder, adds a single
 * item keyed "history_group" that renders it.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HistoryGroupWrapper implements Function1 {
    public final Source source;
    public final boolean isEnabled;
    public final Theme style;
    public final List items;
    public final String title;
    public final long id;
    public final Function0 shape;
    public final String tag;
    public final long startMs;
    public final long endMs;
    public final Function1 fallback;

    /**
     * All values are stored as given; startMs and endMs are not checked against each other here.
     */
    public HistoryGroupWrapper(Source source, boolean isEnabled, Theme style, List items, String title, long id, Function0 shape, String tag, long startMs, long endMs, Function1 fallback) {
        this.source = source;
        this.isEnabled = isEnabled;
        this.style = style;
        this.items = items;
        this.title = title;
        this.id = id;
        this.shape = shape;
        this.tag = tag;
        this.startMs = startMs;
        this.endMs = endMs;
        this.fallback = fallback;
    }

    /**
     * Each call builds a fresh HistoryGroupContent from the captured values and wraps it in a
     * composable lambda instance, so every item added shows the values given at construction under
     * the same constant key; Unit is returned because Function1 must return a value.
     */
    @Override
    public final Object invoke(Object p1) {
        LazyListBuilder builder = (LazyListBuilder) p1;
        HistoryGroupContent content = new HistoryGroupContent(source, isEnabled, style, items, title, id, shape, tag, startMs, endMs, fallback);
        LazyListBuilder.item(builder, "history_group", ComposableLambdaKt.composableLambdaInstance(-752809287, true, content), 2);
        return Unit.INSTANCE;
    }
}

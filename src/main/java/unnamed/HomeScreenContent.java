/*
 * Fills a lazy list through invoke. It adds a header item, then a daily item only when the view
 * model's secondary list is non-empty, then a recommended item, in that order. The stored flags,
 * times, shadow, background layer and callbacks are handed to the content object behind each item,
 * which is wrapped by composableLambdaInstance under its own fixed key. The string keys give each
 * item a stable identity within the list.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.graphics.Shadow;

public final class HomeScreenContent implements Function1 {
    public final BackgroundLayer layoutConfig;
    public final Function0 recommendedFooter;
    public final Function0 dailyContent;
    public final Function0 dailyFooter;
    public final Function1 recommendedContent;
    public final long startTime;
    public final boolean isLoggedIn;
    public final long endTime;
    /**
     * Supplies secondaryState and is passed to the daily and recommended content objects.
     */
    public final HomeState viewModel;
    public final Function0 headerContent;
    public final Function0 recommendedHeader;
    public final Shadow colorScheme;

    public HomeScreenContent(HomeState viewModel, boolean isLoggedIn, long startTime, long endTime, Shadow colorScheme, BackgroundLayer layoutConfig, Function0 headerContent, Function0 dailyContent, Function0 dailyFooter, Function1 recommendedContent, Function0 recommendedHeader, Function0 recommendedFooter) {
        this.viewModel = viewModel;
        this.isLoggedIn = isLoggedIn;
        this.startTime = startTime;
        this.endTime = endTime;
        this.colorScheme = colorScheme;
        this.layoutConfig = layoutConfig;
        this.headerContent = headerContent;
        this.dailyContent = dailyContent;
        this.dailyFooter = dailyFooter;
        this.recommendedContent = recommendedContent;
        this.recommendedHeader = recommendedHeader;
        this.recommendedFooter = recommendedFooter;
    }

    @Override
    public final Object invoke(Object scopeValue) {
        LazyListScope scope = (LazyListScope) scopeValue;
        boolean isLoggedIn = this.isLoggedIn;
        long startTime = this.startTime;
        long endTime = this.endTime;
        Shadow colorScheme = this.colorScheme;
        BackgroundLayer layoutConfig = this.layoutConfig;
        Function0 headerContent = this.headerContent;
        Function0 dailyContent = this.dailyContent;
        HomeHeaderContent homeHeaderContent = new HomeHeaderContent(isLoggedIn, startTime, endTime, colorScheme, layoutConfig, headerContent, dailyContent);
        // The header is always added and receives both the header and the daily callbacks.
        scope.item("home_header", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1543001241, true, homeHeaderContent));
        HomeState viewModel = this.viewModel;
        // secondaryState must hold a List, and its value is read on each invoke, so the daily item
        // can be present on one call and absent on the next.
        if (!((List) viewModel.secondaryState.getValue()).isEmpty()) {
            HomeDailyContent component23 = new HomeDailyContent(viewModel, isLoggedIn, startTime, endTime, layoutConfig, this.dailyFooter);
            scope.item("home_daily", null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1119153172, true, component23));
        }
        // The recommended item is always added, getting that section's content, header and footer
        // callbacks.
        HomeRecommendedContent component12 = new HomeRecommendedContent(viewModel, isLoggedIn, startTime, endTime, layoutConfig, this.recommendedContent, this.recommendedHeader, this.recommendedFooter);
        scope.item("home_recommended", null, (Function3) ComposableLambdaKt.composableLambdaInstance(646957968, true, component12));
        return Unit.INSTANCE;
    }
}

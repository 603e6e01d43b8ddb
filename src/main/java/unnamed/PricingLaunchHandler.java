/*
 * Callback that takes a channel string and starts a coroutine for one pricing item. Each call
 * builds a PlayerActionCoroutine from the stored item, repository, context, both state holders and
 * the channel, launches it in the stored scope, and returns Unit at once without waiting for it.
 */
package unnamed;

import android.content.Context;

import com.dorratix.music.data.api.VipPricingItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class PricingLaunchHandler implements Function1 {
    public final CoroutineScope scope;
    public final VipPricingItem pricingItem;
    public final VipApi repository;
    public final Context context;
    public final MutableState ioDispatcher;
    public final MutableState mainDispatcher;

    public PricingLaunchHandler(CoroutineScope scope, VipPricingItem pricingItem, VipApi repository, Context context, MutableState ioDispatcher, MutableState mainDispatcher) {
        this.scope = scope;
        this.pricingItem = pricingItem;
        this.repository = repository;
        this.context = context;
        this.ioDispatcher = ioDispatcher;
        this.mainDispatcher = mainDispatcher;
    }

    @Override
    public final Object invoke(Object p1) {
        String channel = (String) p1;
        // A null channel throws NullPointerException here, before anything is launched.
        channel.getClass();
        MutableState mainDispatcher = this.mainDispatcher;
        VipPricingItem pricingItem = this.pricingItem;
        VipApi repository = this.repository;
        Context context = this.context;
        MutableState ioDispatcher = this.ioDispatcher;
        // A new coroutine object is built on every call, and nothing is reused between calls.
        PlayerActionCoroutine coroutine = new PlayerActionCoroutine(pricingItem, repository, channel, context, ioDispatcher, mainDispatcher);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}

/*
 * Composable content callback with two variants, selected by which constructor ran. Kind 0 renders
 * a labeled row from a label and two content thunks. Kind 1 runs two remembered host effects and
 * then renders the browser settings. Both variants reuse the same three fields with different
 * types, so call casts them according to kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentLambda2 implements Callback2 {

    public final byte kind;
    public final Object first;
    public final Object second;

    public final Object calendar;



    /**
     * The kind parameter is ignored; this constructor always sets kind 0.
     */
    public ContentLambda2(String label, Function0 valueContent, Function0 labelContent, int kind) {
        this.kind = 0;
        this.first = label;
        this.second = valueContent;
        this.calendar = labelContent;
    }

    public ContentLambda2(BrowserHost browserHost, BrowserSettings browserSettings, StyleConfig styleConfig) {
        this.kind = 1;
        this.first = browserHost;
        this.second = browserSettings;
        this.calendar = styleConfig;
    }

    @Override
    public final Object call(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object calendar = this.calendar;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                String paramName = (String) first;
                Function0 valueContent = (Function0) second;
                Function0 labelContent = (Function0) calendar;
                Composer composer = (Composer) composerArg;

                // Kind 0 never reads changedArg or skips, so it always renders.
                UiComponents.labeledRow(paramName, valueContent, labelContent, composer, ComposerUtils.changedFlags(1));
                return unit;
            }
            default: {
                BrowserHost browserHost = (BrowserHost) first;
                BrowserSettings browserSettings = (BrowserSettings) second;
                StyleConfig styleConfig = (StyleConfig) calendar;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;

                // The second argument is false only when the two low bits of changed equal 2; for
                // example, changed 6 gives 6 & 3 = 2. shouldCompose uses that value and bit 0 to
                // choose between rendering and skipGroup.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    HostFactory factory = browserHost.factory;
                    boolean changedHost = composer.changed(browserHost);
                    Object rememberedLambda = composer.rememberedValue();
                    // Each effect lambda is rebuilt only when browserHost changed or on first
                    // composition; otherwise the remembered instance is reused. The two remember
                    // slots are read in a fixed order, so that order must not change between
                    // compositions.
                    if (changedHost || rememberedLambda == Composer.Companion.getEmpty()) {
                        rememberedLambda = new HostEffect(browserHost, null, (byte) 0);
                        composer.updateRememberedValue(rememberedLambda);
                    }
                    Class factoryType = HostFactory.TYPE;
                    EffectHelpers.runEffect((Callback2) rememberedLambda, composer, factory);
                    boolean changedHost2 = composer.changed(browserHost);
                    Object rememberedLambda2 = composer.rememberedValue();
                    if (changedHost2 || rememberedLambda2 == Composer.Companion.getEmpty()) {
                        rememberedLambda2 = new HostEffect(browserHost, null, (byte) 1);
                        composer.updateRememberedValue(rememberedLambda2);
                    }
                    // Both effects receive the same host factory, and the settings are rendered
                    // only after both have run.
                    EffectHelpers.runEffect((Callback2) rememberedLambda2, composer, factory);
                    browserSettings.render(factory, styleConfig, composer, 520);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

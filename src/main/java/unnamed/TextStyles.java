/*
 * Holds composable lambda instances created once at class initialization; STYLE_A wraps ue0.V and
 * STYLE_B wraps ue0.W, each under a fixed key with tracking disabled.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TextStyles {
    public static final ComposableContent STYLE_A;
    public static final ComposableContent STYLE_B;

    static {
        ComposableLambdaKt.composableLambdaInstance(657782987, false, ve0.W);
        STYLE_A = ComposableLambdaKt.composableLambdaInstance(-1270442071, false, ue0.V);
        ComposableLambdaKt.composableLambdaInstance(575301698, false, ve0.V);
        STYLE_B = ComposableLambdaKt.composableLambdaInstance(-643931612, false, ue0.W);
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function3;

/**
 * Composable content lambda for a notice. It draws a title in titleColor at size dimension(22),
 * then two blocks of highlighted body text in textColor, each after an 8-unit spacer.
 */
public final class PlaybackNoticeAction implements Function3 {
    public final long titleColor;
    public final long textColor;

    public PlaybackNoticeAction(long titleColor, long textColor) {
        this.titleColor = titleColor;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int i = ((Integer) changedArg).intValue();
        // Only a null check; a null scope throws here.
        scope.getClass();
        // The body runs only when shouldExecute allows it for the changed bits; otherwise the
        // group is skipped with skipToGroupEnd.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            long dimension = Units.sp(22);
            final FontWeight spanFontFamily = FontWeight.Companion.getSemiBold();
            Texts.Text("示例音乐隐私政策", null, this.titleColor, dimension, spanFontFamily, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            SpacerKt.Spacer(Modifiers.padding(Modifier.Companion, 8.0f), composer, 0);
            final long j = this.textColor;
            CommentComponentsKt.buildHighlightedText("发布日期：2026 年 6 月 20 日\n更新日期：2026 年 12 月 7 日\n生效日期：2026 年 12 月 7 日", j, null, composer, 6, 4);
            SpacerKt.Spacer(Modifiers.padding(Modifier.Companion, 8.0f), composer, 0);
            CommentComponentsKt.buildHighlightedText("示例音乐由 示例音乐运营方（Sample Studio「样例工作室」）提供音乐搜索、在线播放、收藏、歌单、上传、客户端播放、会员及相关服务。", j, null, composer, 6, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

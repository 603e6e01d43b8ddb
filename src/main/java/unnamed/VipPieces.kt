/*
 * The pieces of the VIP centre's price card (VipPriceItem) written from its calls: the two pay
 * buttons' clicks and labels.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorratix.music.R

/** Pays for the card's item with the button's channel: kind 3 Alipay, any other WeChat. */
class PayTypeClick(private val onPay: (String) -> Unit, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        onPay(if (kind.toInt() == 3) "alipay" else "wxpay")
    }
}

/** A pay button's label; the Alipay one turns to a spinner while its order is made. */
class PayButtonLabel(private val kind: Byte, private val paying: Boolean) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = emit(composer) {
        when {
            kind.toInt() == 2 && paying -> CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
            kind.toInt() == 2 -> Text(stringResource(R.string.vip_pay_alipay))
            else -> Text(stringResource(R.string.vip_pay_wechat))
        }
    }

    companion object {
        @JvmField val WECHAT = PayButtonLabel(0, false)
    }
}

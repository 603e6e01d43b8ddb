package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** A payment page to show in the app's web view: its URL and the title for the page. */
data class PayResult(val url: String, val title: String)

/** How handing a payment URL to another app ended. */
sealed interface PayLaunchResult

/** An app took the payment URL. */
object PayLaunched : PayLaunchResult

/** No app took it; the web page at [url] is shown instead. */
class PayOpenWeb(val url: String) : PayLaunchResult

/** Nothing could open the payment; [reason] picks the message. */
class PayLaunchFailed(val reason: String) : PayLaunchResult

/** Recognises the payment URLs the server returns and hands them to the app that opens them. */
object PayUrls {
    fun isWechatScheme(url: String): Boolean = url.startsWith("weixin://", ignoreCase = true)

    fun isAlipayScheme(url: String): Boolean =
        url.startsWith("alipays://", ignoreCase = true) || url.startsWith("alipay://", ignoreCase = true)

    fun isHttpUrl(url: String): Boolean =
        url.startsWith("http://", ignoreCase = true) || url.startsWith("https://", ignoreCase = true)

    /** An Alipay page without the http(s) scheme, such as "qr.alipay.com/xxx". */
    fun isAlipayWebUrl(url: String): Boolean {
        val host = url.substringBefore('/').lowercase()
        return host == "alipay.com" || host.endsWith(".alipay.com")
    }

    /** Starts a view of [url], in [packageName] when given; false when nothing can take it. */
    fun openUri(context: Context, url: String, packageName: String?): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (packageName != null) intent.setPackage(packageName)
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}

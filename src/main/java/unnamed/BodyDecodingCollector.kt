package unnamed

import io.ktor.http.ContentType
import io.ktor.http.content.ChannelWriterContent
import io.ktor.http.withCharset
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteWriteChannel
import java.nio.charset.Charset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer

/**
 * Maps every incoming extension to the content that streams a [Flow] body,
 * or to null when the charset is not UTF-8 or the body is not a [Flow],
 * and forwards the result to [delegate].
 */
class BodyDecodingCollector(
    private val delegate: FlowCollector<Any?>,
    private val contentType: ContentType,
    private val charset: Charset,
    private val info: TypeInfo,
    private val body: Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value of any other type throws ClassCastException here.
        val extension = value as p92

        // Anything but UTF-8 with a Flow type yields null, which is still forwarded.
        val content = if (charset == Charsets.UTF_8 && info.type == Flow::class) {
            val elementInfo = b81.m(info)
            val serializer: KSerializer<*> = a81.S(extension.a.b, elementInfo)
            @Suppress("UNCHECKED_CAST")
            ChannelWriterContent(
                ya(extension, body, serializer, charset, null, 5.toByte()) as suspend ByteWriteChannel.() -> Unit,
                contentType.withCharset(charset)
            )
        } else {
            null
        }

        // Exactly one emission per incoming value, null included, so the delegate sees every
        // extension.
        delegate.emit(content)
    }
}

/*
 * Converts HTTP content to and from typed values, trying the BinaryDecoder list first and falling
 * back to the StringFormat with a serializer from its property; decodeFrom handles incoming
 * content, decodeBody builds an outgoing TextBody.
 */
package unnamed

import java.nio.charset.Charset
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer

class ResponseDecoder(private val format: StringFormat) {

    private val decoders = ArrayList<BinaryDecoder>()

    init {
        // 每个扩展提供者给出它自己的解码器；对该格式给不出的（null）被跳过
        for (provider in extensionProviders) {
            provider.extension(format)?.let { decoders.add(it) }
        }
        DefaultDecoder(format.property)
    }

    suspend fun decodeFrom(charset: Charset, type: TypeInfo, context: ContentChannel): Any? {
        // The content is read fully once so each decoder gets a fresh PacketChannel over the same
        // packet.
        val packet = readRemaining(context)

        for (decoder in decoders) {
            val result = decoder.decode(charset, type, PacketChannel(packet))
            if (result != null) return result
        }

        val serializer: KSerializer<*> = serializerFor(format.property, type)
        try {
            return format.decode(readText(packet, charset), serializer)
        } catch (cause: Throwable) {
            // Only errors from format decoding are wrapped; a failed serializer lookup above
            // escapes unchanged.
            throw ConvertException("Illegal input: ${cause.message}", cause)
        }
    }

    /**
     * 对 HTTP 请求体进行编码
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun decodeBody(
        contentType: ContentType,
        charset: Charset,
        type: TypeInfo,
        body: Any?
    ): Any {
        val module = format.property
        // 先尝试各扩展编码器
        val fromExtension = decoders.asFlow()
            .map { it.encode(contentType, charset, type, body) }
            .firstOrNull { it != null }
        // The flow is lazy, so extensions after the first non-null result are never asked to
        // encode.
        if (fromExtension != null) return fromExtension
        // 使用默认格式编码
        val serializer: KSerializer<*> = try {
            serializerFor(module, type)
        } catch (e: SerializerLookupException) {
            // With no serializer for the declared type, one is guessed from the runtime value of
            // body.
            guessSerializer(body, module)
        }
        val text = format.encode(serializer as KSerializer<Any?>, body)
        return TextBody(text, withCharsetIfNeeded(contentType, charset))
    }
}

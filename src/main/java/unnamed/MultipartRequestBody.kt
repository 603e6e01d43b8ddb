/*
 * Builds a multipart form-data request body. The constructor picks a random boundary, renders each
 * part's header block ahead of time and works out each part's byte length. Later, writeTo streams
 * the boundary, headers, body and close delimiter in that order. Text parts are encoded up front,
 * so their length is always known. A bytes part has a length only when it carries a Content-Length
 * header, and one unknown part makes the whole body length unknown.
 */
package unnamed

import kotlin.random.Random

class MultipartRequestBody(parts: ArrayList<Part>) : RequestBody() {

    private val contentType: MediaType
    private val parts: List<PartData>
    private val contentLength: Long?

    private val dashBoundary: ByteArray
    private val closeDelimiter: ByteArray
    private val closeDelimiterSize: Int
    private val headerOverhead: Int

    init {
        // Joins 32 random hex numbers and keeps at most the first 70 characters as the boundary.
        val boundary = buildString {
            repeat(32) {
                append(Random.nextInt().toString(16))
            }
        }.take(70)

        contentType = MultipartMediaTypes.FORM_DATA.withParameter("boundary", boundary)

        // Both delimiters end in their own line break, so writeTo adds no break after the boundary
        // line or after the final delimiter.
        dashBoundary = "--$boundary\r\n".toByteArray()
        closeDelimiter = "--$boundary--\r\n".toByteArray()
        closeDelimiterSize = closeDelimiter.size
        // Boundary line plus the line breaks after the headers and after the body
        headerOverhead = dashBoundary.size + LineBreak.bytes.size * 2

        this.parts = parts.map { part ->
            val headerBuffer = Buffer()
            part.headers.entries().forEach {
                headerBuffer.writeUtf8("${it.key}: ${it.value.joinToString("; ")}")
                headerBuffer.write(LineBreak.bytes)
            }

            val contentLength = part.headers["Content-Length"]?.toLong()

            when(part) {
                is TextPart -> {
                    val textBuffer = Buffer()
                    textBuffer.writeUtf8(part.body)
                    val partBytes = textBuffer.readByteArray()

                    val partBody = DependencyProvider(partBytes, 20)

                    // The header is added only when the part has none, using the encoded byte
                    // count.
                    if (contentLength == null) {
                        headerBuffer.writeUtf8("Content-Length: ${partBytes.size}")
                        headerBuffer.write(LineBreak.bytes)
                    }

                    val hb = headerBuffer.readByteArray()

                    // Example: a 2-byte body with 30 header bytes gives a length of 32 plus
                    // headerOverhead.
                    PartData(
                        bytes = hb,
                        body = partBody,
                        length = (partBytes.size + headerOverhead + hb.size).toLong()
                    )
                }
                is BytesPart -> {
                    val hb = headerBuffer.readByteArray()

                    // Without a Content-Length header the length stays null, because the body's
                    // size is not known here.
                    PartData(
                        bytes = hb,
                        body = part.body,
                        length = contentLength?.let {
                            it + headerOverhead + hb.size
                        }
                    )
                }
            }
        }

        // Unknown as soon as any part's length is unknown
        contentLength = run {
            // Returning from run at the first null skips both the sum and the close delimiter
            // size.
            this.parts.sumOf {
                it.length ?: return@run null
            } + closeDelimiterSize
        }
    }

    override fun contentType(): MediaType {
        return contentType
    }

    override fun contentLength(): Long? {
        return contentLength
    }

    override suspend fun writeTo(sink: BufferedSink) {
        try {
            parts.forEach { part ->
                sink.write(dashBoundary)
                sink.write(part.bytes)
                sink.write(LineBreak.bytes)
                // use closes each part's packet once it has been copied into the sink.
                part.body.get().use {
                    sink.writePacket(it)
                }
                sink.write(LineBreak.bytes)
            }

            sink.write(closeDelimiter)
        } catch (cause: Throwable) {
            // On failure the sink is closed with the cause, and the finally block still runs
            // flushAndClose afterwards.
            sink.close(cause)
        } finally {
            sink.flushAndClose()
        }
    }
}

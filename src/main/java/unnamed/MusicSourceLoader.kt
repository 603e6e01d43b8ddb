/*
 * Fetches a music source's manifest over HTTP, checks its declared fields and GitHub repository,
 * and returns a VerifiedMusicSource or a failure Result. The object also holds standalone
 * coroutine helpers. writeChannel and answerPings move data between channels. streamPcmAudio and
 * forwardOutgoingFrames push WebSocket frames. runExclusive and runLatest control how blocks run
 * against each other, and emitStateChanges turns repeated reads into a flow of distinct values.
 * The helpers share no state. Each call brings its own scope, channel, session, lock owner or task
 * reference.
 */
package unnamed

import java.net.ProtocolException
import java.util.Objects
import java.util.Random
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

object MusicSourceLoader {

    /**
     * 在子任务中执行写入块，结束后等待子任务并刷新关闭通道（关闭时的异常被忽略）。
     */
    suspend fun writeChannel(scope: CoroutineScope, channel: ByteChannel, block: suspend (WriterScope) -> Unit) {
        // The block runs in a context that carries nested, so cancelling nested after a failure
        // also reaches work the block started in that context.
        val nested = NestedJob(jobOf(scope.coroutineContext))
        try {
            block(WriterScope(channel, scope.coroutineContext.plus(nested)))
            // After a normal finish, a cancelled outer job still cancels the channel, so the
            // reader sees a cancellation rather than a normal end.
            nested.complete()
            if (jobOf(scope.coroutineContext).isCancelled) {
                channel.cancel(jobOf(scope.coroutineContext).cancellationException())
            }
        } catch (cause: Throwable) {
            // The throwable is not rethrown here. It reaches the reader only through the cancelled
            // channel.
            nested.cancel(cancellationException("Exception thrown while writing to channel", cause))
            channel.cancel(cause)
        } finally {
            // The join comes before closing, so nothing started under nested is still writing when
            // the channel is flushed and closed.
            nested.join()
            try {
                channel.flushAndClose()
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * 发送开始消息后，把 PCM 音频块逐个以二进制帧发出，通道结束时发送结束消息。
     */
    suspend fun streamPcmAudio(
        connected: Deferred<*>,
        session: WebSocketSession,
        ready: Deferred<*>,
        audio: ReceiveChannel<ByteArray>
    ) {
        // The start message waits for connected. The audio waits for ready, which is awaited only
        // after the start message has been sent.
        connected.await()
        session.outgoing.send(TextFrame("{\"type\":\"start\",\"format\":\"pcm_s16le\",\"sampleRate\":16000,\"channels\":1}"))
        ready.await()
        val chunks = ChannelIterator(audio)
        while (chunks.hasNext()) {
            val chunk = chunks.next()
            // Empty chunks are skipped, so an empty binary frame is never sent.
            if (chunk.size != 0) {
                session.outgoing.send(BinaryFrame(FrameType.BINARY, chunk))
            }
        }
        // The finish message is sent only when the audio channel ends normally. If iteration
        // throws, it is not sent.
        session.outgoing.send(TextFrame("{\"type\":\"finish\"}"))
    }

    /**
     * @param sourceUrl 音乐来源服务的完整地址（形如 https://example.com），不含 /api 路径
     */
    suspend fun load(sourceUrl: String): Result<VerifiedMusicSource> {
        // A null from normalization becomes a failure before any client is built.
        val baseUrl = normalizeServerUrl(sourceUrl)
            ?: return Result.failure(IllegalArgumentException("无效的音乐连接源地址"))
        val config = HttpClientConfig()
        configureDefaults(config)
        config.install(ClientPlugins.installedPlugin, PluginConfigurer(9))
        val engineConfig = EngineConfig()
        engineConfig.config = EngineConfigurer(4)
        config.engineConfig(engineConfig)
        val client = HttpClient(HttpEngine(engineConfig), config)
        try {
            val requestBuilder = RequestBuilder()
            // The manifest is requested from the base URL plus SOURCE_LOOKUP_PATH, built by
            // sourceUrlOf.
            requestBuilder.url.takeFrom(sourceUrlOf(baseUrl))
            requestBuilder.method = HttpMethod.Get
            val response = HttpStatement(requestBuilder, client).execute()
            // Any status outside the success range becomes a failure that carries the numeric
            // code.
            if (!response.status.isSuccess()) {
                return Result.failure(IllegalStateException("开源清单不可用：HTTP " + response.status.value))
            }
            val json = GithubSourceVerifier.json
            // Malformed JSON throws inside parsing, and the catch below turns that into a failure.
            // Valid JSON that is not an object is rejected here.
            val manifest = json.parseToJsonElement(response.bodyAsText(Charsets.UTF_8)) as? JsonObject
                ?: return Result.failure(IllegalStateException("开源清单不是 JSON 对象"))
            val success = manifest.get("success")
            // A missing success field fails, and so does one whose primitive does not read as
            // boolean true.
            if (success == null || success.jsonPrimitive.booleanOrNull != true) {
                return Result.failure(IllegalStateException("开源清单未声明成功"))
            }
            val dataElement = manifest.get("data")
                ?: return Result.failure(IllegalStateException("开源清单缺少 data"))
            // If data is not an object, jsonObject throws, and that also becomes a failure through
            // the catch.
            val data = dataElement.jsonObject
            val apiProtocol = data.get("apiProtocol")
            // All four checks must pass: schema, project and license must match exactly, and
            // apiProtocol must be a number equal to 1.
            if (GithubSourceVerifier.stringValue(data, "schema") != "nekomusic-agpl-source/v1"
                || GithubSourceVerifier.stringValue(data, "project") != "NekoMusic"
                || GithubSourceVerifier.stringValue(data, "license") != "AGPL-3.0-only"
                || apiProtocol == null
                || apiProtocol.jsonPrimitive.intOrNull != 1
            ) {
                return Result.failure(IllegalStateException("目标服务未声明兼容的 AGPL 开源协议"))
            }
            val repositoryUrl = GithubSourceVerifier.githubRepositoryRoot(GithubSourceVerifier.stringValue(data, "sourceUrl"))
                ?: return Result.failure(IllegalStateException("开源清单中的来源不是 GitHub 仓库根地址"))
            // This runs before success is returned, so any exception it throws becomes the failure
            // result.
            GithubSourceVerifier.usePaging(client, repositoryUrl)
            return Result.success(VerifiedMusicSource(baseUrl, repositoryUrl))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        } finally {
            // The client is closed on every path, including the early failure returns.
            client.close()
        }
    }

    /**
     * 持有锁期间在新的作用域中执行代码块。
     */
    suspend fun runExclusive(scope: CoroutineScope, owner: LockOwner, block: suspend CoroutineScope.() -> Any?) {
        // A scope that is already cancelled throws here without ever taking the lock.
        scope.ensureActive()
        val mutex = owner.mutex
        mutex.lock()
        try {
            // coroutineScope returns only after every child the block launched has finished, so
            // the lock covers that work as well. The block's value is discarded.
            coroutineScope(block)
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * 建立 WebSocket 连接，并把会话的待发送帧转发到连接上，结束时以记录的关闭原因关闭连接。
     */
    suspend fun forwardOutgoingFrames(session: EngineWebSocketSession, request: HttpRequest) {
        val engine = session.engine
        val listener = session.self.await()
        val connection = SocketConnection(
            engine.taskRunner,
            request,
            listener,
            Random(),
            0L,
            engine.pingIntervalMillis,
            engine.minWebSocketMessageToCompress
        )
        // A caller-supplied extensions header makes the connection fail, and no upgrade call is
        // enqueued.
        if (request.headers.get("Sec-WebSocket-Extensions") != null) {
            connection.fail(ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"))
        } else {
            val clientBuilder = engine.newBuilder()
            clientBuilder.eventListenerFactory = EventListenerFactory(19)
            // The upgrade call is limited to HTTP/1.1. The headers below form the WebSocket
            // handshake, with the connection's generated key.
            clientBuilder.protocols(SocketConnection.ONLY_HTTP1)
            val socketClient = EngineClient(clientBuilder)
            val requestBuilder = request.newBuilder()
            requestBuilder.header("Upgrade", "websocket")
            requestBuilder.header("Connection", "Upgrade")
            requestBuilder.header("Sec-WebSocket-Key", connection.key)
            requestBuilder.header("Sec-WebSocket-Version", "13")
            requestBuilder.header("Sec-WebSocket-Extensions", "permessage-deflate")
            val upgradeRequest = HttpRequest(requestBuilder)
            val call = SocketCall(socketClient, upgradeRequest, true)
            connection.call = call
            call.enqueue(UpgradeCallback(connection, upgradeRequest, 0))
        }
        var closeReason = defaultCloseReason
        try {
            val frames = session.outgoing.iterator()
            while (frames.hasNext()) {
                val frame = frames.next()
                if (frame is BinaryFrame) {
                    val bytes = frame.data
                    val length = bytes.size
                    checkOffsetAndCount(bytes.size.toLong(), 0L, length.toLong())
                    // Opcode 2 is a WebSocket binary frame. The payload is copied out of the
                    // frame's array before it is queued.
                    connection.enqueue(2, ByteString(bytes.copyOfRange(0, length)))
                } else if (frame is TextFrame) {
                    val text = String(frame.data, Charsets.UTF_8)
                    // Opcode 1 is a text frame. The data is decoded as UTF-8, then re-encoded into
                    // a ByteString.
                    connection.enqueue(1, encodeUtf8(text))
                } else if (frame is CloseFrame) {
                    val reason = readCloseReason(frame)!!
                    val code = reason.code.toInt()
                    // 保留的关闭码不作为关闭原因
                    if (!(1004 <= code && code < 1007 || 1015 <= code && code < 3000)) {
                        closeReason = reason
                    }
                    break
                } else {
                    throw UnsupportedFrameException(frame)
                }
            }
        } finally {
            try {
                // Close always runs with the recorded reason. If close throws, the underlying call
                // is cancelled and the error is rethrown.
                connection.close(closeReason.code, closeReason.message)
            } catch (e: Throwable) {
                connection.call!!.cancel()
                throw e
            }
        }
    }

    /**
     * 对收到的每个 ping 帧回复 pong 帧；发送通道关闭时静默结束。
     */
    suspend fun answerPings(pings: ReceiveChannel<Frame>, outgoing: SendChannel<Frame>) {
        try {
            try {
                val iterator = ChannelIterator(pings)
                while (iterator.hasNext()) {
                    // Each received frame is cast to PingFrame. Any other frame throws, which
                    // cancels pings with that cause and propagates.
                    val frame: Frame = iterator.next() as PingFrame
                    WebSocketLog.logger.trace("Received ping message, sending pong message")
                    val data = Objects.requireNonNull(frame.data)
                    // The pong carries the same payload as the ping.
                    outgoing.send(PongFrame(FrameType.PONG, data))
                }
            } catch (cause: Throwable) {
                cancelConsumed(pings, cause)
                throw cause
            }
            // After the loop ends normally, pings is cancelled so the channel counts as consumed.
            pings.cancel(null)
        } catch (ignored: ChannelClosedException) {
        }
    }

    /**
     * 登记新任务并取消、等待上一个任务，然后执行代码块。
     */
    suspend fun runLatest(
        scope: CoroutineScope,
        factory: (CoroutineScope) -> Any?,
        current: AtomicReference<ActiveTask?>,
        block: suspend (Any?) -> Any?
    ): Any? {
        val task = ActiveTask(jobOf(scope.coroutineContext), factory(scope))
        // getAndSet keeps exactly one registered task. The previous task's job is cancelled and
        // fully joined before this block starts.
        val previous = current.getAndSet(task)
        if (previous != null) {
            cancelAndJoin(previous.job)
        }
        try {
            // The block receives the value the factory produced for this task.
            return block(task.value)
        } finally {
            // 仅当登记的仍是本任务时清除
            while (!current.compareAndSet(task, null) && current.get() === task) {
            }
        }
    }

    /**
     * 发出读取结果，之后每次收到变更通知时重新读取，结果不同才再次发出。
     */
    suspend fun emitStateChanges(collector: FlowCollector<Any?>, read: () -> Any?): Nothing {
        val tracker = StateReadTracker(18, false)
        tracker.observer = ObserverRegistry()
        val changes = newChannel(1)
        try {
            // Every read goes through the tracker together with changes, and each value received
            // on changes triggers one new read.
            var last = tracker.read(changes, read)
            collector.emit(last)
            while (true) {
                changes.receive()
                val next = tracker.read(changes, read)
                // Results are compared with ==, so reads of 3 then 3 emit once, and a later 4
                // emits again.
                if (next == last) {
                    continue
                }
                collector.emit(next)
                last = next
            }
        } finally {
            (tracker.observer as ObserverHandle?)?.unregister(changes)
            val handle = tracker.observer as ObserverHandle?
            if (handle == null) {
                reportStateError("Called dispose on a manager that has been disposed of")
            }
            handle!!.dispose()
            tracker.observer = null
        }
    }

    private fun sourceUrlOf(baseUrl: String): String = baseUrl.trimEnd('/') + SOURCE_LOOKUP_PATH
}

private const val SOURCE_LOOKUP_PATH = "/api/music/source"

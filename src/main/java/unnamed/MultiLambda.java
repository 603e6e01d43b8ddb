/*
 * Packs thirty separate one-argument callbacks into one Function1: id selects the branch inside
 * invoke, target holds the object that branch works on, and the argument p0 is cast to whatever
 * that branch expects. The branches cover a playlist insert into SQLite, audio quality switching,
 * LAN device selection, canvas drawing, scroll and slider math, serialization descriptors, channel
 * and recomposer shutdown, and thin adapters that forward to a list, queue, sink or consumer. No
 * state is shared between branches; each reads or writes only its own target. A mismatched id and
 * target fails with ClassCastException at the branch's first cast.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CaptureResult;
import android.view.MotionEvent;
import android.view.View;

import com.dorratix.music.data.database.PlaylistEntity;
import com.dorratix.music.data.model.Artist;
import com.dorratix.music.data.model.Music;

import java.io.Closeable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// 多功能Lambda函数类，通过id区分不同功能
public final class MultiLambda implements Function1 {
    // 功能ID，决定lambda的具体实现
    public final byte id;
    // 额外参数，用于传递不同上下文
    public final Object target;

    // 构造函数，用于插入播放列表条目
    public MultiLambda(PlaylistDao dao, PlaylistEntity entity) {
        // The dao argument is not kept; only the entity is stored, and id is fixed to 10 so invoke
        // always takes the SQLite insert branch.
        this.id = 10;
        this.target = entity;
    }

    // 构造函数，初始化功能ID和参数
    public MultiLambda(Object target, byte id) {
        this.id = id;
        this.target = target;
    }

    // 构造函数，带两个参数的版本
    public MultiLambda(Object target, Object setPatchDataMethod, byte id) {
        // The second argument is not stored; only target and id reach the fields.
        this.id = id;
        this.target = target;
    }

    // lambda调用方法，根据不同的id执行不同逻辑
    @Override
    public Object invoke(Object p0) {
        // Every id outside 0 to 28, negatives included, falls to the default artist-binding
        // branch, so a new callback needs its own case ahead of default.
        switch (id) {
            // 根据id执行不同的lambda逻辑
            case 0:
                // 解析条目的键，必要时用解析后的键重建条目
                Resolver resolver = (Resolver) target;
                Entry entry = (Entry) p0;
                // getClass() here and in later branches works only as a null check and throws
                // NullPointerException on null input.
                entry.getClass();
                Key key = entry.key;
                if (key == null) {
                    key = null;
                }
                if (key == null) {
                    return null;
                }
                entry.payload();
                // A null result from resolve drops the entry; a resolved key equal to the old one
                // returns the original entry unchanged; otherwise a new entry is built from the
                // resolved key and the payload adapted by that key.
                Key resolved = resolver.resolve(key);
                if (resolved == null) {
                    return null;
                }
                if (resolved.equals(key)) {
                    return entry;
                }
                return resolver.factory().create(resolved, resolved.adapt(entry.payload()));
            case 1:
                // 创建清理对象
                Pipeline pipeline = (Pipeline) target;
                ((Playback) p0).getClass();
                // The playback argument is only null-checked; the returned runnable is built from
                // the pipeline with the fixed code 14.
                return new CleanupRunnable(pipeline, (byte) 14);
            case 2:
                // 添加事件到列表中
                ObjectList objectList = (ObjectList) target;
                Event event = (Event) p0;
                objectList.add(event);
                return Boolean.TRUE;
            case 3:
                // 在给定作用域中执行块
                LaunchRequest launchRequest = (LaunchRequest) target;
                Scope scope = (Scope) p0;
                scope.getClass();
                ScopeLauncher.launch(scope, launchRequest.block);
                return Unit.INSTANCE;
            case 4:
                // 关闭资源
                Closer closer = (Closer) target;
                Throwable th = (Throwable) p0;
                // The throwable is ignored, so close runs the same way for normal completion and
                // for failure.
                closer.close();
                return Unit.INSTANCE;
            case 5:
                // 将异常传递给接收方
                Sink sink = (Sink) target;
                Throwable th2 = (Throwable) p0;
                sink.fail(th2);
                return Unit.INSTANCE;
            case 6:
                // 根据拖动距离更新滑块位置
                ProgressSyncCollector progressSyncCollector = (ProgressSyncCollector) target;
                float floatValue = ((Float) p0).floatValue();
                SliderState sliderState = progressSyncCollector.sliderState;
                // Converts the drag distance into whole steps, e.g. a 130 px drag on a width of 50
                // gives round(2.6) = 3; a zero width yields 0 steps instead of dividing by zero.
                int steps = FloatMath.roundToInt(sliderState.getWidth() != 0 ? floatValue / sliderState.getWidth() : 0.0f);
                // The current index plus the step count is snapped to a valid step before being
                // written, so a drag past either end stays in range.
                int snapped = sliderState.snapToStep(sliderState.getIndex() + steps);
                sliderState.valueState.setIntValue(snapped);
                return Unit.INSTANCE;
            case 7:
                // 保持屏幕常亮，并返回用于恢复原状态的对象
                View keepScreenOnCB = (View) target;
                ((Playback) p0).getClass();
                boolean keepScreenOn = keepScreenOnCB.getKeepScreenOn();
                keepScreenOnCB.setKeepScreenOn(true);
                // The returned ScreenState holds the flag value read before it was forced on.
                return new ScreenState(keepScreenOnCB, keepScreenOn);
            case 8:
                // 切换音质并保存到偏好设置
                MusicPlayerManager musicPlayerManager = (MusicPlayerManager) target;
                AudioQuality audioQuality = (AudioQuality) p0;
                audioQuality.getClass();
                // The preferred quality is always updated and saved, even when it already equals
                // the active quality.
                MutableStateHolder stateHolder2 = musicPlayerManager.preferredQualityState;
                stateHolder2.updateState(null, audioQuality);
                // The same code is written under both the preferred and the current quality keys
                // in a single apply.
                musicPlayerManager.prefs.edit().putString(musicPlayerManager.preferredQualityKey, audioQuality.code).putString(musicPlayerManager.audioQualityKey, audioQuality.code).apply();
                MutableStateHolder stateHolder3 = musicPlayerManager.audioQualityState;
                // The active quality and the playback switch change only when the value actually
                // differs, and the old quality is captured before it is overwritten so
                // switchAudioQuality receives both.
                if (stateHolder3.getValue() != audioQuality) {
                    AudioQuality audioQuality3 = (AudioQuality) stateHolder3.getValue();
                    stateHolder3.updateState(null, audioQuality);
                    Integer num = (Integer) musicPlayerManager.currentIdState.getValue();
                    // The switch is skipped when nothing is loaded: a null id or an id of 0 or
                    // less.
                    if (num != null && num.intValue() > 0) {
                        musicPlayerManager.switchAudioQuality(num, audioQuality, audioQuality3);
                    }
                }
                return Unit.INSTANCE;
            case 9:
                // 在给定作用域中执行块
                PlaylistApi playlistApi = (PlaylistApi) target;
                Scope scope2 = (Scope) p0;
                scope2.getClass();
                ScopeLauncher.launch(scope2, playlistApi.json);
                return Unit.INSTANCE;
            case 10:
                // 插入或替换一个播放列表条目
                PlaylistEntity playlistEntity = (PlaylistEntity) target;
                SQLiteConnection sQLiteConnection = (SQLiteConnection) p0;
                sQLiteConnection.getClass();
                // nullif(?, 0) stores an entity id of 0 as NULL rather than as the literal 0;
                // INSERT OR REPLACE overwrites any row that collides on a unique key.
                SQLiteStatement statement = sQLiteConnection.prepare("INSERT OR REPLACE INTO `playlist` (`id`,`musicId`,`title`,`artist`,`album`,`duration`,`filePath`,`coverFilePath`,`uploadUserId`,`createdAt`,`addedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)");
                try {
                    DefaultConfig.bindEntity(statement, playlistEntity);
                    statement.step();
                } catch (Throwable th3) {
                    // On failure the statement is closed with the cause attached and the original
                    // throwable is rethrown.
                    StatementUtils.closeWith(statement, th3);
                    throw th3;
                }
                // The success path closes the statement with no cause; the catch block rethrows,
                // so the statement is closed exactly once on either path.
                StatementUtils.closeWith(statement, null);
                return Unit.INSTANCE;
            case 11:
                // 选择设备
                NetworkController networkController = (NetworkController) target;
                RemoteDevice remoteDevice = (RemoteDevice) p0;
                // The plain field and the observable state receive the same id, or null when
                // switching back to local playback.
                networkController.activeDeviceId = remoteDevice != null ? remoteDevice.id : null;
                networkController.activeDeviceState.setValue(remoteDevice != null ? remoteDevice.id : null);
                networkController.statusState.setValue(null);

                // The old connection is detached and closed and its job cancelled before any new
                // connection starts, so two connections never stay live together.
                NetworkController.closeQuietly((Closeable) networkController.connectionRef.getAndSet(null));
                Job job = networkController.job;
                if (job != null) {
                    job.cancel(null);
                }
                networkController.job = null;

                if (remoteDevice == null) {
                    Logger.info("LanDeviceManager", "已切换到本机播放列表");
                } else {
                    String deviceName = remoteDevice.name;
                    String host = remoteDevice.host;
                    int port = remoteDevice.port;
                    StringBuilder logText = StringFormat.format("开始连接远程设备: ", deviceName, " ", host, ":");
                    logText.append(port);
                    Logger.info("LanDeviceManager", logText.toString());

                    CoroutineScope2 scope3 = networkController.scope;
                    // The stored scope is used when set, otherwise the default scope; the launched
                    // job is kept so the next selection can cancel it.
                    networkController.job = MainScreenHelper.launch(scope3 == null ? networkController.defaultScope : scope3, null, null, new ConnectAction(networkController, remoteDevice, null, (byte) 1), 3);
                }
                return Unit.INSTANCE;
            case 12:
                // 描述元素的名称及其序列名
                SerialDescriptor serialDescriptor = (SerialDescriptor) target;
                int intValue = ((Integer) p0).intValue();
                // Joins the two descriptor lookups for the given index with ": ".
                return serialDescriptor.g(intValue) + ": " + serialDescriptor.j(intValue).a();
            case 13:
                // 触摸事件分发
                MotionEvent motionEvent = (MotionEvent) p0;
                ((TouchHandler) ((TouchHolder) target).get()).onTouchEvent(motionEvent);
                return Unit.INSTANCE;
            case 14:
                // 构建多态序列化描述符的元素
                PolymorphicHolder polymorphicHolder = (PolymorphicHolder) target;
                SerialDescriptorBuilder builder = (SerialDescriptorBuilder) p0;
                builder.getClass();
                SerialDescriptorBuilder.element(builder, "type", StringSerializer.INSTANCE);
                // The value element is nested as an open polymorphic descriptor whose name embeds
                // the base class's simple name, e.g. kotlinx.serialization.Polymorphic<Music>.
                SerialDescriptorBuilder.element(builder, "value", SerialDescriptors.buildDescriptor("kotlinx.serialization.Polymorphic<" + polymorphicHolder.baseClass.simpleName() + ">", PolymorphicKind.OPEN, new SerialDescriptor[0]));
                return Unit.INSTANCE;
            case 15:
                // 加入队列末尾
                ChunkQueue chunkQueue = (ChunkQueue) ((ChunkHolder) target).queue;
                Object objHashCode = p0;
                chunkQueue.addLast(objHashCode);
                return Unit.INSTANCE;
            case 16:
                // 加入队列末尾
                ChunkQueue chunkQueue2 = (ChunkQueue) ((SessionLoader) target).queue;
                Object objDoCollect = p0;
                chunkQueue2.addLast(objDoCollect);
                return Unit.INSTANCE;
            case 17:
                // 进度大于0时设置进度信息
                ProgressSource progressSource = (ProgressSource) target;
                DrawTarget drawTarget = (DrawTarget) p0;
                // A progress of 0 or below draws nothing.
                if (progressSource.getProgress() > 0.0f) {
                    DrawUtils.draw(drawTarget, new SweepArc(progressSource.getProgress(), new FloatRange(0.0f, 1.0f)));
                }
                return Unit.INSTANCE;
            case 18:
                // 绘制取景框外的遮罩、四个角标和移动的渐变线
                SpinnerState spinnerState = (SpinnerState) target;
                DrawScope drawScope = (DrawScope) p0;
                drawScope.getClass();
                // The frame is a 260-unit square centred in the canvas; e.g. if toPx gives 780 on
                // a 1080 px wide canvas, boxLeft = (1080 - 780) / 2 = 150.
                float boxSize = drawScope.toPx(260.0f);
                float boxLeft = (Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - boxSize) / 2.0f;
                float boxTop = (Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - boxSize) / 2.0f;
                float boxRight = boxLeft + boxSize;
                float boxBottom = boxTop + boxSize;
                long maskColor = Colors.withAlpha(0.62f, -72057594037927936L);
                long widthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)));
                // Offsets and sizes are packed as two float bit patterns in one long, x or width
                // in the high 32 bits and y or height in the low 32; this first rectangle covers
                // the full width from the top down to boxTop.
                DrawScope.drawArcSegment(drawScope, maskColor, 0L, Float.floatToRawIntBits(boxTop) & 0xffffffffL | widthBits << 32, 0.0f, null, 0, 122);
                long bottomTopLeft = Float.floatToRawIntBits(boxBottom) & 0xffffffffL;
                float fullWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                float bottomHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - boxBottom;
                long fullWidthBits = Float.floatToRawIntBits(fullWidth);
                // Second band: from (0, boxBottom) across the full width down to the bottom edge.
                DrawScope.drawArcSegment(drawScope, maskColor, bottomTopLeft, Float.floatToRawIntBits(bottomHeight) & 0xffffffffL | fullWidthBits << 32, 0.0f, null, 0, 120);
                // Third band: the strip left of the frame, from (0, boxTop), boxLeft wide and
                // boxSize tall.
                DrawScope.drawArcSegment(drawScope, maskColor, Float.floatToRawIntBits(boxTop) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(boxLeft) << 32 | Float.floatToRawIntBits(boxSize) & 0xffffffffL, 0.0f, null, 0, 120);
                // Fourth band: the strip right of the frame, from (boxRight, boxTop) to the right
                // edge, boxSize tall; together the four bands leave only the frame uncovered.
                DrawScope.drawArcSegment(drawScope, maskColor, (long) Float.floatToRawIntBits(boxRight) << 32 | Float.floatToRawIntBits(boxTop) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - boxRight) << 32
                        | Float.floatToRawIntBits(boxSize) & 0xffffffffL, 0.0f, null, 0, 120);
                float cornerLength = drawScope.toPx(30.0f);
                float cornerWidth = drawScope.toPx(3.0f);
                // The last two arguments are direction signs so each corner mark points into the
                // frame, e.g. (-1, 1) at the top-right corner.
                Dots.drawDot(drawScope, cornerLength, cornerWidth, boxLeft, boxTop, 1.0f, 1.0f);
                Dots.drawDot(drawScope, cornerLength, cornerWidth, boxRight, boxTop, -1.0f, 1.0f);
                Dots.drawDot(drawScope, cornerLength, cornerWidth, boxLeft, boxBottom, 1.0f, -1.0f);
                Dots.drawDot(drawScope, cornerLength, cornerWidth, boxRight, boxBottom, -1.0f, -1.0f);
                float linePadding = drawScope.toPx(12.0f);
                // The animated value scales the line's vertical position: 0 puts it linePadding
                // below boxTop and 1 puts it lineWidth further down.
                float progress = ((Number) spinnerState.angle.getValue()).floatValue();
                float lineWidth = boxSize - linePadding * 2.0f;
                ColorMath[] colors = new ColorMath[3];
                colors[0] = new ColorMath(0L);
                long lineColor = Colors.withAlpha(0.9f, -79418240270336L);
                colors[1] = new ColorMath(lineColor);
                colors[2] = new ColorMath(0L);
                List gradientColors = ComposeScreens.listOfArray(colors);
                long gradientStart = (long) Float.floatToRawIntBits(boxLeft) << 32;
                long gradientEnd = (long) Float.floatToRawIntBits(boxRight) << 32;
                // Both gradient points have y = 0, so the gradient runs horizontally from boxLeft
                // to boxRight, transparent at the ends with the line colour in the middle.
                LinearGradient gradient = new LinearGradient(gradientColors, null, gradientStart, gradientEnd);
                long lineOffset = (long) Float.floatToRawIntBits(boxLeft + linePadding) << 32
                        | Float.floatToRawIntBits(progress * lineWidth + (boxTop + linePadding)) & 0xffffffffL;
                float lineHeight = drawScope.toPx(2.0f);
                DrawScope.drawWithBrush(drawScope, gradient, lineOffset,
                        (long) Float.floatToRawIntBits(lineWidth) << 32 | Float.floatToRawIntBits(lineHeight) & 0xffffffffL,
                        0.0f, null, 0, 120);
                return Unit.INSTANCE;
            case 19:
                // 返回已持有的实例
                ContextHolder contextHolder = (ContextHolder) target;
                Context context = (Context) p0;
                context.getClass();
                // The context is only null-checked; the same holder instance is returned for any
                // context.
                return contextHolder;
            case 20:
                // 以取消异常关闭Channel
                ChannelHolder channelHolder = (ChannelHolder) target;
                Throwable th4 = (Throwable) p0;
                // A null cause leaves the channel open.
                if (th4 != null) {
                    if (th4 instanceof CancellationException) {
                        channelHolder.close((CancellationException) th4);
                    } else {
                        String message = th4.getMessage();
                        if (message == null) {
                            message = "Channel was cancelled";
                        }
                        // A non-cancellation cause is wrapped in a CancellationException, using
                        // its own message or a fixed default when that is null.
                        channelHolder.close(ChannelExceptions.createCancellation(message, th4));
                    }
                }
                return Unit.INSTANCE;
            case 21:
                // 判断是否为同一首歌曲
                Music music = (Music) target;
                Music music2 = (Music) p0;
                music2.getClass();
                // Songs match on id alone, so other fields may differ.
                return Boolean.valueOf(music2.getId() == music.getId());
            case 22:
                // 发送消息到队列
                ((Sender) target).send(p0);
                return Unit.INSTANCE;
            case 23:
                // 效果任务结束时关闭重组器
                Recomposer recomposer = (Recomposer) target;
                Throwable th5 = (Throwable) p0;
                // The cancellation is built outside the lock, then the state change and its cause
                // are decided under recomposer.lock.
                CancellationException cancellation = ChannelExceptions.createCancellation("Recomposer effect job completed", th5);
                synchronized (recomposer.lock) {
                    JobHandle2 jobHandle2 = recomposer.job;
                    if (jobHandle2 != null) {
                        // With a running job the state moves to ShuttingDown and the completion
                        // handler finishes shutdown later; with no job the failure is recorded and
                        // the state goes straight to ShutDown.
                        recomposer.stateHolder.updateState(null, RecomposerState.ShuttingDown);
                        jobHandle2.cancel(cancellation);
                        recomposer.runner = null;
                        jobHandle2.invokeOnCompletion(new CompletionHandler(recomposer, th5, (byte) 0));
                    } else {
                        recomposer.failure = cancellation;
                        recomposer.stateHolder.updateState(null, RecomposerState.ShutDown);
                    }
                }
                return Unit.INSTANCE;
            case 24:
                // 将信号交给消费者
                ((Consumer) target).accept((Signal) p0);
                return Unit.INSTANCE;
            case 25:
                // 检查采集结果是否与每个键的期望值一致
                Map map = (Map) target;
                CaptureState captureState = (CaptureState) p0;
                captureState.getClass();

                // Each map entry pairs a capture key with its expected values; an empty map
                // returns TRUE.
                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) it.next();
                    CaptureResult.Key key2 = (CaptureResult.Key) entry2.getKey();
                    List list = (List) entry2.getValue();
                    key2.getClass();
                    // The first key whose captured values do not match stops the loop with FALSE.
                    if (!CollectionUtils.sameContents(list, captureState.values.get(key2))) {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
            case 26:
                // 设置队列
                SessionLoader sessionLoader = (SessionLoader) target;
                MediaQueue mediaQueue = (MediaQueue) p0;
                mediaQueue.getClass();
                sessionLoader.queue = mediaQueue;
                return Unit.INSTANCE;
            case 27:
                // 有回调时交给回调处理，否则返回 true
                Function1 callback = ((CallbackHolder) target).callback;
                // With no callback set the value counts as accepted.
                return callback != null ? callback.invoke(p0) : Boolean.TRUE;
            case 28:
                // 处理滑动滚动
                ScrollHolder scrollHolder = (ScrollHolder) target;
                float floatValue2 = ((Float) p0).floatValue();
                MutableIntState mutableIntState = scrollHolder.value;
                // Adds the delta and the leftover fraction from earlier calls, then clamps to [0,
                // max]; e.g. value 10, delta 3.6, remainder 0.2 gives 13.8, the value becomes 14
                // and the remainder -0.2.
                float value2 = mutableIntState.getValue() + floatValue2 + scrollHolder.remainder;
                float fClamp = MathUtils.clamp(value2, 0.0f, scrollHolder.max.getValue());
                boolean z = value2 == fClamp;
                float fValue = fClamp - mutableIntState.getValue();
                int iRoundToInt = Math.round(fValue);
                mutableIntState.setValue(mutableIntState.getValue() + iRoundToInt);
                scrollHolder.remainder = fValue - iRoundToInt;
                // When clamping cut the move short, the return is the distance actually applied,
                // e.g. value 18, delta 5, max 20 returns 2; otherwise the full delta is returned.
                if (!z) {
                    floatValue2 = fValue;
                }
                return floatValue2;
            default:
                // 绑定艺术家信息
                CardContent cardContent = (CardContent) target;
                Artist artist = (Artist) p0;
                artist.getClass();
                // Name, song count and cover path are passed straight from the artist into the
                // card.
                cardContent.bind(artist.getName(), artist.getMusicCount(), artist.getCoverPath());
                return Unit.INSTANCE;
        }
    }
}

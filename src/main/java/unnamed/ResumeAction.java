/*
 * Bundles many small callbacks into one class. A constructor stores a kind byte and one payload,
 * and invoke casts the payload and its argument to the types that kind expects, then acts on them.
 * Most kinds run a side effect and return VoidValue.INSTANCE. Kinds 10 to 15, 19, 22, 23 and 27
 * return data instead, such as a factory, a float, a Boolean or a looked-up value. If the payload
 * or argument does not match the stored kind, the cast throws ClassCastException.
 */
package unnamed;

import com.dorratix.music.data.api.PlaylistInfo;
import com.dorratix.music.data.database.PlaylistEntity;

import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavBackStackEntry;

// Each kind is a separate callback that shares this class.
public final class ResumeAction implements ActionHandler {
    /**
     * Selects the switch branch in invoke. Kind 29, and any value not matched by a case, runs the
     * playlist insert in the default branch.
     */
    public final byte kind;
    /**
     * The single captured object for this kind. invoke casts it to a different type in each
     * branch.
     */
    public final Object payload;

    /**
     * Fixes kind at 29, so invoke always takes the default branch and writes this entity to the
     * playlist table.
     */
    public ResumeAction(PlaylistDaoImpl playlistDaoImpl, PlaylistEntity playlistEntity) {
        this.kind = (byte) 29;
        this.payload = playlistEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        int index = 0;
        float consumed = 0.0f;
        PageInfo pageInfo = null;
        CancellationException cancellationException = null;
        Object result = null;
        VoidValue unit = VoidValue.INSTANCE;
        Object target = this.payload;
        switch (b) {
            case 0:
                Resumable resumable = (ResumableTask) target;
                // ResumeGuard.resumed is read through the class, not through this instance. Only
                // the first call, in any instance, that flips it from false to true resumes its
                // task. Every later call sees true and just returns.
                if (ResumeGuard.resumed.compareAndSet(false, true)) {
                    resumable.resume(unit);
                }
                return unit;
            case 1:
                PlayerState playerState = (PlayerState) target;
                CoroutineScopeLike scope = (CoroutineScopeLike) obj;
                NodePosition position = scope.getNode().position();
                Function2 onUpdate = playerState.onUpdate;
                // When no onUpdate listener is set, the node position is still read but nobody is
                // notified.
                if (onUpdate != null) {
                    onUpdate.invoke(position, (NodePayload) scope.getNode().payload);
                }
                return unit;
            case 2:
                VGroup vGroup = (VGroup) target;
                ResultValue resultValue = (ResultValue) obj;
                // The group's tint is updated from the result before the owner callback runs. A
                // null owner only skips the callback.
                vGroup.updateTintFrom(resultValue);
                ActionHandler actionHandler = vGroup.owner;
                if (actionHandler != null) {
                    actionHandler.invoke(resultValue);
                }
                return unit;
            case 3:
                ScopeResource scopeResource = (ScopeResource) target;
                Throwable cause = (Throwable) obj;
                // Reference counting: every holder but the last returns here. For example, with a
                // count of 2 the first completion leaves 1 and returns; the second brings it to 0
                // and goes on to close or cancel.
                if (ScopeCounter.refCounter.decrementAndGet(scopeResource) > 0) {
                    return unit;
                }
                if (cause != null) {
                    // A cause that is already a CancellationException is passed through unchanged.
                    // Any other throwable is wrapped in a new one with the message "Client scope
                    // is canceled".
                    if (cause instanceof CancellationException) {
                        cancellationException = (CancellationException) cause;
                    }
                    if (cancellationException == null) {
                        cancellationException = CancelFactory.create("Client scope is canceled", cause);
                    }
                    ScopeCloser.cancel(scopeResource, cancellationException);
                } else {
                    // A null cause means normal completion, so the resource is closed instead of
                    // cancelled.
                    scopeResource.close();
                }
                return unit;
            case 4:
                ItemKey itemKey = (ItemKey) target;
                NetworkClient networkClient = (NetworkClient) obj;
                networkClient.getClass();
                // computeIfAbsent creates the registry on the first install only, so every later
                // install adds to the same registry on this client.
                StateRegistry stateRegistry = (StateRegistry) networkClient.attributes.computeIfAbsent(RegistryKey.INSTALLED, new DefaultValueProvider((byte) 26));
                Object handler = networkClient.config.plugins.get(itemKey.getKey());
                // getClass on a null reference throws NullPointerException. So a key with no entry
                // in config.plugins fails here, before prepare runs.
                handler.getClass();
                Object prepared = itemKey.prepare((ActionHandler) handler);
                itemKey.install(prepared, networkClient);
                // The prepared value is recorded under the item's key only after install has
                // returned without an exception.
                stateRegistry.put(itemKey.getKey(), prepared);
                return unit;
            case 5:
                NetworkClient networkClient2 = (NetworkClient) target;
                Throwable failure = (Throwable) obj;
                // Only a non-null failure raises BaseItem.FAILURE. Normal completion does nothing.
                if (failure != null) {
                    networkClient2.events.raise(BaseItem.FAILURE);
                }
                return unit;
            case 6:
                RequestHandle requestHandle = (RequestHandle) target;
                Throwable engineError = (Throwable) obj;
                LogSink log = EngineLogger.LOG;
                if (engineError != null) {
                    // The warning is written only when ComposeUtils.checkValid accepts the log.
                    // The request fails with the wrapped cause either way.
                    if (ComposeUtils.checkValid(log)) {
                        log.warn("Cancelling request because engine Job failed with error", engineError);
                    }
                    requestHandle.fail(CancelFactory.create("Engine failed", engineError));
                } else {
                    // A null error means the engine Job finished normally, so the request is
                    // completed rather than failed.
                    log.trace("Cancelling request because engine Job completed");
                    requestHandle.complete();
                }
                return unit;
            case 7:
                ((Cancellable) target).cancel();
                return unit;
            case 8:
                ((Job3) target).cancel(null);
                return unit;
            case 9:
                TaskHolder taskHolder = (TaskHolder) target;
                Connection connection = (Connection) obj;
                // The connection's handle is closed and cleared before the connection leaves the
                // list, so a removed connection keeps no open handle.
                ConnectionHandle connectionHandle = connection.handle;
                if (connectionHandle != null) {
                    connectionHandle.closeConnection();
                    connection.handle = null;
                }
                ItemList2 itemList2 = taskHolder.connections;
                Object[] objArr = itemList2.items;
                int count = itemList2.size;
                // A linear search that compares entries with Equality.areEqual. If nothing
                // matches, index becomes -1 and nothing is removed.
                while (true) {
                    if (index >= count) {
                        index = -1;
                        break;
                    }
                    if (Equality.areEqual((ListItem) objArr[index], connection)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    itemList2.removeAt(index);
                }
                // The idle callback runs whenever the list is empty afterwards. This includes a
                // call whose connection was not in a list that was already empty.
                if (itemList2.size == 0) {
                    taskHolder.idleCallback.run();
                }
                return unit;
            case 10:
                return new ReceiverFactory((Mapper) target, (byte) 7);
            case 11:
                return new ReceiverFactory((Mapper2) target, (byte) 9);
            case 12:
                ((Number) obj).intValue();
                return target;
            case 13:
                DragState dragState = (DragState) target;
                // The delta is negated on the way in and the consumed amount is negated on the way
                // out, so the caller gets the consumed amount in its own sign.
                float delta = -((Number) obj).floatValue();
                // A negative delta needs canMoveBackward and a positive one needs canMoveForward.
                // If the direction is blocked, consumed stays 0 and zero is returned.
                if ((!(delta < 0.0f) || dragState.canMoveBackward()) && (!(delta > 0.0f) || dragState.canMoveForward())) {
                    if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                        Logger2.report("entered drag with non-zero pending scroll");
                    }
                    dragState.dragging = true;
                    // Scroll builds up in pendingScroll, and a page step happens only once its
                    // magnitude passes 0.5. For example, a pending 0.3 plus a delta of 0.4 gives
                    // 0.7, which rounds to a step of 1.
                    float pending = dragState.pendingScroll + delta;
                    dragState.pendingScroll = pending;
                    if (Math.abs(pending) > 0.5f) {
                        float scroll = dragState.pendingScroll;
                        int round = Math.round(scroll);
                        // The current page is offset by the rounded step, with the direction taken
                        // from reversed. If an anchor page exists it must also accept the same
                        // offset, otherwise pageInfo stays null and no page is applied.
                        PageInfo nextPage = ((PageInfo) dragState.pageState.getValue()).offsetBy(round, !dragState.reversed);
                        if (nextPage != null) {
                            PageInfo pageInfo2 = dragState.anchorPage;
                            if (pageInfo2 != null) {
                                PageInfo offsetAnchor = pageInfo2.offsetBy(round, true);
                                if (offsetAnchor != null) {
                                    dragState.anchorPage = offsetAnchor;
                                    pageInfo = nextPage;
                                }
                            } else {
                                pageInfo = nextPage;
                            }
                        }
                        if (pageInfo != null) {
                            dragState.applyPage(pageInfo, dragState.reversed, true);
                            dragState.changeSignal.setValue(unit);
                            // Reports how much of the pending scroll applyPage used up: the value
                            // before minus what is left after.
                            dragState.onScrolled(scroll - dragState.pendingScroll, pageInfo);
                        } else {
                            Flag flag = dragState.pendingJob;
                            if (flag != null) {
                                flag.reset();
                            }
                            dragState.onScrolled(scroll - dragState.pendingScroll, dragState.currentPage());
                        }
                    }
                    // Pending scroll still above 0.5 counts as not consumed. For example, a delta
                    // of 2 with 0.8 left over consumes 1.2, and pendingScroll is reset to 0.
                    if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                        delta -= dragState.pendingScroll;
                        dragState.pendingScroll = 0.0f;
                    }
                    consumed = delta;
                }
                return Float.valueOf(-consumed);
            case 14:
                KeyedStore keyedStore = (KeyedStore) target;
                // A null store accepts every key.
                return Boolean.valueOf(keyedStore == null || keyedStore.contains(obj));
            case 15:
                Holder2 holder2 = (Holder2) target;
                return holder2.value;
            case 16:
                Adapter adapter = (Adapter) target;
                int intValue = ((Integer) obj).intValue();
                adapter.selection.update(intValue);
                return unit;
            case 17:
                Adapter2 adapter2 = (Adapter2) target;
                int intValue2 = ((Integer) obj).intValue();
                adapter2.selection.update(intValue2);
                return unit;
            case 18:
                Listener listener = (Listener) target;
                // getClass throws NullPointerException when the listener has no source, so onEvent
                // is not reached.
                listener.source.getClass();
                listener.onEvent(obj);
                return unit;
            case 19:
                return ((MatchGroups) target).getGroup(((Integer) obj).intValue());
            case 20:
                Buffer2 buffer2 = (Buffer2) obj;
                buffer2.getClass();
                // Registers the source's json configuration on the buffer passed in.
                JsonConfig.register(buffer2, ((MusicSource) target).json);
                return unit;
            case 21:
                ((PendingRequest) target).cancel(null);
                return unit;
            case 22:
                Resolver resolver = (Resolver) target;
                NavBackStackEntry argumentsBundle = (NavBackStackEntry) obj;
                argumentsBundle.getClass();
                Key key = argumentsBundle.key;
                if (key == null) {
                    key = null;
                }
                // Returns null when the entry has no key or the resolver returns null. If the
                // resolved key equals the original, the same entry is returned. Otherwise a new
                // entry is built with the arguments converted for the resolved key.
                if (key != null) {
                    argumentsBundle.arguments();
                    Key resolved = resolver.resolve(key);
                    if (resolved != null) {
                        result = resolved.equals(key) ? argumentsBundle : resolver.factory().create(resolved, resolved.convert(argumentsBundle.arguments()));
                    }
                }
                return result;
            case 23:
                ((Presenter) target).attach((ModifierElement) obj);
                // Always reports true after attaching the element.
                return Boolean.TRUE;
            case 24:
                Buffer2 buffer3 = (Buffer2) obj;
                buffer3.getClass();
                JsonConfig.register(buffer3, ((NotificationRepository) target).json);
                return unit;
            case 25:
                Task task = (Task) target;
                task.finish();
                return unit;
            case 26:
                FloatAnimationHandler floatAnimationHandler = (FloatAnimationHandler) target;
                float floatValue = ((Number) obj).floatValue();
                CoroutineSupport2 coroutineSupport2 = floatAnimationHandler.state;
                int itemSize = coroutineSupport2.itemSize();
                float fraction = 0;
                // A zero item size would divide by zero, so the fraction stays 0 and the index is
                // only clamped. For example, 300 over an item size of 100 moves the index by 3,
                // clamped by clampIndex.
                if (itemSize != 0) {
                    fraction = floatValue / itemSize;
                }
                coroutineSupport2.indexState.update(coroutineSupport2.clampIndex(coroutineSupport2.currentIndex() + SupportUtils.roundToInt(fraction)));
                return unit;
            case 27:
                // Maps a list position to that playlist's id. An index outside the list throws
                // IndexOutOfBoundsException.
                return ((PlaylistInfo) ((List) target).get(((Integer) obj).intValue())).id;
            case 28:
                Buffer2 buffer4 = (Buffer2) obj;
                buffer4.getClass();
                JsonConfig.register(buffer4, ((PlaylistApi) target).json);
                return unit;
            default:
                PlaylistEntity playlistEntity = (PlaylistEntity) target;
                DatabaseConnection databaseConnection = (DatabaseConnection) obj;
                databaseConnection.getClass();
                // nullif binds an id of 0 as NULL. OR REPLACE replaces an existing row that
                // conflicts on a unique constraint instead of failing.
                Cursor2 statement = databaseConnection.prepare("INSERT OR REPLACE INTO `playlist` (`id`,`musicId`,`title`,`artist`,`album`,`duration`,`filePath`,`coverFilePath`,`uploadUserId`,`createdAt`,`addedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)");
                try {
                    DaoBinder.bindPlaylist(statement, playlistEntity);
                    statement.step();
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        MusicUiUtils.closeQuietly(statement, error);
                    }
                }
                MusicUiUtils.closeQuietly(statement, null);
                return unit;
        }
    }

    /**
     * The general constructor used by most kinds.
     */
    public ResumeAction(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Same as the two-argument constructor; extra is not stored.
     */
    public ResumeAction(Object payload, Object extra, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }
}

/*
 * Runs zero-argument actions by kind on the bound receiver; the nested TypedHandler runs
 * one-argument actions by type. The kinds cover view content capture, reading a state node,
 * applying pending focus changes, building a focus target from a callback, and shutting down a
 * database. TypedHandler's types cover playlist table queries and deletes, a text-processing
 * activity lookup, keyframe setup and small state toggles. Each branch casts its input to the type
 * it expects, so a mismatched pairing fails with ClassCastException.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.io.Closeable;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import com.dorratix.music.data.database.PlaylistEntity;
import java.util.ArrayList;
import java.util.List;

public final class TaskDispatcher extends ReflectiveFunction implements Action {

    public final byte kind;

    /**
     * The first six arguments go to ReflectiveFunction unchanged; only kind is kept here.
     */
    public TaskDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            Object target = this.receiver;
            return switch (this.kind) {
                case 0 -> {
                    View view = (View) target;
                    // Preparation needs API 30, and getting the session needs API 29. Below 29 the
                    // session is null, and the result is null.
                    if (Build.VERSION.SDK_INT >= 30) {
                        ViewApi30.prepareContentCapture(view);
                    }

                    ContentCaptureSession contentCaptureSession = Build.VERSION.SDK_INT >= 29 ? ViewApi29.getContentCaptureSession(view) : null;
                    if (contentCaptureSession != null) {
                        // The session and view are wrapped in a MultiHolder of kind 11 only when a
                        // session exists.
                        yield new MultiHolder((byte) 11, contentCaptureSession, view, false);
                    }

                    yield null;
                }
                case 1 -> ((StateNode) target).currentState();
                case 2 -> {
                    FocusInvalidator invalidator = (FocusInvalidator) target;
                    // targetNodes decides whether the active target is invalidated. eventNodes
                    // holds the event nodes still to notify. Both are cleared at the end on every
                    // path that does not throw.
                    OpenHashSet targetNodes = invalidator.targetNodes;
                    OpenHashSet eventNodes = invalidator.eventNodes;
                    FocusOwner owner = invalidator.focusOwner;
                    FocusTargetNode activeTarget = owner.activeFocusTarget();
                    FocusStateKind inactive = FocusStateKind.Inactive;
                    // With no active target, every pending event node is told Inactive.
                    if (activeTarget == null) {
                        // Scans the set's 8-slot groups and marks every stored event node inactive.
                        Object[] elements = eventNodes.elements;
                        long[] metadata = eventNodes.metadata;
                        // metadata holds one long per group of 8 slots, and lastIndex is length -
                        // 2, so a 3-long array scans groups 0 and 1. A group whose mask test
                        // equals 0x8080808080808080 is skipped.
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                                    // count is 8 for every group before lastIndex and 7 for
                                    // lastIndex itself. With group 1 and lastIndex 1, ~0 >>> 31 is
                                    // 1, giving 7, and the loop ends after that group.
                                    int count = 8 - (~(group - lastIndex) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        // A slot's element is used only when the low byte of the
                                        // shifted metadata is below 128. Shifting right by 8 moves
                                        // to the next slot.
                                        if ((slots & 0xffL) < 128L) {
                                            ((FocusEventNode) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                        }
                                        slots >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastIndex) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if (activeTarget.isAttached) {
                        // The active target is invalidated only if it was itself pending.
                        if (targetNodes.contains(activeTarget)) {
                            activeTarget.invalidateFocus();
                        }
                        FocusStateKind activeState = activeTarget.getFocusState();
                        // The ancestor walk requires an attached chain node; an unattached one is
                        // reported through throwIllegalState.
                        if (!activeTarget.node.isAttached) {
                            StateErrors.throwIllegalState("visitAncestors called on an unattached node");
                        }
                        ChainNode node = activeTarget.node;
                        LayoutTreeNode layoutNode = NodeUtils.requireLayoutNode(activeTarget);
                        int focusTargets = 0;
                        // Walks up through the ancestors, notifying pending event nodes.
                        while (layoutNode != null) {
                            // Layout nodes whose aggregate kind set has neither 0x1400 bit are
                            // skipped whole. Otherwise their chain is walked from node upward
                            // through the parent links.
                            if ((layoutNode.nodes.head.aggregateChildKindSet & 0x1400) != 0) {
                                for (; node != null; node = node.parent) {
                                    int kindSet = node.kindSet;
                                    if ((kindSet & 0x1400) != 0) {
                                        if ((kindSet & 0x400) != 0) {
                                            // focusTargets counts the 0x400 nodes met so far,
                                            // including the current one. An event node reached
                                            // before a second such node gets the active state;
                                            // after that it gets ActiveParent. A node that is
                                            // itself the first 0x400 node sees count 1 and gets
                                            // the active state.
                                            focusTargets++;
                                        }
                                        if (node instanceof FocusEventNode && eventNodes.contains(node)) {
                                            if (focusTargets <= 1) {
                                                ((FocusEventNode) node).onFocusEvent(activeState);
                                            } else {
                                                ((FocusEventNode) node).onFocusEvent(FocusStateKind.ActiveParent);
                                            }
                                            // Removing notified nodes leaves only non-ancestors
                                            // for the sweep below, so no node is notified twice.
                                            eventNodes.remove(node);
                                        }
                                    }
                                }
                            }
                            // The walk continues from the tail of the parent layout node's chain.
                            // node becomes null when that chain is missing, and the loop ends once
                            // no parent layout node remains.
                            layoutNode = layoutNode.parentNode();
                            if (layoutNode != null) {
                                NodeChain chain = layoutNode.nodes;
                                if (chain != null) {
                                    node = chain.tail;
                                    continue;
                                }
                            }
                            node = null;
                        }
                        // Any event node left over was not an ancestor and becomes inactive.
                        Object[] elements = eventNodes.elements;
                        long[] metadata = eventNodes.metadata;
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                                    int count = 8 - (~(group - lastIndex) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((slots & 0xffL) < 128L) {
                                            ((FocusEventNode) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                        }
                                        slots >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastIndex) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }

                    // Focus state is cleared when no target is active any more or the root target
                    // ended up Inactive.
                    if (owner.activeFocusTarget() == null || owner.rootTarget.getFocusState() == inactive) {
                        owner.clearFocusState();
                    }

                    targetNodes.clear();
                    eventNodes.clear();
                    invalidator.scheduled = false;
                    yield UnitValue.INSTANCE;
                }
                case 3 -> FocusTargetNode.fromCallback(((FocusCallbackNode) target).callback);
                default -> {
                    // Shutdown runs in this order: cancel the coroutine scope, stop tracking,
                    // close the pool, then close the extra connection if one exists. A scope or
                    // manager not yet set is reported through throwUninitialized, and the throw
                    // null after it runs only if that call returns.
                    Database database = (Database) target;
                    TaskScope scope = database.coroutineScope;
                    if (scope == null) {
                        RuntimeChecks.throwUninitialized("coroutineScope");
                        throw null;
                    } else {
                        Row.cancelScope(scope, null);
                        database.stopTracking();
                        ConnectionManager manager = database.connectionManager;
                        if (manager == null) {
                            RuntimeChecks.throwUninitialized("connectionManager");
                            throw null;
                        } else {
                            ((ConnectionPool) manager.pool).close();
                            Closeable service = (OpenHelperConnection) manager.extraConnection;
                            if (service != null) {
                                service.close();
                            }
                            yield UnitValue.INSTANCE;
                        }
                    }
                }
            };
        } catch (Throwable thrown) {
            // invoke declares no checked exceptions, so whatever any branch throws leaves through
            // sneakyThrow as the same object.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from close()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Moved from TaskDispatcher.2.java, another class of the same name: merged one-argument
    // handlers chosen by type. Types 14 to 21 are the playlist table's queries, which
    // PlaylistDaoImpl runs in the build; the rest are library lambdas.
    public static final class TypedHandler implements ActionHandler {
    	/**
    	 * Fixed at construction; invoke's switch uses it to choose the handler.
    	 */
    	public final byte type;

    	public TypedHandler(byte b) {
    		type = b;
    	}

    	@Override
    	public final Object invoke(Object object) {
    		byte b = type;

    		switch (b) {
    			case 5: {
    				// Types 5 and 7 only cast their argument, so a wrong type throws
    				// ClassCastException, and then return Unit.
    				ItemMarker marker = (ItemMarker) object;
    				return Unit.INSTANCE;
    			}
    			case 15: {
    				int count;
    				DatabaseConnection db = (DatabaseConnection) object;
    				// COUNT(*) yields one row, so the else branch is only a guard. The long result
    				// is narrowed to int.
    				Cursor2 stmt = (Cursor2) db.query("SELECT COUNT(*) FROM playlist");
    				try {
    					if (stmt.moveNext()) {
    						count = ((int) stmt.getLong(0));
    					} else {
    						count = 0;
    					}
    					return count;
    				} finally {
    					stmt.close();
    				}
    			}
    			case 21: {
    				DatabaseConnection db = (DatabaseConnection) object;
    				// Returns the newest row by id, or null when the table is empty. Each index
    				// variable holds the column named in its own call, not the one its name
    				// suggests: artistCol is the title column, fileSizeCol is filePath, and so on.
    				Cursor2 stmt = db.query("SELECT * FROM playlist ORDER BY id DESC LIMIT 1");
    				try {
    					int matchedIndex = CursorUtils.columnIndex(stmt, "id");
    					int fileCol = CursorUtils.columnIndex(stmt, "musicId");
    					int artistCol = CursorUtils.columnIndex(stmt, "title");
    					int albumCol = CursorUtils.columnIndex(stmt, "artist");
    					int durationCol = CursorUtils.columnIndex(stmt, "album");
    					int createCol = CursorUtils.columnIndex(stmt, "duration");
    					int fileSizeCol = CursorUtils.columnIndex(stmt, "filePath");
    					int bitRateCol = CursorUtils.columnIndex(stmt, "coverFilePath");
    					int sampleRateCol = CursorUtils.columnIndex(stmt, "uploadUserId");
    					int channelCol = CursorUtils.columnIndex(stmt, "createdAt");
    					int updateCol = CursorUtils.columnIndex(stmt, "addedAt");
    					PlaylistEntity result = null;
    					if (stmt.moveNext()) {
    						long id = stmt.getLong(matchedIndex);
    						int musicId = (int) stmt.getLong(fileCol);
    						String title = stmt.getString(artistCol);
    						String artist = stmt.getString(albumCol);
    						String album = stmt.getString(durationCol);
    						int duration = (int) stmt.getLong(createCol);
    						// filePath, uploadUserId and createdAt are null-checked and may be
    						// null. coverFilePath is read with getString directly, and addedAt is
    						// read as a long inside the constructor call.
    						String filePath = (String) (!stmt.isNull(fileSizeCol) ? stmt.getString(fileSizeCol) : null);
    						String coverFilePath = (String) stmt.getString(bitRateCol);
    						Integer uploadUserId = (Integer) (!stmt.isNull(sampleRateCol) ? (int) stmt.getLong(sampleRateCol) : null);
    						String createdAt = (String) (!stmt.isNull(channelCol) ? stmt.getString(channelCol) : null);
    						result = new PlaylistEntity(id, musicId, title, artist, album, duration, filePath, coverFilePath, uploadUserId, createdAt, stmt.getLong(updateCol));
    					}
    					return result;
    				} finally {
    					stmt.close();
    				}
    			}
    			case 18: {
    				DatabaseConnection db = (DatabaseConnection) object;
    				// Same mapping as type 21, but picks the newest row by addedAt instead of by
    				// id.
    				Cursor2 stmt = db.query("SELECT * FROM playlist ORDER BY addedAt DESC LIMIT 1");
    				try {
    					int matchedIndex = CursorUtils.columnIndex(stmt, "id");
    					int fileCol = CursorUtils.columnIndex(stmt, "musicId");
    					int artistCol = CursorUtils.columnIndex(stmt, "title");
    					int albumCol = CursorUtils.columnIndex(stmt, "artist");
    					int durationCol = CursorUtils.columnIndex(stmt, "album");
    					int createCol = CursorUtils.columnIndex(stmt, "duration");
    					int fileSizeCol = CursorUtils.columnIndex(stmt, "filePath");
    					int bitRateCol = CursorUtils.columnIndex(stmt, "coverFilePath");
    					int sampleRateCol = CursorUtils.columnIndex(stmt, "uploadUserId");
    					int channelCol = CursorUtils.columnIndex(stmt, "createdAt");
    					int updateCol = CursorUtils.columnIndex(stmt, "addedAt");
    					PlaylistEntity result = null;
    					if (stmt.moveNext()) {
    						long id = stmt.getLong(matchedIndex);
    						int musicId = (int) stmt.getLong(fileCol);
    						String title = stmt.getString(artistCol);
    						String artist = stmt.getString(albumCol);
    						String album = stmt.getString(durationCol);
    						int duration = (int) stmt.getLong(createCol);
    						String filePath = (String) (!stmt.isNull(fileSizeCol) ? stmt.getString(fileSizeCol) : null);
    						String coverFilePath = (String) stmt.getString(bitRateCol);
    						Integer uploadUserId = (Integer) (!stmt.isNull(sampleRateCol) ? (int) stmt.getLong(sampleRateCol) : null);
    						String createdAt = (String) (!stmt.isNull(channelCol) ? stmt.getString(channelCol) : null);
    						result = new PlaylistEntity(id, musicId, title, artist, album, duration, filePath, coverFilePath, uploadUserId, createdAt, stmt.getLong(updateCol));
    					}
    					return result;
    				} finally {
    					stmt.close();
    				}
    			}
    			case 19: {
    				DatabaseConnection db = (DatabaseConnection) object;
    				// Types 19 and 20 run the same query and build the same list of all rows in
    				// ascending id order. An empty table gives an empty list.
    				Cursor2 stmt = db.query("SELECT * FROM playlist ORDER BY id ASC");
    				try {
    					int matchedIndex = CursorUtils.columnIndex(stmt, "id");
    					int fileCol = CursorUtils.columnIndex(stmt, "musicId");
    					int artistCol = CursorUtils.columnIndex(stmt, "title");
    					int albumCol = CursorUtils.columnIndex(stmt, "artist");
    					int durationCol = CursorUtils.columnIndex(stmt, "album");
    					int createCol = CursorUtils.columnIndex(stmt, "duration");
    					int fileSizeCol = CursorUtils.columnIndex(stmt, "filePath");
    					int bitRateCol = CursorUtils.columnIndex(stmt, "coverFilePath");
    					int sampleRateCol = CursorUtils.columnIndex(stmt, "uploadUserId");
    					int channelCol = CursorUtils.columnIndex(stmt, "createdAt");
    					int updateCol = CursorUtils.columnIndex(stmt, "addedAt");
    					ArrayList result = new ArrayList();
    					while (stmt.moveNext()) {
    						long id = stmt.getLong(matchedIndex);
    						int musicId = (int) stmt.getLong(fileCol);
    						String title = stmt.getString(artistCol);
    						String artist = stmt.getString(albumCol);
    						String album = stmt.getString(durationCol);
    						int duration = (int) stmt.getLong(createCol);
    						String filePath = (String) (!stmt.isNull(fileSizeCol) ? stmt.getString(fileSizeCol) : null);
    						String coverFilePath = (String) stmt.getString(bitRateCol);
    						Integer uploadUserId = (Integer) (!stmt.isNull(sampleRateCol) ? (int) stmt.getLong(sampleRateCol) : null);
    						String createdAt = (String) (!stmt.isNull(channelCol) ? stmt.getString(channelCol) : null);
    						PlaylistEntity playlistEntity = new PlaylistEntity(id, musicId, title, artist, album, duration, filePath, coverFilePath, uploadUserId, createdAt, stmt.getLong(updateCol));
    						result.add(playlistEntity);
    					}
    					return result;
    				} finally {
    					stmt.close();
    				}
    			}
    			case 20: {
    				DatabaseConnection db = (DatabaseConnection) object;
    				Cursor2 stmt = db.query("SELECT * FROM playlist ORDER BY id ASC");
    				try {
    					int matchedIndex = CursorUtils.columnIndex(stmt, "id");
    					int fileCol = CursorUtils.columnIndex(stmt, "musicId");
    					int artistCol = CursorUtils.columnIndex(stmt, "title");
    					int albumCol = CursorUtils.columnIndex(stmt, "artist");
    					int durationCol = CursorUtils.columnIndex(stmt, "album");
    					int createCol = CursorUtils.columnIndex(stmt, "duration");
    					int fileSizeCol = CursorUtils.columnIndex(stmt, "filePath");
    					int bitRateCol = CursorUtils.columnIndex(stmt, "coverFilePath");
    					int sampleRateCol = CursorUtils.columnIndex(stmt, "uploadUserId");
    					int channelCol = CursorUtils.columnIndex(stmt, "createdAt");
    					int updateCol = CursorUtils.columnIndex(stmt, "addedAt");
    					ArrayList result = new ArrayList();
    					while (stmt.moveNext()) {
    						long id = stmt.getLong(matchedIndex);
    						int musicId = (int) stmt.getLong(fileCol);
    						String title = stmt.getString(artistCol);
    						String artist = stmt.getString(albumCol);
    						String album = stmt.getString(durationCol);
    						int duration = (int) stmt.getLong(createCol);
    						String filePath = (String) (!stmt.isNull(fileSizeCol) ? stmt.getString(fileSizeCol) : null);
    						String coverFilePath = (String) stmt.getString(bitRateCol);
    						Integer uploadUserId = (Integer) (!stmt.isNull(sampleRateCol) ? (int) stmt.getLong(sampleRateCol) : null);
    						String createdAt = (String) (!stmt.isNull(channelCol) ? stmt.getString(channelCol) : null);
    						PlaylistEntity playlistEntity = new PlaylistEntity(id, musicId, title, artist, album, duration, filePath, coverFilePath, uploadUserId, createdAt, stmt.getLong(updateCol));
    						result.add(playlistEntity);
    					}
    					return result;
    				} finally {
    					stmt.close();
    				}
    			}
    			case 14: {
    				DatabaseConnection db = (DatabaseConnection) object;
    				// Returns the oldest row by id, mapped as in type 21, or null when the table
    				// is empty.
    				Cursor2 stmt = db.query("SELECT * FROM playlist ORDER BY id ASC LIMIT 1");
    				try {
    					int matchedIndex = CursorUtils.columnIndex(stmt, "id");
    					int fileCol = CursorUtils.columnIndex(stmt, "musicId");
    					int artistCol = CursorUtils.columnIndex(stmt, "title");
    					int albumCol = CursorUtils.columnIndex(stmt, "artist");
    					int durationCol = CursorUtils.columnIndex(stmt, "album");
    					int createCol = CursorUtils.columnIndex(stmt, "duration");
    					int fileSizeCol = CursorUtils.columnIndex(stmt, "filePath");
    					int bitRateCol = CursorUtils.columnIndex(stmt, "coverFilePath");
    					int sampleRateCol = CursorUtils.columnIndex(stmt, "uploadUserId");
    					int channelCol = CursorUtils.columnIndex(stmt, "createdAt");
    					int updateCol = CursorUtils.columnIndex(stmt, "addedAt");
    					PlaylistEntity result = null;
    					if (stmt.moveNext()) {
    						long id = stmt.getLong(matchedIndex);
    						int musicId = (int) stmt.getLong(fileCol);
    						String title = stmt.getString(artistCol);
    						String artist = stmt.getString(albumCol);
    						String album = stmt.getString(durationCol);
    						int duration = (int) stmt.getLong(createCol);
    						String filePath = (String) (!stmt.isNull(fileSizeCol) ? stmt.getString(fileSizeCol) : null);
    						String coverFilePath = (String) stmt.getString(bitRateCol);
    						Integer uploadUserId = (Integer) (!stmt.isNull(sampleRateCol) ? (int) stmt.getLong(sampleRateCol) : null);
    						String createdAt = (String) (!stmt.isNull(channelCol) ? stmt.getString(channelCol) : null);
    						result = new PlaylistEntity(id, musicId, title, artist, album, duration, filePath, coverFilePath, uploadUserId, createdAt, stmt.getLong(updateCol));
    					}
    					return result;
    				} finally {
    					stmt.close();
    				}
    			}
    			case 9: {
    				Integer num = (Integer) object;
    				// Types 9 and 10 return the same Integer they receive; the intValue call
    				// throws NullPointerException on null.
    				num.intValue();
    				return num;
    			}
    			case 25: {
    				Context it = (Context) object;
    				// Asks for activities that handle PROCESS_TEXT for text/plain, with no extra
    				// query flags.
    				List<ResolveInfo> resInfos = it.getPackageManager().queryIntentActivities(
    						new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
    						0
    				);
    				// Sized to the full query result; filtering may leave it shorter. The query's
    				// order is kept.
    				ArrayList<ResolveInfo> result = new ArrayList<>(resInfos.size());
    				int size = resInfos.size();
    				ResolveInfo resolveInfo;
    				for (int input = 0; input < size; ++input) {

    					resolveInfo = resInfos.get(input);

    					ResolveInfo info = resolveInfo;

    					// Activities of other packages must be exported and their permission held
    					if (!it.getPackageName().equals(info.activityInfo.packageName)) {
    						if (!info.activityInfo.exported) continue;
    						String permission = info.activityInfo.permission;
    						// checkSelfPermission returns 0 for PERMISSION_GRANTED, so an activity
    						// guarded by a permission this app lacks is dropped. The app's own
    						// activities skip both checks.
    						if (permission != null && it.checkSelfPermission(permission) != 0) continue;
    					}
    					result.add(resolveInfo);
    				}

    				return result;
    			}
    			case 28: {
    				final PathBuilder keyframes = (PathBuilder) object;
    				// Sets up a 6000 ms cycle of four steps of 90. Each value appears at two times
    				// 1200 apart, for example 90 at 300 and 1500 and 180 at 1800 and 3000, and the
    				// next value follows 300 after that. Only the first keyframe gets
    				// ACCELERATE_DECELERATE.
    				keyframes.duration = 6000;
    				AnimationFrame afr = keyframes.addKeyframe(90.0F, 300);
    				afr.easing = Interpolator.ACCELERATE_DECELERATE;

    				keyframes.addKeyframe(90.0F, 1500);
    				keyframes.addKeyframe(180.0F, 1800);
    				keyframes.addKeyframe(180.0F, 3000);
    				keyframes.addKeyframe(270.0F, 3300);
    				keyframes.addKeyframe(270.0F, 4500);
    				keyframes.addKeyframe(360.0F, 4800);
    				keyframes.addKeyframe(360.0F, 6000);

    				return Unit.INSTANCE;
    			}
    			case 17: {
    				DatabaseConnection db = (DatabaseConnection) object;
    				// The delete is stepped once with moveNext, and the cursor is closed even if
    				// that throws.
    				Cursor2 stmt = db.query("DELETE FROM playlist");
    				try {
    					stmt.moveNext();
    				} finally {
    					stmt.close();
    				}
    				return Unit.INSTANCE;
    			}
    			case 16: {
    				DatabaseConnection db = (DatabaseConnection) object;
    				// Keeps only the highest id for each musicId. For example, ids 1, 2 and 3 with
    				// musicId 7, 7 and 8 keep 2 and 3 and delete 1. SQLite's changes() then gives
    				// the deleted count, 1 here.
    				Cursor2 stmt = (Cursor2) db.query("DELETE FROM playlist WHERE id NOT IN (SELECT MAX(id) FROM playlist GROUP BY musicId)");
    				try {
    					stmt.moveNext();
    					Cursor2 stmtTotalChanges = db.query("SELECT changes()");
    					int result;
    					try {
    						stmtTotalChanges.moveNext();
    						result = (int) stmtTotalChanges.getLong(0);
    					} catch (Throwable throwable) {
    						// closeQuietly gets the count cursor together with the failure, which
    						// is then rethrown. The delete cursor is closed by the finally either
    						// way.
    						MusicUiUtils.closeQuietly(stmtTotalChanges, throwable);
    						throw throwable;
    					}

    					MusicUiUtils.closeQuietly(stmtTotalChanges, null);

    					return result;
    				} finally {
    					stmt.close();
    				}
    			}
    			case 26: {
    				final PathBuilder keyframes = (PathBuilder) object;
    				// Types 26 and 27 both span 1332 ms and move from 0 to 290 over half of that
    				// time: type 26 from 0 to 666, type 27 from 666 to the duration, 1332.
    				keyframes.duration = 1332;
    				keyframes.addKeyframe(0.0F, 0).easing = Easing.LINEAR;
    				keyframes.addKeyframe(290.0F, 666);
    				return Unit.INSTANCE;
    			}
    			case 27: {
    				final PathBuilder keyframes = (PathBuilder) object;
    				keyframes.duration = 1332;
    				keyframes.addKeyframe(0.0F, 666).easing = Easing.LINEAR;
    				keyframes.addKeyframe(290.0F, keyframes.duration);
    				return Unit.INSTANCE;
    			}
    			case 11: {
    				HttpClientBuilder instance = (HttpClientBuilder) object;
    				LifecycleUtils.register(instance);
    				return Unit.INSTANCE;
    			}
    			case 4: {
    				object.getClass();
    				ToggleFlag toggleFlag = (ToggleFlag) object;
    				// getClass serves only as a null check. The result is the inverse of
    				// isEnabled.
    				return !toggleFlag.isEnabled();
    			}
    			case 1: {
    				ColorScheme colorScheme = (ColorScheme) object;
    				// Types 0 and 1 both deactivate an active scheme. Types 2 and 3 instead clear
    				// pending, and only when the scheme is active.
    				if (colorScheme.isActive())
    					colorScheme.setActive(false);
    				return Unit.INSTANCE;
    			}
    			case 0: {
    				ColorScheme colorScheme = (ColorScheme) object;
    				if (colorScheme.isActive()) {
    					colorScheme.setActive(false);
    				}
    				return Unit.INSTANCE;
    			}
    			case 3: {
    				ColorScheme colorScheme = (ColorScheme) object;
    				if (colorScheme.isActive()) {
    					colorScheme.setPending(false);
    				}
    				return Unit.INSTANCE;
    			}
    			case 2: {
    				ColorScheme colorScheme = (ColorScheme) object;
    				if (colorScheme.isActive()) {
    					colorScheme.setPending(false);
    				}
    				return Unit.INSTANCE;
    			}
    			case 13: {
    				ListenerHost jobNode = (ListenerHost) object;
    				// The added handler has type 11, which casts its argument to HttpClientBuilder
    				// and registers it when called.
    				jobNode.addListener(new TypedHandler((byte) 11));

    				return Unit.INSTANCE;
    			}
    			case 10: {
    				Integer num = (Integer) object;
    				num.intValue();
    				return num;
    			}
    			case 12: {
    				FlagsHolder flagsHolder = (FlagsHolder) object;
    				flagsHolder.getClass();

    				flagsHolder.enabled = true;
    				flagsHolder.visible = true;

    				return Unit.INSTANCE;
    			}
    			case 22: {
    				ValueProvider provider = (ValueProvider) object;
    				provider.getClass();
    				return provider.value;
    			}
    			case 24: {
    				Void ignored = (Void) object;
    				// The Void argument is ignored, and the result is UnitHolder.INSTANCE rather
    				// than Unit.
    				return UnitHolder.INSTANCE;
    			}
    			case 7: {
    				ItemHolder button = (ItemHolder) object;
    				return Unit.INSTANCE;
    			}
    			case 23: {
    				Processor selectionChanged = (Processor) object;
    				// process runs only while the processor is attached to a window; otherwise the
    				// call has no effect.
    				if (selectionChanged.isAttachedToWindow()) {
    					selectionChanged.process();
    				}

    				return Unit.INSTANCE;
    			}
    			case 6: {
    				((Boolean) object).getClass();
    				return Unit.INSTANCE;
    			}
    			case 8: {
    				ValueHolder2 valueHolder = (ValueHolder2) object;
    				valueHolder.getClass();
    				return valueHolder.value;
    			}
    			default:
    				// Every type from 0 to 28 has its own case, so this branch handles any other
    				// byte, negatives included, by writing PRESET to the argument as a
    				// PropertyTarget.
    				PropertyWriter.write((PropertyTarget) object, PropertyValues.PRESET);
    				return Unit.INSTANCE;
    		}
    	}
    }
}

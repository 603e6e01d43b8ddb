package unnamed;

import com.dorratix.music.data.database.PlaylistDao;
import com.dorratix.music.data.database.PlaylistEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

/**
 * Reads pass true, false and writes pass false, true as the last two arguments to
 * performSuspending; keep that pairing when adding a query.
 */
public final class PlaylistDaoImpl implements PlaylistDao {
   public final RoomDatabase database;

   public PlaylistDaoImpl(RoomDatabase database) {
      this.database = database;
   }

   @Override
   public final Object clear(ContinuationBase continuation) {
      Object result = DBUtil.performSuspending(continuation, new TaskDispatcher((byte)17), this.database, false, true);
      // The suspension marker is passed back unchanged so the caller suspends; any finished result
      // is reported as Unit because clear returns nothing.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final Object deleteById(int id, ContinuationBase continuation) {
      Object result = DBUtil.performSuspending(continuation, new IdOperation(id, (byte)6), this.database, false, true);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final Object getPlaylistList(PlaylistListContinuation continuation) {
      return DBUtil.performSuspending(continuation, new TaskDispatcher((byte)14), this.database, true, false);
   }

   @Override
   public final Object getPlaylistSnapshot(PlaylistSnapshotContinuation continuation) {
      return DBUtil.performSuspending(continuation, new TaskDispatcher((byte)15), this.database, true, false);
   }

   @Override
   public final Object replaceAll(ArrayList entities, ContinuationBase continuation) {
      ActionCoroutine action = new ActionCoroutine(this, entities, null, (byte)4);
      // Unlike the other writes, replaceAll runs through performBlocking with an action that holds
      // the whole list.
      Object result = DBUtil.performBlocking(this.database, action, continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final Object getPlaylistIds(PlaylistIdsContinuation continuation) {
      return DBUtil.performSuspending(continuation, new TaskDispatcher((byte)21), this.database, true, false);
   }

   @Override
   public final Object getPlaylistById(int id, ContinuationBase continuation) {
      return DBUtil.performSuspending(continuation, new IdOperation(id, (byte)8), this.database, true, false);
   }

   @Override
   public final Object getPlaylistsByUser(int userId, UserPlaylistsContinuation continuation) {
      return DBUtil.performSuspending(continuation, new IdOperation(userId, (byte)7), this.database, true, false);
   }

   @Override
   public final DataFlow getAllPlaylists() {
      String[] tables = {"playlist"};
      TaskDispatcher query = new TaskDispatcher((byte)19);
      RoomDatabase database = this.database;
      InvalidationTracker tracker = database.getInvalidationTracker();
      String[] requestedTables = Arrays.copyOf(tables, 1);
      // The database must be open before the tracker's view and table lookups are read.
      DbAccess.ensureOpen(tracker.database);
      TriggerTracker implementation = tracker.implementation;
      NameSetBuilder names = new NameSetBuilder();
      // Views are replaced by the tables they are built on
      for (String table : requestedTables) {
         LinkedHashMap viewTables = implementation.viewTables;
         // Lookups are keyed by lower-case names with Locale.ROOT, so matching ignores case and
         // the device locale.
         String key = table.toLowerCase(Locale.ROOT);
         Set set = (Set)viewTables.get(key);
         if (set != null) {
            names.addAll((Collection)set);
         } else {
            names.add(table);
         }
      }

      String[] resolvedTables = (String[])CollectionBuilders.build(names).toArray(new String[0]);
      int length = resolvedTables.length;
      int[] tableIds = new int[length];
      int index = 0;
      ArrayPair pair;
      // Each table name is mapped to the id the tracker observes it by
      while (true) {
         if (index >= length) {
            pair = new ArrayPair(resolvedTables, tableIds);
            break;
         }

         String table = resolvedTables[index];
         LinkedHashMap tableIdLookup = implementation.tableIdLookup;
         String key = table.toLowerCase(Locale.ROOT);
         Integer tableId = (Integer)tableIdLookup.get(key);
         // A name with no id in the lookup is reported through Errors.fail.
         if (tableId == null) {
            Errors.fail("There is no table with name ".concat(table));
            pair = null;
            break;
         }

         tableIds[index] = tableId;
         index++;
      }

      String[] observedTables = (String[])pair.first;
      int[] observedIds = (int[])pair.second;
      TableObserverAction observer = new TableObserverAction(implementation, observedIds, observedTables, null, (byte)9);
      // Table changes are observed by id; the sync action wraps the change flow and the close
      // action wraps that.
      BlockFlow changes = new BlockFlow(observer, (byte)2);
      TrackerSyncAction sync = new TrackerSyncAction(tracker, null, (byte)2);
      FlowTransform synced = new FlowTransform(sync, changes, (byte)1);
      TrackerCloseAction close = new TrackerCloseAction(tracker, null, (byte)1);
      FlowSource flow = FlowOps.buffer(new FlowTransform(synced, close, (byte)0), -1);
      // DataFlow pairs the change flow with the query, so each change can re-run the playlist
      // read.
      return new DataFlow(flow, database, query);
   }

   @Override
   public final Object getPlaylistCover(int id, PlaylistCoverContinuation continuation) {
      return DBUtil.performSuspending(continuation, new IdOperation(id, (byte)9), this.database, true, false);
   }

   @Override
   public final Object getLatestPlaylist(LatestPlaylistContinuation continuation) {
      return DBUtil.performSuspending(continuation, new TaskDispatcher((byte)18), this.database, true, false);
   }

   @Override
   public final Object cleanupPlaylists(PlaylistCleanupContinuation continuation) {
      return DBUtil.performSuspending(continuation, new TaskDispatcher((byte)16), this.database, false, true);
   }

   @Override
   public final Object insert(PlaylistEntity entity, ContinuationBase continuation) {
      Object result = DBUtil.performSuspending(continuation, new ResumeAction(this, entity), this.database, false, true);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final Object count(ContinuationBase continuation) {
      return DBUtil.performSuspending(continuation, new TaskDispatcher((byte)20), this.database, true, false);
   }

   @Override
   public final Object updateTimestamp(int id, long addedAt, ContinuationBase continuation) {
      Object result = DBUtil.performSuspending(continuation, new PlaylistAddedAtUpdate(addedAt, id), this.database, false, true);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}

/*
 * Room DAO for the playlist table. Each public method hands one static statement helper to
 * DBUtil.performSuspending, marked read-only for queries and run in a transaction for writes. Each
 * helper prepares SQL on the connection it is lent, binds parameters, steps, and closes the
 * statement in a finally block. oneRow, rows and readEntity turn result rows into PlaylistEntity
 * objects. Writes with no useful result pass the COROUTINE_SUSPENDED marker through and otherwise
 * return Unit. getAllPlaylists returns a Flow instead of a single result.
 */
package unnamed;

import com.dorratix.music.data.database.PlaylistDao;
import com.dorratix.music.data.database.PlaylistEntity;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;

public final class PlaylistDaoImpl implements PlaylistDao {
   /**
    * Every call in this DAO runs against this database.
    */
   public final RoomDatabase database;

   public PlaylistDaoImpl(RoomDatabase database) {
      this.database = database;
   }

   @Override
   public final Object clear(Continuation continuation) {
      // The flags false, true mark a write that runs in a transaction. If the call suspends, the
      // marker goes back to the caller; a finished result is replaced by Unit.
      Object result = DBUtil.performSuspending(this.database, false, true, PlaylistDaoImpl::deleteAll, continuation);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   @Override
   public final Object deleteById(int id, Continuation continuation) {
      // The lambda captures id for deleteRow. An id with no matching row deletes nothing and still
      // yields Unit.
      Object result = DBUtil.performSuspending(this.database, false, true, connection -> deleteRow(connection, id), continuation);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   @Override
   public final Object getFirst(Continuation continuation) {
      // The flags true, false mark a read with no transaction. The result is the row with the
      // smallest id, null for an empty table, or the suspension marker.
      return DBUtil.performSuspending(this.database, true, false, PlaylistDaoImpl::firstRow, continuation);
   }

   @Override
   public final Object count(Continuation continuation) {
      // Passes on the boxed Integer from countRows, or the suspension marker.
      return DBUtil.performSuspending(this.database, true, false, PlaylistDaoImpl::countRows, continuation);
   }

   @Override
   public final Object replaceAll(ArrayList entities, Continuation continuation) {
      // Unlike the other writes, replaceAll runs one action that holds the whole list: the clear
      // and every insert in one transaction.
      Object result = DBUtil.performSuspending(this.database, false, true, connection -> {
         // Clearing first means rows missing from entities are gone afterwards; an empty list
         // leaves the table empty.
         deleteAll(connection);
         for (Object entity : entities) {
            // Each element is cast to PlaylistEntity, so an element of another type throws
            // ClassCastException inside the transaction.
            insertRow(connection, (PlaylistEntity) entity);
         }
         return Unit.INSTANCE;
      }, continuation);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   @Override
   public final Object getLast(Continuation continuation) {
      // Gives the row with the largest id, or null when the table is empty.
      return DBUtil.performSuspending(this.database, true, false, PlaylistDaoImpl::lastRow, continuation);
   }

   @Override
   public final Object getPlaylistById(int id, Continuation continuation) {
      // Gives null when no row has this id.
      return DBUtil.performSuspending(this.database, true, false, connection -> rowById(connection, id), continuation);
   }

   @Override
   public final Object getPlaylistsByUser(int userId, Continuation continuation) {
      // Gives the rows for this uploader ordered by id, or an empty list. Rows whose uploadUserId
      // is NULL never match the equality test.
      return DBUtil.performSuspending(this.database, true, false, connection -> rowsByUser(connection, userId), continuation);
   }

   @Override
   public final Flow getAllPlaylists() {
      // The Flow watches only the tables named here.
      String[] tables = {"playlist"};
      // Each change of the playlist table runs the query again and emits the new rows.
      return FlowUtil.createFlow(this.database, false, tables, PlaylistDaoImpl::allRows);
   }

   @Override
   public final Object getPlaylistCover(int id, Continuation continuation) {
      // Gives only the coverFilePath text, or null when no row has this id.
      return DBUtil.performSuspending(this.database, true, false, connection -> coverById(connection, id), continuation);
   }

   @Override
   public final Object getLatestPlaylist(Continuation continuation) {
      // Gives the row with the greatest addedAt, or null for an empty table.
      return DBUtil.performSuspending(this.database, true, false, PlaylistDaoImpl::latestRow, continuation);
   }

   @Override
   public final Object cleanupPlaylists(Continuation continuation) {
      // Unlike the other writes, the result is passed on rather than replaced by Unit, so the
      // caller gets the count of removed rows.
      return DBUtil.performSuspending(this.database, false, true, PlaylistDaoImpl::deleteDuplicates, continuation);
   }

   @Override
   public final Object insert(PlaylistEntity entity, Continuation continuation) {
      // A single insert does not clear the table first, unlike replaceAll.
      Object result = DBUtil.performSuspending(this.database, false, true, connection -> insertRow(connection, entity), continuation);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   @Override
   public final Object getAll(Continuation continuation) {
      // A one-time list of every row ordered by id.
      return DBUtil.performSuspending(this.database, true, false, PlaylistDaoImpl::allRows, continuation);
   }

   @Override
   public final Object updateTimestamp(int id, long addedAt, Continuation continuation) {
      // PlaylistAddedAtUpdate is the block here. Its arguments come in the order addedAt, then id,
      // which is the reverse of this method's parameters.
      Object result = DBUtil.performSuspending(this.database, false, true, new PlaylistAddedAtUpdate(addedAt, id), continuation);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   // The statements the DAO runs, each on the connection Room lends it.

   // Removes every playlist row.
   private static Unit deleteAll(SQLiteConnection db) {
      SQLiteStatement stmt = db.prepare("DELETE FROM playlist");
      try {
         // The finally block closes the statement even when step throws.
         stmt.step();
      } finally {
         stmt.close();
      }
      return Unit.INSTANCE;
   }

   // Number of playlist rows, or 0 when the statement has no row.
   private static Integer countRows(SQLiteConnection db) {
      SQLiteStatement stmt = db.prepare("SELECT COUNT(*) FROM playlist");
      try {
         // The count is read as a long and cast to int.
         return stmt.step() ? (int) stmt.getLong(0) : 0;
      } finally {
         stmt.close();
      }
   }

   // Keeps only the highest id for each musicId and returns how many rows were removed. changes()
   // must run on the same connection, before any other write.
   private static Integer deleteDuplicates(SQLiteConnection db) {
      // For example, rows (id 1, musicId 7), (id 2, musicId 7) and (id 3, musicId 9) keep ids 2
      // and 3 and delete id 1, so changes() then reports 1.
      SQLiteStatement stmt = db.prepare("DELETE FROM playlist WHERE id NOT IN (SELECT MAX(id) FROM playlist GROUP BY musicId)");
      try {
         stmt.step();
      } finally {
         stmt.close();
      }
      SQLiteStatement changes = db.prepare("SELECT changes()");
      try {
         // SELECT changes() always yields one row, so the result of step is not checked.
         changes.step();
         return (int) changes.getLong(0);
      } finally {
         changes.close();
      }
   }

   private static PlaylistEntity firstRow(SQLiteConnection db) {
      // oneRow closes the statement prepared here.
      return oneRow(db.prepare("SELECT * FROM playlist ORDER BY id ASC LIMIT 1"));
   }

   private static PlaylistEntity lastRow(SQLiteConnection db) {
      return oneRow(db.prepare("SELECT * FROM playlist ORDER BY id DESC LIMIT 1"));
   }

   // When several rows share the latest addedAt, the one returned is whichever the query yields first.
   private static PlaylistEntity latestRow(SQLiteConnection db) {
      return oneRow(db.prepare("SELECT * FROM playlist ORDER BY addedAt DESC LIMIT 1"));
   }

   private static List allRows(SQLiteConnection db) {
      // Ordering by id gives the same order to getAll and to every Flow emission.
      return rows(db.prepare("SELECT * FROM playlist ORDER BY id ASC"));
   }

   private static PlaylistEntity rowById(SQLiteConnection db, int id) {
      SQLiteStatement stmt = db.prepare("SELECT * FROM playlist WHERE id = ?");
      // SQLite numbers parameters from 1, so index 1 binds the single placeholder.
      stmt.bindLong(1, id);
      return oneRow(stmt);
   }

   private static List rowsByUser(SQLiteConnection db, int userId) {
      // The id is bound as a long; the parameter is the first placeholder.
      SQLiteStatement stmt = db.prepare("SELECT * FROM playlist WHERE uploadUserId = ? ORDER BY id ASC");
      stmt.bindLong(1, userId);
      return rows(stmt);
   }

   private static String coverById(SQLiteConnection db, int id) {
      SQLiteStatement stmt = db.prepare("SELECT coverFilePath FROM playlist WHERE id = ?");
      try {
         stmt.bindLong(1, id);
         // getText(0) reads the only selected column; with no row the result is null.
         return stmt.step() ? stmt.getText(0) : null;
      } finally {
         stmt.close();
      }
   }

   private static Unit deleteRow(SQLiteConnection db, int id) {
      SQLiteStatement stmt = db.prepare("DELETE FROM playlist WHERE id = ?");
      try {
         stmt.bindLong(1, id);
         // Stepping once runs the delete.
         stmt.step();
      } finally {
         stmt.close();
      }
      return Unit.INSTANCE;
   }

   // nullif turns a bound id of 0 into NULL, so a new row gets the next id. OR REPLACE overwrites
   // the row with the same id.
   private static Unit insertRow(SQLiteConnection db, PlaylistEntity entity) {
      // For example, an entity with id 0 inserts a new row, while one with id 5 replaces row 5 in
      // all eleven columns.
      SQLiteStatement stmt = db.prepare("INSERT OR REPLACE INTO `playlist` (`id`,`musicId`,`title`,`artist`,`album`,`duration`,`filePath`,`coverFilePath`,`uploadUserId`,`createdAt`,`addedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)");
      try {
         stmt.bindLong(1, entity.id);
         stmt.bindLong(2, entity.musicId);
         stmt.bindText(3, entity.title);
         stmt.bindText(4, entity.artist);
         stmt.bindText(5, entity.album);
         stmt.bindLong(6, entity.duration);
         // filePath, uploadUserId and createdAt are the only fields checked for null and bound
         // with bindNull. title, artist, album and coverFilePath are bound as text directly.
         if (entity.filePath == null) {
            stmt.bindNull(7);
         } else {
            stmt.bindText(7, entity.filePath);
         }
         stmt.bindText(8, entity.coverFilePath);
         if (entity.uploadUserId == null) {
            stmt.bindNull(9);
         } else {
            // The boxed uploadUserId is unboxed to a long for binding.
            stmt.bindLong(9, entity.uploadUserId);
         }
         if (entity.createdAt == null) {
            stmt.bindNull(10);
         } else {
            stmt.bindText(10, entity.createdAt);
         }
         stmt.bindLong(11, entity.addedAt);
         // One step runs the insert. No row is read back, so the generated id is not returned.
         stmt.step();
      } finally {
         stmt.close();
      }
      return Unit.INSTANCE;
   }

   // The first row of the statement, or null when it has none; the statement is closed.
   private static PlaylistEntity oneRow(SQLiteStatement stmt) {
      try {
         // Reading stops after the first row, so any further rows from the statement are ignored.
         return stmt.step() ? readEntity(stmt) : null;
      } finally {
         stmt.close();
      }
   }

   private static List rows(SQLiteStatement stmt) {
      try {
         ArrayList result = new ArrayList();
         // Each step moves to the next row until none are left; with no rows the result is an
         // empty list.
         while (stmt.step()) {
            result.add(readEntity(stmt));
         }
         return result;
      } finally {
         stmt.close();
      }
   }

   // Columns are looked up by name, so the table's column order does not matter. filePath,
   // uploadUserId and createdAt are checked for SQL NULL first, so a missing value becomes null.
   private static PlaylistEntity readEntity(SQLiteStatement stmt) {
      // These three indexes are kept in locals because each is used twice, once in isNull and once
      // in the getter.
      int uploadUserIdCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "uploadUserId");
      int filePathCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "filePath");
      int createdAtCol = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "createdAt");
      // The arguments follow the PlaylistEntity constructor: id and addedAt as long, musicId and
      // duration cast to int. A column that is not in the result makes getColumnIndexOrThrow
      // throw.
      return new PlaylistEntity(
            stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id")),
            (int) stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "musicId")),
            stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "title")),
            stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "artist")),
            stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "album")),
            (int) stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "duration")),
            stmt.isNull(filePathCol) ? null : stmt.getText(filePathCol),
            stmt.getText(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "coverFilePath")),
            stmt.isNull(uploadUserIdCol) ? null : Integer.valueOf((int) stmt.getLong(uploadUserIdCol)),
            stmt.isNull(createdAtCol) ? null : stmt.getText(createdAtCol),
            stmt.getLong(SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "addedAt")));
   }
}

/*
 * Represents one stored playlist row describing a track by its music id, text metadata, duration,
 * optional file and uploader details, and the time it was added. The short constructor sets id to
 * 0 and reads addedAt from the clock. copyWithoutId keeps every other field, including addedAt.
 * Equality and hashing cover all eleven fields, so two rows for the same track with different ids
 * are not equal.
 */
package com.dorratix.music.data.database;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;


public final class PlaylistEntity {
    public final String album;
    public final String artist;
    public final long addedAt;
    public final String coverFilePath;
    public final String createdAt;
    public final int duration;
    public final String filePath;
    public final long id;
    public final int musicId;
    public final String title;
    public final Integer uploadUserId;

    /**
     * For new rows: id is 0 and addedAt is the milliseconds since the epoch at construction, so
     * two otherwise identical calls made at different times give unequal entities.
     */
    public PlaylistEntity(int musicId, String title, String artist, String album, int duration, String filePath, String coverFilePath, Integer uploadUserId, String createdAt) {
        this(0L, musicId, title, artist, album, duration, filePath, coverFilePath, uploadUserId, createdAt, System.currentTimeMillis());
    }

    public PlaylistEntity(long id, int musicId, String title, String artist, String album, int duration, String filePath, String coverFilePath, Integer uploadUserId, String createdAt, long addedAt) {
        // These getClass calls throw NullPointerException for a null title, artist, album or
        // coverFilePath; filePath, uploadUserId and createdAt are not checked and may be null.
        title.getClass();
        artist.getClass();
        album.getClass();
        coverFilePath.getClass();
        this.id = id;
        this.musicId = musicId;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.duration = duration;
        this.filePath = filePath;
        this.coverFilePath = coverFilePath;
        this.uploadUserId = uploadUserId;
        this.createdAt = createdAt;
        this.addedAt = addedAt;
    }

    /**
     * Resets only id to 0; addedAt is taken from the source instead of the clock, so the copy
     * keeps its original addition time.
     */
    public static PlaylistEntity copyWithoutId(PlaylistEntity playlistEntity) {
        return new PlaylistEntity(0L, playlistEntity.musicId, playlistEntity.title, playlistEntity.artist, playlistEntity.album, playlistEntity.duration, playlistEntity.filePath, playlistEntity.coverFilePath, playlistEntity.uploadUserId, playlistEntity.createdAt, playlistEntity.addedAt);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaylistEntity)) {
            return false;
        }
        PlaylistEntity playlistEntity = (PlaylistEntity) other;
        // id and addedAt are compared too, so a copy from copyWithoutId equals its source only
        // when the source id is also 0.
        if (this.id != playlistEntity.id) {
            return false;
        }
        if (this.musicId != playlistEntity.musicId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, playlistEntity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artist, playlistEntity.artist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.album, playlistEntity.album)) {
            return false;
        }
        if (this.duration != playlistEntity.duration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filePath, playlistEntity.filePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverFilePath, playlistEntity.coverFilePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadUserId, playlistEntity.uploadUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, playlistEntity.createdAt)) {
            return false;
        }
        return this.addedAt == playlistEntity.addedAt;
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(this.id) * 31;
        int textHash = ((((hashCode + Objects.hashCode(this.musicId)) * 31 + Objects.hashCode(this.title)) * 31 + Objects.hashCode(this.artist)) * 31 + Objects.hashCode(this.album)) * 31;
        int durationHash = (textHash + Objects.hashCode(this.duration)) * 31;
        // The nullable fields filePath, uploadUserId and createdAt each contribute 0 to the chain
        // when null.
        String path = this.filePath;
        int coverHash = ((durationHash + (path == null ? 0 : path.hashCode())) * 31 + Objects.hashCode(this.coverFilePath)) * 31;
        Integer userId = this.uploadUserId;
        int userHash = (coverHash + (userId == null ? 0 : userId.hashCode())) * 31;
        String created = this.createdAt;
        int createdHash = (userHash + (created != null ? created.hashCode() : 0)) * 31;
        // addedAt is added after the final multiply by 31, making it the last term in the chain.
        return Long.hashCode(this.addedAt) + createdHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PlaylistEntity(id=");
        sb.append(this.id);
        sb.append(", musicId=");
        sb.append(this.musicId);
        sb.append(", title=").append(this.title).append(", artist=").append(this.artist);
        sb.append(", album=");
        sb.append(this.album);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", filePath=").append(this.filePath).append(", coverFilePath=").append(this.coverFilePath);
        // uploadUserId and createdAt print as the text null when absent, as StringBuilder.append
        // does for null references.
        return sb.append(", uploadUserId=").append(this.uploadUserId).append(", createdAt=").append(this.createdAt).append(", addedAt=")
                .append(this.addedAt).append(")").toString();
    }
}

package unnamed

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * The separated parts saved on disk, one directory per song under [delegate]: each part as
 * "<start>.pcm" (vocals and accompaniment at 44.1 kHz stereo), and a "complete" list of the
 * part starts once the server finished the song. The cache is trimmed to 512 MiB.
 */
class StemChunkStore(val delegate: File) {

  fun chunkDir(id: Int): File {
    return File(delegate, "$id/pcm-v2")
  }

  /** Deletes other cached directories, oldest first, until the cache is at most 512 MiB. */
  fun trimCache(keepId: Int) {
    val entries = delegate.listFiles() ?: arrayOf()
    val dirs = ArrayList<File>()
    for (file in entries) {
      if (file.isDirectory) {
        dirs.add(file)
      }
    }
    var total = 0L
    for (dir in dirs) {
      total += dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
    }
    for (dir in dirs.sortedBy { it.lastModified() }) {
      if (total <= 536870912L) {
        break
      }
      if (dir.name != keepId.toString()) {
        val size = dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
        if (dir.deleteRecursively()) {
          total -= size
        }
      }
    }
  }

  /**
   * Feeds every fresh chunk of [id] to [sink]; returns true when the "complete" list
   * is present and every timestamp in it was loaded.
   */
  fun loadChunks(id: Int, sink: ChunkSink): Boolean {
    val dir = chunkDir(id)
    val loaded = LinkedHashSet<Long>()
    val files = dir.listFiles() ?: arrayOf()
    val chunkFiles = ArrayList<File>()
    for (file in files) {
      if (file.name.substringAfterLast('.', "") == "pcm") {
        chunkFiles.add(file)
      }
    }
    for (file in chunkFiles.sortedBy { it.nameWithoutExtension.toLongOrNull() }) {
      if (isFresh(file)) {
        val chunk = runCatching { readChunk(file) }.getOrNull()
        if (chunk != null) {
          sink.onChunk(chunk)
          loaded.add(chunk.start)
        }
      }
    }
    val completeFile = File(dir, "complete")
    var completeIds: Set<Long>? = null
    if (isFresh(completeFile)) {
      completeIds = runCatching {
        completeFile.readLines().map { it.toLong() }.toSet()
      }.getOrNull()
    }
    val complete = completeIds
    val allLoaded = complete != null && complete.isNotEmpty() && complete.all { it in loaded }
    if (loaded.isNotEmpty()) {
      // Marks the entry as recently used for cache trimming
      dir.parentFile?.setLastModified(System.currentTimeMillis())
    }
    return allLoaded
  }

  @Throws(IOException::class)
  fun writeChunk(id: Int, chunk: StemSegment) {
    val right = chunk.secondary
    val left = chunk.primary
    val dir = chunkDir(id)
    dir.mkdirs()
    val timestamp = chunk.start
    val target = File(dir, "$timestamp.pcm")
    val temp = File.createTempFile(".chunk-", ".part", dir)
    try {
      DataOutputStream(BufferedOutputStream(FileOutputStream(temp), 8192)).use { stream ->
        stream.writeInt(1314083890)
        stream.writeLong(timestamp)
        stream.writeInt(min(left.length, right.length))
        for (buffer in listOf(left, right)) {
          val frames = min(left.length, right.length)
          for (frame in 0 until frames) {
            for (channel in 0 until 2) {
              stream.writeShort((buffer.valueAt(frame, channel)!! * 32768.0f).roundToInt().coerceIn(-32768, 32767))
            }
          }
        }
      }
      check(temp.renameTo(target)) { "" }
    } finally {
      temp.delete()
    }
  }

  /** Writes the sorted timestamps of a finished recording, then trims the cache. */
  fun writeCompleteList(id: Int, timestamps: List<Long>) {
    if (timestamps.isEmpty()) {
      return
    }
    val dir = chunkDir(id)
    dir.mkdirs()
    val temp = File.createTempFile(".complete-", ".part", dir)
    try {
      temp.writeText(timestamps.sorted().joinToString("\n"))
      check(temp.renameTo(File(dir, "complete"))) { "" }
      trimCache(id)
    } finally {
      temp.delete()
    }
  }

  companion object {

    /** True for an existing file modified less than 180 days ago. */
    @JvmStatic
    fun isFresh(file: File): Boolean {
      return file.isFile && System.currentTimeMillis() - file.lastModified() < 15552000000L
    }

    /**
     * Reads a chunk file: magic, timestamp, frame count, then the two stereo buffers
     * as interleaved 16-bit samples.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readChunk(file: File): StemSegment {
      DataInputStream(BufferedInputStream(FileInputStream(file), 8192)).use { stream ->
        check(stream.readInt() == 1314083890)
        val timestamp = stream.readLong()
        val frames = stream.readInt()
        check(!(timestamp < 0L || 1 > frames || frames >= 1367101))
        check(file.length() == (frames.toLong() shl 3) + 16L)
        val size = frames shl 1
        val first = ShortArray(size)
        for (i in 0 until size) {
          first[i] = stream.readShort()
        }
        val second = ShortArray(size)
        for (i in 0 until size) {
          second[i] = stream.readShort()
        }
        require(size % 2 == 0) { "\u53cc\u58f0\u9053\u91c7\u6837\u957f\u5ea6\u5fc5\u987b\u4e3a\u5076\u6570" }
        val left = Curve(first, size, size / 2)
        require(size % 2 == 0) { "\u53cc\u58f0\u9053\u91c7\u6837\u957f\u5ea6\u5fc5\u987b\u4e3a\u5076\u6570" }
        val right = Curve(second, size, size / 2)
        return StemSegment(timestamp, left, right)
      }
    }

  }
}

/** Takes each part [StemChunkStore.loadChunks] reads. */
fun interface ChunkSink {
  fun onChunk(chunk: StemSegment)
}

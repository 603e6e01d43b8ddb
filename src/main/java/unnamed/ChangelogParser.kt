/*
 * What ChangelogLoader takes from its parser, written from its calls: the HTTP client and JSON
 * decoder its sources are read with, where each source is asked (the setting
 * dorratix.music.changelogHost, a scheme and host such as http://127.0.0.1:8080, puts the three
 * sources' paths on that server), the current version's section of a CHANGELOG.md, and the text
 * the update dialog shows.
 */
package unnamed

import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json

class ChangelogParser(val client: HttpClient, val json: Json) {
    /** [url] as asked: on the changelog host when the setting names one. */
    fun address(url: String): String {
        val host = System.getProperty(HOST_PROPERTY)?.takeIf { it.isNotBlank() } ?: return url
        return host.trimEnd('/') + url.substringAfter("://").let { it.substring(it.indexOf('/')) }
    }

    /**
     * The section of [version] (a "#" heading holding the version, "v" or brackets around it
     * allowed) up to the next heading of the same or a higher level; blank when there is none.
     */
    fun extract(markdown: String, version: String): String {
        val lines = markdown.lines()
        val plain = version.trim().removePrefix("v")
        val start = lines.indexOfFirst { line ->
            line.startsWith("#") && Regex("(^|[^0-9.])v?" + Regex.escape(plain) + "([^0-9.]|$)").containsMatchIn(line.trimStart('#'))
        }
        if (start < 0) return ""
        val level = lines[start].takeWhile { it == '#' }.length
        val end = (start + 1 until lines.size).firstOrNull { i ->
            lines[i].startsWith("#") && lines[i].takeWhile { it == '#' }.length <= level
        } ?: lines.size
        return lines.subList(start, end).joinToString("\n").trim()
    }

    /** The markdown as plain text: headings without their marks, list items as bullets, no runs of blank lines. */
    fun format(markdown: String): String =
        markdown.lines().joinToString("\n") { line ->
            val t = line.trimEnd()
            when {
                t.startsWith("#") -> t.trimStart('#').trim()
                t.trimStart().startsWith("- ") || t.trimStart().startsWith("* ") -> t.replaceFirst(Regex("^(\\s*)[-*] "), "$1• ")
                else -> t
            }
        }.replace(Regex("\n{3,}"), "\n\n").trim()

    companion object {
        const val HOST_PROPERTY = "dorratix.music.changelogHost"
    }
}

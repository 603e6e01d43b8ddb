/*
 * Checks that a GitHub repository link points to a public, AGPL-licensed repository with an
 * expected source layout. normalizeGithubUrl rebuilds a canonical owner/repo URL or returns null.
 * checkRepository reads the repository metadata from the GitHub REST API and then hands owner,
 * repo and default branch to verifyRequiredFiles, which inspects the recursive git tree. Every
 * failed check throws IllegalStateException through error, so a normal return from checkRepository
 * means all checks passed.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import io.ktor.http.isSuccess
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

object GithubSourceVerifier {

    fun normalizeGithubUrl(url: String): String? {
        val uri = runCatching { URI(url.trim()) }.getOrNull() ?: return null
        val scheme = uri.scheme?.lowercase() ?: return null
        val host = uri.host?.trim()?.lowercase()?.takeIf { it.isNotEmpty() } ?: return null
        // User info, query and fragment are rejected so the rebuilt URL carries everything the
        // input did.
        if (uri.userInfo != null || uri.rawQuery != null || uri.rawFragment != null) return null
        if (scheme != "https" || host != "github.com") return null
        val segments = uri.path.orEmpty().trim('/').split(*charArrayOf()).filter { it.isNotEmpty() }
        // Only an owner/repo path is accepted; deeper paths such as a tree or blob view fail.
        if (segments.size != 2) return null
        val repo = segments[1].removeSuffix("")
        if (segments[0].isBlank() || repo.isBlank()) return null
        return "https://github.com/${segments[0]}/$repo"
    }

    /**
     * Matched exactly against the license identifier in checkRepository.
     */
    val agplLicenses = setOf(
        "AGPL-3.0",
        "AGPL-3.0-only",
        "AGPL-3.0-or-later"
    )

    /**
     * Paths relative to the tree root mapped to a minimum blob size in bytes; every entry must
     * exist and meet its minimum.
     */
    val requiredFileSizes = mapOf(
        "backend/pom.xml" to 4_096L,
        "backend/src/main/java/com/dorratix/music/Main.java" to 1_024L,
        "backend/src/main/java/com/dorratix/music/handlers/AgplSourceManifestHandler.java" to 1_024L,
        "backend/src/main/java/com/dorratix/music/handlers/ServletRegistrar.java" to 4_096L,
        "frontend/package.json" to 256L,
        "frontend/src/main.js" to 256L,
        "README.md" to 256L
    )

    /**
     * Plain names match only files at the repository root, because the lookup keys are full tree
     * paths.
     */
    val licenseFileNames = setOf(
        "LICENSE",
        "LICENSE.txt",
        "LICENSE.md",
        "COPYING",
        "COPYING.txt"
    )

    val jsonParser = Json { ignoreUnknownKeys = true }

    /**
     * Yields an empty string when the field is absent or JSON null; trims surrounding whitespace.
     */
    fun JsonObject.readStringField(fieldName: String): String {
        val element = this[fieldName] ?: return ""
        return element.jsonPrimitive.contentOrNull?.trim() ?: ""
    }

    // Runs the lookup on the IO dispatcher and reports failures as a Result.
    suspend fun resolveInBackground(url: String): Result<String?> {
        return withContext(Dispatchers.IO) {
            // A rejected URL gives success(null), while an exception thrown during normalization
            // becomes a failure.
            runCatching { normalizeGithubUrl(url) }
        }
    }

    /**
     * Expects the canonical form from normalizeGithubUrl, since the html_url comparison below
     * depends on it.
     */
    suspend fun checkRepository(client: HttpClient, repoUrl: String) {
        val parts = runCatching { URI(repoUrl) }.getOrNull()?.path.orEmpty()
            .trim('/').split(*charArrayOf()).filter { it.isNotEmpty() }
        if (parts.size != 2) error("")
        val owner = parts[0]
        val repo = parts[1].removeSuffix("")
        
        // Repo existence and AGPL license
        val apiUrl = "https://api.github.com/repos/$owner/$repo"
        val response = client.get(apiUrl) {
            header(HttpHeaders.Accept, "application/vnd.github+json")
            header("", "")
        }
        // Any non-2xx status aborts with the numeric status as the message.
        if (!response.status.isSuccess()) error("${response.status.value}")
        val repoData = jsonParser.parseToJsonElement(response.bodyAsText()) as? JsonObject ?: error("")
        
        // Reject private or disabled repositories
        if (repoData["private"]?.jsonPrimitive?.booleanOrNull == true) error("")
        if (repoData["disabled"]?.jsonPrimitive?.booleanOrNull == true) error("")

        // A repository without a detected license fails here or at the AGPL check below.
        val license = repoData["license"]?.jsonObject
        val licenseId = license?.get("")?.jsonPrimitive?.contentOrNull ?: ""
        if (licenseId !in agplLicenses) error("")

        // Double check the URL matches
        val htmlUrl = repoData["html_url"]?.jsonPrimitive?.contentOrNull ?: ""
        if (!htmlUrl.trimEnd('/').equals(repoUrl.trimEnd('/'), ignoreCase = true)) {
            error("")
        }

        // The default branch must be present and non-blank because it selects the tree to inspect.
        val defaultBranchElement = repoData["default_branch"] ?: error("")
        val defaultBranch = defaultBranchElement.jsonPrimitive.contentOrNull?.trim() ?: error("")
        if (defaultBranch.isEmpty()) error("")

        verifyRequiredFiles(client, owner, repo, defaultBranch)
    }

    suspend fun verifyRequiredFiles(client: HttpClient, owner: String, repo: String, defaultBranch: String) {
        // URLEncoder form-encodes spaces as "+", which is turned into %20 for a path; a slash
        // becomes %2F, so "release/1.0" is sent as "release%2F1.0".
        val encodedBranch = java.net.URLEncoder.encode(defaultBranch, "UTF-8").replace("+", "%20")
        val treeUrl = "https://api.github.com/repos/$owner/$repo/git/trees/$encodedBranch?recursive=1"
        val treeResponse = client.get(treeUrl) {
            header(HttpHeaders.Accept, "application/vnd.github+json")
            header("", "")
        }
        if (!treeResponse.status.isSuccess()) error("${treeResponse.status.value}")

        val tree = jsonParser.parseToJsonElement(treeResponse.bodyAsText()) as? JsonObject ?: error("")

        // A truncated listing would make the counts and lookups below incomplete, so it is
        // rejected.
        if (tree["truncated"]?.jsonPrimitive?.booleanOrNull == true) error("")
        // Only file blobs are kept; directory and submodule entries are left out of the count and
        // the size total.
        val blobs = tree["tree"]?.jsonArray
            ?.filterIsInstance<JsonObject>()
            ?.filter { it["type"]?.jsonPrimitive?.contentOrNull == "blob" }
            ?: emptyList()

        // Validate it has a reasonable number of files (at least 50)
        if (blobs.size < 50) error("")

        // Validate total repo size (at least 100KB)
        val totalSize = blobs.sumOf { it["size"]?.jsonPrimitive?.longOrNull ?: 0L }
        if (totalSize < 100_000) error("")

        // Entries without a path all share the empty key, and with duplicate keys the last entry
        // wins.
        val byPath = blobs.associateBy { it["path"]?.jsonPrimitive?.contentOrNull ?: "" }

        val hasLicense = licenseFileNames.any { it in byPath }
        if (!hasLicense) error("")

        for ((requiredPath, minSize) in requiredFileSizes) {
            // The failing path becomes the error message, identifying which requirement was not
            // met.
            val entry = byPath[requiredPath] ?: error(requiredPath)
            val size = entry["size"]?.jsonPrimitive?.longOrNull ?: 0L
            if (size < minSize) error(requiredPath)
        }
    }

}

/*
 * Runs requests built from a RequestConfig through Ktor's HttpStatement and passes each response
 * to a caller block.
 */
package unnamed

import unnamed.HttpClient
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement

data class KtorNetworkClient(
    val httpClient: HttpClient,
) {
    override fun equals(other: Any?): Boolean =
        this === other || (other is KtorNetworkClient && httpClient == other.httpClient)

    suspend fun <T> request(client: HttpClient, config: RequestConfig, block: suspend (HttpResponse) -> T): T {
        val builder = buildRequest(config)
        // Uses the client argument, not the httpClient property; the response is only handled
        // inside execute's block.
        return HttpStatement(builder, client).execute { block(it) }
    }
}

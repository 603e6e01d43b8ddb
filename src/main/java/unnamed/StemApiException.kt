package unnamed

/** The separation server refused the request with HTTP status [code] (401 not signed in, 403 not VIP). */
class StemApiException(val code: Int, message: String) : Exception(message)

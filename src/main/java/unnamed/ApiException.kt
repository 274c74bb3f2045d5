/*
 * A failed API call: the HTTP status and the server's "error" text as the message.
 */
package unnamed

class ApiException(@JvmField val status: Int, message: String) : Exception(message)

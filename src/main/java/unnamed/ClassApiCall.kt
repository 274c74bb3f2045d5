/*
 * Picks an HTTP method and path from mode, sends the request through the app's API client and then
 * always invokes cb.
 */
package unnamed

// Sends a request for a homework or class entry and then calls cb, whether the request failed or not.
class ClassApiCall(
    private val cb: () -> Unit,          // called once the request has finished
    private val client: AppNav,
    private val repoId: String,          // id of the homework or class
    private val mode: Byte               // 0: delete homework, 1: leave class, otherwise: delete class
) {
    suspend fun invokeSuspend() {
        val endpoint: String
        val method: String
        // For example, mode 1 with repoId "c7" sends POST to api/classes/c7/leave, while any mode
        // other than 0 or 1 deletes the class.
        if (mode == 0.toByte()) {
            method = "DELETE"
            endpoint = "api/homework/$repoId"
        } else if (mode == 1.toByte()) {
            method = "POST"
            endpoint = "api/classes/$repoId/leave"
        } else {
            method = "DELETE"
            endpoint = "api/classes/$repoId"
        }
        try {
            client.apiClient().request(method, endpoint)
        } catch (e: Throwable) {
            // failures are ignored; the callback still runs
        }

        cb()
    }
}

/*
 * Stand-in for the app's backend (not the real server): an embedded HTTP JSON server on
 * 127.0.0.1 (OkHttp MockWebServer with one Dispatcher) that answers the calls the app's ApiClient
 * and action classes make, keeping all data in a Store in memory. Start it with
 * StubServer.start(port) (0 picks a free port) and point ApiClient at .url; .shutdown() stops it.
 * Standalone: java -cp ... online.rallalia.stubs.StubServer 8080. Requests run one at a time under
 * the store's lock; each handler answers its own paths, and an unknown path is a 404. /socket.io/ is
 * the board's realtime channel (Realtime, a WebSocket).
 */
package online.rallalia.stubs

import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class StubServer private constructor(private val server: MockWebServer) {

    val store = Store()

    /** The board's realtime channel on /socket.io/ (see Realtime). */
    val realtime = Realtime(store).also { store.realtime = it }

    private val handlers = listOf(
        AuthHandler(store),
        PushHandler(store),
        BoardHandler(store),
        CabinetHandler(store),
        CommentHandler(store),
        UploadHandler(store),
        ClassHandler(store),
        ConfigHandler(store),
        AiHandler(store),
        ClipboardHandler(store),
    )

    /** Base URL with a trailing slash, e.g. http://127.0.0.1:8080/. */
    val url: String get() = "http://127.0.0.1:${server.port}/"

    fun shutdown() = server.shutdown()

    private fun dispatch(request: RecordedRequest): MockResponse {
        if (request.requestUrl?.encodedPath?.startsWith("/socket.io/") == true) return realtime.upgrade()
        return try {
            val call = Call.from(request, url)
            synchronized(store) {
                handlers.firstNotNullOfOrNull { it.handle(call) } ?: throw ApiError(404, "Не найдено")
            }
        } catch (e: ApiError) {
            Reply.error(e.status, e.message)
        } catch (e: Exception) {
            Reply.error(500, "Ошибка сервера: ${e.message}")
        }
    }

    companion object {
        @JvmStatic
        fun start(port: Int): StubServer {
            val server = MockWebServer()
            val stub = StubServer(server)
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = stub.dispatch(request)
            }
            server.start(InetAddress.getByName("127.0.0.1"), port)
            return stub
        }

        /** Runs the server until the process is stopped; the only argument is the port (default 8080). */
        @JvmStatic
        fun main(args: Array<String>) {
            val stub = start(args.firstOrNull()?.toInt() ?: 8080)
            Runtime.getRuntime().addShutdownHook(Thread { stub.shutdown() })
            println("Stub backend listening on ${stub.url}")
            Thread.currentThread().join()
        }
    }
}

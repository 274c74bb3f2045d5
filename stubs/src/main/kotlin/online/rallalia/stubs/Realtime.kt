/*
 * Stand-in for the app's backend (not the real server): the board's realtime channel, the small
 * part of Socket.IO v4 over Engine.IO v4 that the app's EditLog speaks on a WebSocket at
 * /socket.io/?EIO=4&transport=websocket. The server opens with "0{...}", the client connects with
 * "40{"token":...}" (answered "40{"sid":...}", or "44{"message":...}" for an unknown token), events
 * are "42["topic",payload]" both ways and "41" leaves. The stub sends no pings.
 * The lesson and recording events go to Lessons, which keeps the lesson per board.
 *
 * Rooms are per board. board:join {boardId} answers the joiner with canvas:full
 * {canvas:{objects}, readonly} (the board's objects from the Store; readonly for banned and
 * view-only users) and presence:list {people}, and tells the others presence:join. object:add,
 * object:update and object:remove change the board's objects in the Store and go to the others;
 * poll:vote is counted and answers everyone with poll:results; stroke:*, cursor:move, laser:move
 * and the lesson, follow, viewport, recording, comment, call and screen events are relayed to the
 * others as they are. Relayed payloads get the sender's userId, name and sid where they lack them.
 * Calls: call:join {mode} starts the board's call (only its owner may; call:denied otherwise, call:full
 * past MAX_CALL members) or joins the running one: the joiner gets call:joined {mode, peers}, the
 * call's others call:peer-joined, the whole room call:state {members, mode, max} (a board joiner gets
 * it too while a call runs). call:hangup or a closed socket leaves it (call:peer-left to the others);
 * fewer than two left end it with call:ended. call:signal, screen:signal and screen:watch with a
 * "to" sid go to that sid only. screen:started is kept while its screen runs (a board joiner gets it
 * as screen:meta) up to MAX_SCREENS per board (past them the sender gets screen:busy);
 * screen:stopped or the presenter's closed socket ends it.
 * Closing the socket is presence:leave. dropBoard cuts a board's sockets and later joins (a lost
 * network, for tests) until restoreBoard. Everything runs under the store's lock.
 */
package online.rallalia.stubs

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.put
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse

class Realtime(private val store: Store) {

    /** Connected clients per board id. */
    private val rooms = HashMap<String, LinkedHashSet<Client>>()

    /** The running call per board id: its mode and its members' clients in joining order. */
    private class BoardCall(val mode: String) { val members = LinkedHashSet<Client>() }
    private val calls = HashMap<String, BoardCall>()

    /** The running screen shares per board id: their screen:started payloads by object id, with the presenter. */
    private val screens = HashMap<String, LinkedHashMap<String, Pair<Client, JsonObject>>>()

    /** Poll votes per board and poll object id: user id to the chosen option indexes. */
    private val votes = HashMap<String, HashMap<String, LinkedHashMap<String, List<Int>>>>()

    /** The answer to a GET /socket.io/ request: a WebSocket upgrade with a new client on it. */
    fun upgrade(): MockResponse = MockResponse().withWebSocketUpgrade(Client())

    /** The lessons run on the boards (lesson and recording events). */
    val lessons = Lessons(store, this)

    /** Sends event to the user's sockets on the board. */
    fun sendTo(boardId: String, userId: String, event: String, payload: JsonObject) {
        rooms[boardId]?.filter { it.user?.id == userId }?.forEach { it.emit(event, payload) }
    }

    /** The users joined to the board, each once. */
    fun usersOn(boardId: String): List<User> = rooms[boardId]?.mapNotNull { it.user }?.distinctBy { it.id } ?: emptyList()

    /** Sends event to everyone joined to the board (used by the HTTP side too). */
    fun broadcast(boardId: String, event: String, payload: JsonObject) {
        rooms[boardId]?.toList()?.forEach { it.emit(event, payload) }
    }

    /** Sends event to everyone joined to the board but userId's own sockets (comment:changed). */
    fun broadcastToOthers(boardId: String, userId: String, event: String, payload: JsonObject) {
        rooms[boardId]?.filter { it.user?.id != userId }?.forEach { it.emit(event, payload) }
    }

    /** The owner removed a participant: their open sockets learn it and turn read-only. */
    fun removed(board: Board, userId: String) {
        rooms[board.id]?.filter { it.user?.id == userId }?.forEach { it.emit("board:removed", buildJsonObject { put("boardId", board.id) }) }
    }

    /** Boards whose connections are cut (dropBoard): a join to one of them is cut too, until restoreBoard. */
    private val cut = HashSet<String>()

    /** The network drops for a board: its sockets are cut, and so are the joins that follow. */
    fun dropBoard(boardId: String) = synchronized(store) {
        cut.add(boardId)
        rooms[boardId]?.toList()?.forEach { it.socket?.close(1001, null) }
    }

    /** The network is back for a board: joins are answered again. */
    fun restoreBoard(boardId: String) = synchronized(store) { cut.remove(boardId); Unit }

    /** The board's objects were replaced (a version restored): everyone gets the new canvas. */
    fun reload(board: Board, intentionalClear: Boolean = false) {
        rooms[board.id]?.toList()?.forEach { it.sendCanvas(board, intentionalClear) }
    }

    inner class Client : WebSocketListener() {
        val sid = Store.newId()
        var socket: WebSocket? = null
        var user: User? = null
        var board: Board? = null

        fun emit(event: String, payload: JsonElement) {
            socket?.send("42" + JsonArray(listOf(JsonPrimitive(event), payload)))
        }

        private fun others() = board?.let { b -> rooms[b.id]?.filter { it !== this } } ?: emptyList()

        private fun readonly(board: Board, user: User) = user.id in board.banned || user.id in board.viewOnly

        fun sendCanvas(board: Board, intentionalClear: Boolean = false) {
            val user = user ?: return
            emit("canvas:full", buildJsonObject {
                put("canvas", buildJsonObject { put("objects", JsonArray(board.objects.toList())) })
                put("readonly", readonly(board, user))
                if (intentionalClear) put("intentionalClear", true)
            })
        }

        /** This client's entry in the presence list. */
        fun person() = buildJsonObject {
            put("userId", user?.id)
            put("name", user?.name)
            put("sid", sid)
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            socket = webSocket
            webSocket.send("0" + buildJsonObject {
                put("sid", sid)
                put("upgrades", JsonArray(emptyList()))
                put("pingInterval", 25000)
                put("pingTimeout", 20000)
                put("maxPayload", 1000000)
            })
        }

        override fun onMessage(webSocket: WebSocket, text: String) = synchronized(store) {
            when {
                text.startsWith("40") -> connect(parse(text.substring(2)))
                text.startsWith("41") -> { leave(); webSocket.close(1000, null); Unit }
                text.startsWith("42") && user != null -> {
                    val array = parse(text.substring(text.indexOf('[').coerceAtLeast(2))) as? JsonArray
                    val name = (array?.firstOrNull() as? JsonPrimitive)?.contentOrNull
                    val payload = array?.getOrNull(1) as? JsonObject ?: JsonObject(emptyMap())
                    if (name != null) event(name, payload)
                }
                else -> Unit
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = synchronized(store) { leave() }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = synchronized(store) { leave() }

        private fun parse(text: String): JsonElement? = runCatching { Json.parseToJsonElement(text) }.getOrNull()

        private fun connect(auth: JsonElement?) {
            val token = ((auth as? JsonObject)?.get("token") as? JsonPrimitive)?.contentOrNull
            val found = token?.let { store.sessions[it] }?.let { store.users[it] }
            if (found == null) {
                socket?.send("44" + buildJsonObject { put("message", "Требуется вход") })
                return
            }
            user = found
            socket?.send("40" + buildJsonObject { put("sid", sid) })
        }

        private fun leave() {
            val board = board ?: return
            val user = user ?: return
            leaveCall(board)
            screens[board.id]?.entries?.filter { it.value.first === this }?.forEach { (objectId, _) ->
                screens[board.id]?.remove(objectId)
                others().forEach { it.emit("screen:stopped", buildJsonObject { put("objectId", objectId) }) }
            }
            val room = rooms[board.id]
            room?.remove(this)
            this.board = null
            // The user leaves the presence list when their last socket on the board is gone.
            if (room != null && room.none { it.user?.id == user.id }) {
                room.forEach { it.emit("presence:leave", buildJsonObject { put("userId", user.id) }) }
            }
            if (room != null && room.isEmpty()) rooms.remove(board.id)
        }

        private fun event(name: String, payload: JsonObject) {
            val user = user!!
            if (name == "board:join") return join(user, payload)
            val board = board ?: return
            when (name) {
                "object:add", "object:update", "object:remove" -> {
                    if (readonly(board, user) || lessons.locked(board, user)) {
                        emit("error", buildJsonObject { put("message", "Только просмотр") })
                        return
                    }
                    if (!applyEdit(board, name, payload)) return
                }
                "poll:vote" -> return vote(board, user, payload)
                "lesson:update", "lesson:hand", "lesson:groups", "lesson:groupsEnd", "rec:start", "rec:stop" ->
                    return lessons.event(board, user, name, payload) { event, body -> emit(event, body) }
                "call:join" -> return joinCall(board, user, payload)
                "call:hangup" -> return leaveCall(board)
                "screen:started" -> {
                    val running = screens.getOrPut(board.id) { LinkedHashMap() }
                    if (running.size >= MAX_SCREENS) return emit("screen:busy", buildJsonObject { put("message", "Сейчас уже показывают максимум экранов") })
                    val objectId = (payload["objectId"] as? JsonPrimitive)?.contentOrNull ?: return
                    running[objectId] = this to payload
                }
                "screen:stopped" -> (payload["objectId"] as? JsonPrimitive)?.contentOrNull?.let { screens[board.id]?.remove(it) }
            }
            // Everything else, and the applied edits, goes to the other participants.
            val relayed = JsonObject(LinkedHashMap(payload).apply {
                putIfAbsent("userId", JsonPrimitive(user.id))
                putIfAbsent("name", JsonPrimitive(user.name))
                putIfAbsent("fromSid", JsonPrimitive(sid))
                putIfAbsent("fromUserId", JsonPrimitive(user.id))
            })
            val to = (payload["to"] as? JsonPrimitive)?.contentOrNull
            val addressed = name == "call:signal" || name == "screen:signal" || name == "screen:watch"
            others().filter { !addressed || to == null || it.sid == to }.forEach { it.emit(name, relayed) }
        }

        private fun callState(board: Board) = buildJsonObject {
            val call = calls[board.id]
            put("members", JsonArray(call?.members?.map { it.person() } ?: emptyList()))
            put("mode", call?.mode)
            put("max", MAX_CALL)
        }

        private fun joinCall(board: Board, user: User, payload: JsonObject) {
            var call = calls[board.id]
            if (call == null && board.ownerId != user.id) return emit("call:denied", buildJsonObject {})
            if (call != null && this in call.members) return
            if (call != null && call.members.size >= MAX_CALL) return emit("call:full", buildJsonObject { put("max", MAX_CALL) })
            if (call == null) {
                call = BoardCall((payload["mode"] as? JsonPrimitive)?.contentOrNull ?: "audio")
                calls[board.id] = call
            }
            call.members.forEach { it.emit("call:peer-joined", person()) }
            call.members.add(this)
            emit("call:joined", buildJsonObject {
                put("mode", call.mode)
                put("peers", JsonArray(call.members.map { it.person() }))
            })
            rooms[board.id]?.forEach { it.emit("call:state", callState(board)) }
        }

        private fun leaveCall(board: Board) {
            val call = calls[board.id] ?: return
            if (!call.members.remove(this)) return
            call.members.forEach { it.emit("call:peer-left", buildJsonObject { put("sid", sid) }) }
            if (call.members.size < 2) {
                call.members.forEach { it.emit("call:ended", buildJsonObject {}) }
                calls.remove(board.id)
            }
            rooms[board.id]?.filter { it !== this }?.forEach { it.emit("call:state", callState(board)) }
        }

        private fun join(user: User, payload: JsonObject) {
            val id = (payload["boardId"] as? JsonPrimitive)?.contentOrNull
            val board = id?.let { store.boards[it] }
            if (board == null) {
                emit("error", buildJsonObject { put("message", "Доска не найдена") })
                return
            }
            if (board.id in cut) {
                socket?.close(1001, null)
                return
            }
            leave()
            this.board = board
            val room = rooms.getOrPut(board.id) { LinkedHashSet() }
            val alreadyHere = room.any { it.user?.id == user.id }
            room.add(this)
            sendCanvas(board)
            val people = room.filter { it.user != null }.distinctBy { it.user!!.id }.map { it.person() }
            emit("presence:list", buildJsonObject { put("people", JsonArray(people)) })
            if (!alreadyHere) others().forEach { it.emit("presence:join", person()) }
            if (calls[board.id] != null) emit("call:state", callState(board))
            screens[board.id]?.values?.forEach { (_, started) -> emit("screen:meta", started) }
            // Current poll counts, so a late joiner sees them.
            votes[board.id]?.keys?.forEach { pollId -> emit("poll:results", results(board, pollId, user)) }
            lessons.joined(board) { event, body -> emit(event, body) }
        }

        /** Applies an object edit to the board in the Store; false when the payload is unusable. */
        private fun applyEdit(board: Board, name: String, payload: JsonObject): Boolean {
            if (name == "object:remove") {
                val id = (payload["id"] as? JsonPrimitive)?.contentOrNull ?: return false
                board.objects.removeIf { objectId(it) == id }
            } else {
                val obj = payload["object"] as? JsonObject ?: return false
                val id = objectId(obj) ?: return false
                val index = board.objects.indexOfFirst { objectId(it) == id }
                if (index >= 0) board.objects[index] = obj else board.objects.add(obj)
            }
            board.updatedAt = java.time.Instant.now()
            return true
        }

        private fun vote(board: Board, user: User, payload: JsonObject) {
            val pollId = (payload["objectId"] as? JsonPrimitive)?.contentOrNull ?: return
            val chosen = (payload["optionIndexes"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.intOrNull } ?: emptyList()
            val poll = votes.getOrPut(board.id) { HashMap() }.getOrPut(pollId) { LinkedHashMap() }
            if (chosen.isEmpty()) poll.remove(user.id) else poll[user.id] = chosen
            rooms[board.id]?.forEach { client -> client.user?.let { client.emit("poll:results", results(board, pollId, it)) } }
        }

        /** counts per option (as many as the poll's data.options), total voters and the user's own vote. */
        private fun results(board: Board, pollId: String, user: User): JsonObject {
            val poll = votes[board.id]?.get(pollId) ?: LinkedHashMap()
            val options = board.objects.firstOrNull { objectId(it) == pollId }
                ?.let { ((it["data"] as? JsonObject)?.get("options") as? JsonArray)?.size } ?: 0
            val size = maxOf(options, (poll.values.flatten().maxOrNull() ?: -1) + 1)
            val counts = IntArray(size)
            poll.values.forEach { chosen -> chosen.forEach { if (it in 0 until size) counts[it]++ } }
            return buildJsonObject {
                put("objectId", pollId)
                put("counts", JsonArray(counts.map { JsonPrimitive(it) }))
                put("total", poll.size)
                put("myVote", JsonArray((poll[user.id] ?: emptyList()).map { JsonPrimitive(it) }))
            }
        }
    }

    companion object {
        /** The most members a board's call takes. */
        const val MAX_CALL = 8

        /** The most screens shared at once on a board. */
        const val MAX_SCREENS = 2

        /** An object's id as the app reads it: rallaliaId at the top, else data.rallaliaId. */
        fun objectId(obj: JsonObject): String? =
            (obj["rallaliaId"] as? JsonPrimitive)?.contentOrNull
                ?: ((obj["data"] as? JsonObject)?.get("rallaliaId") as? JsonPrimitive)?.contentOrNull
    }
}

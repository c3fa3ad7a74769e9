// Stand-in for the study server (the SDK takes a study tag as its server URL), which can't be had
// here: a small HTTP server on this machine answering the SDK's requests from the data files of one
// folder, one subfolder per project (study): initial.json, resources.json, the study flow
// (flow.json) and its pages. Every request for a project is made under the tag's path,
// http://127.0.0.1:<port>/<project>/..., so a tag names both the server and the project.
package com.zalviria.stubs.studyapi

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class StudyApiServer(private val dataDir: File = File(DEFAULT_DATA_DIR), port: Int = 0) {

    private val json = Moshi.Builder().build().adapter<Any>(Any::class.java)
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** One request as the stand-in got it, for the tests to look at. */
    data class Request(val method: String, val project: String, val endpoint: String, val body: Any?)

    private val requests = mutableListOf<Request>()

    /** The recordings', face time's, video questions' and logs' endpoints (StudyUploads.kt). */
    val uploads = StudyUploads()

    // Study-flow position and submitted answers per session id.
    private val positions = mutableMapOf<String, Int>()
    private val answers = mutableMapOf<String, MutableList<Any?>>()

    val port: Int get() = server.address.port
    val url: String get() = "http://127.0.0.1:$port"

    /** The tag that starts the project's study against this stand-in. */
    fun tag(project: String) = "$url/$project"

    fun requests(): List<Request> = synchronized(requests) { requests.toList() }

    fun answers(sessionId: String): List<Any?> = synchronized(answers) { answers[sessionId].orEmpty().toList() }

    fun start(): StudyApiServer = apply {
        server.createContext("/") { exchange ->
            try {
                if (uploads.handle(exchange)) return@createContext
                val path = exchange.requestURI.rawPath.trim('/')
                val project = path.substringBefore('/')
                val endpoint = path.substringAfter('/', "")
                val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                val body = if (text.isBlank()) null else runCatching { json.fromJson(text) }.getOrElse { text }
                synchronized(requests) { requests.add(Request(exchange.requestMethod, project, endpoint, body)) }
                val (status, type, answer) = answer(exchange, exchange.requestMethod, project, endpoint, body)
                respond(exchange, status, type, answer)
            } catch (e: Exception) {
                respond(exchange, 500, JSON, json.toJson(mapOf("error" to e.toString())))
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    /**
     * Every endpoint the SDK calls, by the path after the project: add new ones here.
     */
    private fun answer(exchange: HttpExchange, method: String, project: String, endpoint: String, body: Any?): Triple<Int, String, String> {
        val parts = endpoint.split('/')
        return when {
            // initial.json: voc/app/{project}/initial.json
            parts.size == 4 && parts[0] == "voc" && parts[1] == "app" && parts[3] == "initial.json" ->
                file(parts[2], "initial.json", JSON)
            // resources.json: voc/app/{studyId}/{studyVersion}/resources.json
            parts.size == 5 && parts[0] == "voc" && parts[1] == "app" && parts[4] == "resources.json" ->
                resources(parts[2], parts[3])
            endpoint == "trueintent/modules/getClientIP.js" ->
                Triple(200, "application/javascript", "var clientIP = \"${exchange.remoteAddress.address.hostAddress}\";")
            endpoint == "study" -> file(project, "study.html", HTML)
            method == "POST" && endpoint == "flow" -> flow(project, body)
            // The system packet and the welcome intercept's ratio packet are only taken in.
            method == "POST" && (endpoint == "system" || endpoint == "ratio") -> Triple(200, JSON, "{}")
            else -> Triple(404, JSON, json.toJson(mapOf("error" to "No endpoint $method /$project/$endpoint")))
        }
    }

    private fun resources(studyId: String, version: String): Triple<Int, String, String> {
        @Suppress("UNCHECKED_CAST")
        val initial = read(studyId, "initial.json") as Map<String, Any?>?
        val current = (initial?.get("studyVersion") as Number?)?.toInt()?.toString()
        if (current != version) {
            return Triple(404, JSON, json.toJson(mapOf("error" to "No version $version of study $studyId")))
        }
        return file(studyId, "resources.json", JSON)
    }

    /**
     * A study-flow operation ({"operation", "sessionId", "params"}) moves the session to the next
     * state of the project's flow.json and answers it as {"data": state}. A submitted questionnaire
     * keeps its answers; past the last state, or on FINISH_STUDY, the answer is the flow's "end".
     */
    private fun flow(project: String, body: Any?): Triple<Int, String, String> {
        val request = body as? Map<*, *> ?: return badRequest("The body is not a JSON object")
        val operation = request["operation"] as? String ?: return badRequest("No operation")
        if (operation !in OPERATIONS) return badRequest("Unknown operation $operation")
        val sessionId = request["sessionId"] as? String ?: return badRequest("No sessionId")
        val params = request["params"] as? Map<*, *> ?: emptyMap<String, Any?>()
        if (operation == "SUBMIT_QUESTIONNAIRE") {
            if (params["questions"] !is List<*>) return badRequest("SUBMIT_QUESTIONNAIRE needs a questions array")
            synchronized(answers) { answers.getOrPut(sessionId) { mutableListOf() }.add(params["questions"]) }
        }
        val script = read(project, "flow.json") as? Map<*, *> ?: return Triple(404, JSON, json.toJson(mapOf("error" to "No study $project")))
        val states = script["states"] as? List<*> ?: emptyList<Any?>()
        val index = synchronized(positions) {
            val next = positions[sessionId] ?: 0
            positions[sessionId] = next + 1
            next
        }
        val state = if (operation == "FINISH_STUDY" || index >= states.size) script["end"] else states[index]
        return Triple(200, JSON, withAddress(json.toJson(mapOf("data" to state))))
    }

    private fun badRequest(message: String) = Triple(400, JSON, json.toJson(mapOf("error" to message)))

    private fun read(project: String, name: String): Any? {
        val file = File(File(dataDir, project), name)
        return if (file.isFile) json.fromJson(withAddress(file.readText())) else null
    }

    // The data files name this server's address as {server}.
    private fun withAddress(text: String) = text.replace("{server}", url)

    // A project without a file of its own (the study page) gets the one the projects share.
    private fun file(project: String, name: String, type: String): Triple<Int, String, String> {
        val file = File(File(dataDir, project), name).takeIf { it.isFile } ?: File(dataDir, name)
        if (!file.isFile) return Triple(404, JSON, json.toJson(mapOf("error" to "No $name for $project")))
        return Triple(200, type, withAddress(file.readText()).replace("{project}", project))
    }

    private fun respond(exchange: HttpExchange, status: Int, type: String, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        const val DEFAULT_DATA_DIR = "stubs/server/data/studyapi"
        private const val JSON = "application/json"
        private const val HTML = "text/html"
        private val OPERATIONS = setOf("START_TASK", "FINISH_TASK", "RESTART_TASK", "NOTIFY_INTERCEPT", "SUBMIT_QUESTIONNAIRE", "FINISH_STUDY")
    }
}

/**
 * Starts the stand-in: args are the port (0 picks a free one; 8765 is the SDK's default tag) and
 * the data folder.
 */
fun main(args: Array<String>) {
    val server = StudyApiServer(
        File(args.getOrNull(1) ?: StudyApiServer.DEFAULT_DATA_DIR),
        args.getOrNull(0)?.toInt() ?: 8765
    ).start()
    println("Study stand-in at ${server.url}; study tags: ${server.tag("S1")} (enabled), ${server.tag("S2")} (disabled)")
}

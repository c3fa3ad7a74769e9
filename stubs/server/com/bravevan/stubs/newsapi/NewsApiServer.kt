// Stand-in for the news API (the hosts under .example in the Retrofit interfaces), which can't be
// had here: a small HTTP server answering those endpoints from the JSON data files in one folder.
// Piano's conversion list and CALE token are answered too (no purchase is verified).
// Run the app or the tests with -Dnews.api.url=http://127.0.0.1:<port> to point them at it.
package com.bravevan.stubs.newsapi

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class NewsApiServer(private val dataDir: File = File(DEFAULT_DATA_DIR), port: Int = 0) {

    private val moshi = Moshi.Builder().build()
    private val json = moshi.adapter<Any>(Any::class.java)
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    // Read on each request, so that a test may change the data while it runs.
    private val stories: List<Map<String, Any?>>
        @Suppress("UNCHECKED_CAST")
        get() = read("stories.json") as List<Map<String, Any?>>

    // Saved story ids per user, in the order they were saved.
    private val readItLater = mutableMapOf<String, MutableList<String>>()

    val port: Int get() = server.address.port
    val url: String get() = "http://127.0.0.1:$port"

    fun start(): NewsApiServer = apply {
        server.createContext("/") { exchange ->
            try {
                storyPage(exchange.requestURI.rawPath)?.let { page ->
                    return@createContext respond(exchange, 200, page, "text/html; charset=utf-8")
                }
                val (status, body) = answer(
                    exchange.requestMethod,
                    exchange.requestURI.rawPath,
                    query(exchange.requestURI.rawQuery)
                )
                respond(exchange, status, json.toJson(body))
            } catch (e: Exception) {
                respond(exchange, 500, json.toJson(error("500", e.toString())))
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun answer(method: String, path: String, query: Map<String, String>): Pair<Int, Any?> {
        val parts = path.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
        return when {
            parts == listOf("topstories", "nj") -> ok(topStories())
            parts == listOf("section", "nj", "rutgersfootball") -> ok(mapOf("elements" to section("sports")))
            parts == listOf("latest", "digest", "nj") -> ok(latest(query["size"]))
            parts.size == 3 && parts[0] == "latest" && parts[1] == "nj" -> ok(section(parts[2]))
            parts.firstOrNull() == "navigation" -> ok(read("sections.json"))
            parts.firstOrNull() == "configuration" -> ok(read("configuration.json"))
            parts == listOf("content", "v4", "search", "published") -> ok(search(query["q"].orEmpty()))
            parts == listOf("arcio", "ans") -> ok(search(searchText(query["query"].orEmpty())))
            parts == listOf("content", "v4") || parts == listOf("content", "v4", "stories") ->
                story(query["_id"])
            parts == listOf("story") -> story(query["id"])
            parts.size == 5 && parts[0] == "nj" && parts[1] == "user" && parts[3] == "readitlater" ->
                ok(readItLaterAnswer(parts[2], null))
            parts.size == 6 && parts[0] == "nj" && parts[1] == "user" && method == "POST" ->
                readItLaterChange(parts[2], parts[4], parts[5])
            parts == listOf("piano", "cale", "token") -> pianoToken(query)
            parts == listOf("api", "v3", "conversion", "list") -> ok(conversions(query["user_ref"]))
            // The stand-in can't check a store purchase with the store, so it verifies none.
            parts == listOf("api", "v3", "conversion", "external", "verified", "create") ->
                ok(mapOf("code" to 2, "message" to "Purchase could not be verified"))
            else -> 404 to error("404", "No endpoint $method $path")
        }
    }

    private fun topStories(): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        val ids = read("topstories.json") as Map<String, Any?>
        return expand(ids)
    }

    /**
     * Replaces each list of story ids in the layout with the stories themselves.
     */
    private fun expand(layout: Map<String, Any?>): Map<String, Any?> = layout.mapValues { (_, value) ->
        @Suppress("UNCHECKED_CAST")
        when (value) {
            is Map<*, *> -> expand(value as Map<String, Any?>)
            is List<*> -> value.mapNotNull { id -> byId(id as String) }
            else -> value
        }
    }

    /**
     * A story's web page (the path of its website_url), carrying its id in the page data the way
     * a notification link's page does.
     */
    private fun storyPage(path: String): String? {
        val story = stories.firstOrNull { it["website_url"] == path } ?: return null
        val title = (story["headlines"] as? Map<*, *>)?.get("basic") ?: ""
        return "<html><head><title>$title</title><script>var page = {\"entry_id\": \"arc-${story["_id"]}\"};</script></head>" +
            "<body><h1>$title</h1></body></html>"
    }

    private fun byId(id: String?) = stories.firstOrNull { it["_id"] == id }

    private fun sectionsOf(story: Map<String, Any?>): List<String?> {
        val taxonomy = story["taxonomy"] as? Map<*, *> ?: return emptyList()
        val primary = (taxonomy["primarySection"] as? Map<*, *>)?.get("name") as String?
        val sections = (taxonomy["sections"] as? List<*>).orEmpty().map { (it as Map<*, *>)["id"] as String? }
        return sections + primary?.lowercase()
    }

    private fun section(name: String) = stories.filter { name.lowercase() in sectionsOf(it) }

    private fun byDateDescending() = stories.sortedByDescending { it["display_date"] as String? }

    private fun latest(size: String?) = byDateDescending().take(size?.toIntOrNull() ?: stories.size)

    private fun search(text: String) = if (text.isBlank()) byDateDescending() else byDateDescending().filter { story ->
        listOf(
            (story["headlines"] as? Map<*, *>)?.get("basic"),
            (story["description"] as? Map<*, *>)?.get("basic"),
            story["content"]
        ).any { (it as String?)?.contains(text, ignoreCase = true) == true }
    }

    // The search URL quotes the text three times: headlines.basic:"text"OR ...
    private fun searchText(query: String) = Regex("\"([^\"]*)\"").find(query)?.groupValues?.get(1).orEmpty()

    private fun story(id: String?): Pair<Int, Any?> =
        byId(id)?.let { ok(it) } ?: (404 to error("404", "No story $id"))

    private fun readItLaterAnswer(uid: String, action: String?) = mapOf(
        "stories" to synchronized(readItLater) { readItLater[uid].orEmpty().mapNotNull { byId(it) } },
        "action" to action
    )

    private fun readItLaterChange(uid: String, storyId: String, change: String): Pair<Int, Any?> {
        byId(storyId) ?: return 404 to error("404", "No story $storyId")
        val action = synchronized(readItLater) {
            val saved = readItLater.getOrPut(uid) { mutableListOf() }
            when (change) {
                "readitlater" -> if (saved.contains(storyId)) null else "Added".also { saved.add(storyId) }
                "read" -> if (saved.remove(storyId)) "Removed" else null
                else -> return 404 to error("404", "No change $change")
            }
        }
        return ok(readItLaterAnswer(uid, action))
    }

    // Term ids each Piano user holds; none unless grantAccess is called.
    private val access = mutableMapOf<String, MutableList<String>>()

    /**
     * Gives a user access to a term, as a completed purchase would (for tests only).
     */
    fun grantAccess(userRef: String, termId: String) {
        synchronized(access) { access.getOrPut(userRef) { mutableListOf() }.add(termId) }
    }

    private fun conversions(userRef: String?): Map<String, Any?> {
        userRef ?: return mapOf("code" to 2, "message" to "user_ref is required")
        val terms = synchronized(access) { access[userRef].orEmpty().toList() }
        return mapOf("code" to 0, "conversions" to terms.map { term ->
            mapOf("term_conversion_id" to "$userRef-$term", "user_access" to mapOf("granted" to true))
        })
    }

    /**
     * The CALE token of a signed user, derived from its uid and signature.
     */
    private fun pianoToken(query: Map<String, String>): Pair<Int, Any?> {
        val uid = query["uid"]
        val signature = query["uidsignature"]
        if (uid.isNullOrEmpty() || signature.isNullOrEmpty()) {
            return 400 to error("400", "uid and uidsignature are required")
        }
        val token = java.util.Base64.getUrlEncoder().withoutPadding()
            .encodeToString("$uid:$signature:${query["signaturetimestamp"]}".toByteArray())
        return ok(mapOf("data" to mapOf(uid to token)))
    }

    private fun ok(body: Any?) = 200 to body

    private fun error(code: String, message: String) =
        mapOf("errors" to listOf(mapOf("code" to code, "message" to message)))

    private fun read(name: String): Any? = json.fromJson(File(dataDir, name).readText())

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&')
        .filter { it.isNotEmpty() }
        .associate {
            val key = it.substringBefore('=')
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    private fun respond(exchange: HttpExchange, status: Int, body: String, type: String = "application/json; charset=utf-8") {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        const val DEFAULT_DATA_DIR = "stubs/server/data/newsapi"
    }
}

/**
 * Starts the stand-in: args are the port (0 picks a free one) and the data folder.
 */
fun main(args: Array<String>) {
    val server = NewsApiServer(
        File(args.getOrNull(1) ?: NewsApiServer.DEFAULT_DATA_DIR),
        args.getOrNull(0)?.toInt() ?: 8080
    ).start()
    println("News API stand-in at ${server.url} (use -Dnews.api.url=${server.url})")
}

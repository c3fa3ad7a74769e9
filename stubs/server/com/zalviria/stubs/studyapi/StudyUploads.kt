// Part of the study stand-in (the study server, which can't be had here): the endpoints the SDK's
// recordings and logs are sent to, keeping what they receive while the server runs.
//   POST .../frames          screen-recording posts (JSON, gzipped when Content-Encoding says so);
//                            the post's "file" (the frames' own JSON) is parsed and kept with it
//   POST .../facetime        face-time segments (multipart: "video[]" and the task's fields)
//   POST .../videoquestion   video-question answers (multipart: "video[]", ids)
//   POST .../log/<session>   log batches (a JSON array of entries)
// The recording settings in the stand-in's data name these paths (under its own address).
// While unavailableUploads is above 0, each upload is answered 503 and the count goes down: the
// SDK's queue then retries as its settings say.
package com.zalviria.stubs.studyapi

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import java.io.ByteArrayInputStream
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.GZIPInputStream

class StudyUploads {

    /** One multipart upload: its text fields and its files (field name to bytes). */
    class Upload(val fields: Map<String, String>, val files: Map<String, ByteArray>)

    private val json = Moshi.Builder().build().adapter<Any>(Any::class.java)

    /** Each screen-recording post, with its "file" field parsed into the frames' JSON. */
    val framePosts = CopyOnWriteArrayList<Map<String, Any?>>()
    val faceTimeSegments = CopyOnWriteArrayList<Upload>()
    val videoAnswers = CopyOnWriteArrayList<Upload>()
    /** Log entries by session id, in the order they arrived. */
    val logEntries = CopyOnWriteArrayList<Pair<String, Map<String, Any?>>>()
    val unavailableUploads = AtomicInteger(0)

    /** Answers the request when it is one of these endpoints; false leaves it to the server's others. */
    fun handle(exchange: HttpExchange): Boolean {
        val parts = exchange.requestURI.rawPath.trim('/').split('/')
        val kind = when {
            parts.size >= 2 && parts[parts.size - 2] == "log" -> "log"
            parts.last() in setOf("frames", "facetime", "videoquestion") -> parts.last()
            else -> return false
        }
        if (exchange.requestMethod != "POST") {
            respond(exchange, 405, "POST only")
            return true
        }
        if (unavailableUploads.getAndUpdate { if (it > 0) it - 1 else 0 } > 0) {
            respond(exchange, 503, "unavailable")
            return true
        }
        var body = exchange.requestBody.readBytes()
        if (exchange.requestHeaders.getFirst("Content-Encoding").equals("gzip", ignoreCase = true)) {
            body = GZIPInputStream(ByteArrayInputStream(body)).readBytes()
        }
        when (kind) {
            "log" -> {
                @Suppress("UNCHECKED_CAST")
                val entries = json.fromJson(String(body, Charsets.UTF_8)) as List<Map<String, Any?>>
                entries.forEach { logEntries.add(parts.last() to it) }
            }
            "frames" -> {
                @Suppress("UNCHECKED_CAST")
                val post = json.fromJson(String(body, Charsets.UTF_8)) as Map<String, Any?>
                framePosts.add(post + ("file" to json.fromJson(post["file"] as String)))
            }
            else -> {
                val upload = multipart(body, exchange.requestHeaders.getFirst("Content-Type").orEmpty())
                if (upload.files.isEmpty()) {
                    respond(exchange, 400, "no file")
                    return true
                }
                (if (kind == "facetime") faceTimeSegments else videoAnswers).add(upload)
            }
        }
        respond(exchange, 200, "{\"ok\":true}")
        return true
    }

    /** Splits a multipart/form-data body at its boundary into text fields and files. */
    private fun multipart(body: ByteArray, contentType: String): Upload {
        val boundary = "--" + contentType.substringAfter("boundary=", "").trim('"')
        val text = String(body, Charsets.ISO_8859_1)
        val fields = mutableMapOf<String, String>()
        val files = mutableMapOf<String, ByteArray>()
        for (part in text.split(boundary).drop(1)) {
            if (part.startsWith("--")) break
            val head = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            if (head.contains("filename=")) {
                files[name] = content.toByteArray(Charsets.ISO_8859_1)
            } else {
                fields[name] = String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
            }
        }
        return Upload(fields, files)
    }

    private fun respond(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}

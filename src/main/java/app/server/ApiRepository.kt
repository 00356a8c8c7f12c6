/*
 * Fetches two JSON documents over HTTP and decodes them. Each public method calls get with its
 * path and decodes the body only when one came back. get reads the base URL anew on every call, so
 * a changed setting applies to the next request.
 */
package app.server

import com.beltenex.vpns.master.app.App
import com.beltenex.vpns.master.app.R
import com.beltenex.vpns.master.app.model.dto.GlobalConfigurationModel
import com.beltenex.vpns.master.app.model.dto.VpnServersDTO
import common.Preferences
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.Json

/**
 * Client of the config and server-list API. The base URL is the setting "api_base_url" of the
 * default preferences, else the string resource of the same name. A failed request, a status
 * outside 2xx or an unreadable document throws; an empty body gives null.
 */
class ApiRepository {
    /**
     * Unknown JSON keys are skipped. Decoding errors still throw kotlinx.serialization's
     * SerializationException, not IOException.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Throws(IOException::class)
    fun getGlobalConfig(): GlobalConfigurationModel? =
        get("/config")?.let { json.decodeFromString(GlobalConfigurationModel.serializer(), it) }

    @Throws(IOException::class)
    fun getServerDto(): VpnServersDTO? =
        get("/servers")?.let { json.decodeFromString(VpnServersDTO.serializer(), it) }

    private fun get(path: String): String? {
        val context = App.appContext
        val base = Preferences.getDefault(context).getString("api_base_url", null)
            ?: context.getString(R.string.api_base_url)
        // Trailing slashes are trimmed, so a base ending in "/" joined with "/config" gives one
        // slash, not two.
        val connection = URL(base.trimEnd('/') + path).openConnection() as HttpURLConnection
        // Connecting and reading each wait at most five seconds before throwing
        // SocketTimeoutException.
        connection.connectTimeout = 5000
        connection.readTimeout = 5000
        try {
            // Reading responseCode is what sends the request.
            val code = connection.responseCode
            if (code !in 200..299) {
                throw IOException("HTTP $code from $base$path")
            }
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            return body.ifEmpty { null }
        } finally {
            // Runs on every path, including when an exception is thrown.
            connection.disconnect()
        }
    }
}

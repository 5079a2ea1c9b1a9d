/*
 * Builds the Retrofit client for the channel server and declares its one call. That call is a GET
 * to channels/{endpoint} with the version as a query parameter, and its body comes back as a raw
 * Gson JsonElement for the caller to read.
 */
package app.channels

import app.json.JsonConverterFactory
import com.google.gson.Gson
import com.google.gson.JsonElement
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The channel server's API: the channel list of a platform for the app's version. */
interface ChannelApi {
    /**
     * The endpoint goes into the path as given. As a suspend call, it throws when the server
     * answers with an HTTP error or the converter fails.
     */
    @GET("channels/{endpoint}")
    suspend fun fetchChannels(@Path("endpoint") endpoint: String, @Query("version") query: String): JsonElement
}

/**
 * Each create() builds a new OkHttpClient and Retrofit instance. When the property isn't set, a
 * local default address is used. The value must end in a slash, or Retrofit's builder throws.
 */
object ChannelApiClient {
    /** The server's base address is the setting `channel.server.url`. */
    const val SERVER_URL_SETTING = "channel.server.url"

    /** The API client: Retrofit on OkHttp with the app's JSON converter. */
    @JvmStatic
    fun create(): ChannelApi =
        Retrofit.Builder()
            .baseUrl(System.getProperty(SERVER_URL_SETTING, "http://localhost:8080/"))
            .client(OkHttpClient())
            .addConverterFactory(JsonConverterFactory(Gson()))
            .build()
            .create(ChannelApi::class.java)
}

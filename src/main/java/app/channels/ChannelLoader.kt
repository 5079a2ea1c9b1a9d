package app.channels

import android.util.Log
import com.aldelor.tv.model.Category
import com.aldelor.tv.model.CategoryChannels
import com.aldelor.tv.model.Channel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal suspend fun channelLoader(
    endpoint: String,
    query: String,
    label: SearchViewModel
) {
    try {
        // A body that is not a JSON object throws ClassCastException here, which the catch below
        // handles.
        val resp = ChannelApiClient.create().fetchChannels(endpoint, query) as JsonObject

        val list = mutableListOf<CategoryChannels>()

        if (resp.has("data")) {
            val items = resp.get("data") as JsonArray
            val allChannelList = mutableListOf<Channel>()

            // Each element needs all seven fields; a missing or null one throws, so one bad item
            // aborts the whole load and leaves categories unchanged.
            items.forEach { el ->
                val id = el.asJsonObject.get("id").asInt
                val title = el.asJsonObject.get("title").asString
                val url = el.asJsonObject.get("url").asString
                val backupUrl = el.asJsonObject.get("backup_url").asString
                val thumbnail = el.asJsonObject.get("thumbnail").asString
                val order = el.asJsonObject.get("order").asInt
                val categoryObj =
                    (el.asJsonObject.get("categories") as JsonObject)
                // Only the "tags" string is kept, and it is the key that channels are grouped by.
                val categor = categoryObj.get("tags").asString
                val category =
                    Category(
                        categor
                    )
                allChannelList.add(
                    Channel(
                        id,
                        title,
                        url,
                        thumbnail,
                        category,
                        order,
                        backupUrl
                    )
                )
            }

            val allCategory =
                Category(
                    "Todos"
                )

            list.add(
                CategoryChannels(
                    allCategory,
                    emptyList()
                )
            )

            allChannelList.distinctBy { it.categories.tags }.forEach { channel ->
                val channelsList = allChannelList.filter { it.categories.tags == channel.categories.tags }
                    .sortedBy { it.categories.tags }
                list.add(
                    CategoryChannels(
                        channel.categories,
                        channelsList
                    )
                )
            }

            // Published only after the whole list is built.
            label.mutableCategories.value = list

        } else {

            label.mutableLoading.value = true

        }

    } catch (e: Exception) {

        Log.d("error", e.message ?: "")

        label.mutableLoading.value = true
    }
}

/** The coroutine that SearchViewModel launches: runs [channelLoader]. */
class ChannelLoader(
    private val endpoint: String,
    private val query: String,
    private val label: SearchViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = channelLoader(endpoint, query, label)
}

package app.channels

import android.util.Log
import com.aldelor.tv.model.Category
import com.aldelor.tv.model.CategoryChannels
import com.aldelor.tv.model.Channel
import eb.x_2
import y9.m_2
import y9.q_2

internal suspend fun channelLoader(
    endpoint: String,
    query: String,
    label: CategoryStateHolder
) {
    try {
        // A response of any other type throws ClassCastException, which the catch below reports as
        // a load failure.
        val resp = x_2.t0().fetchChannels(endpoint, query) as q_2

        val list = mutableListOf<CategoryChannels>()

        // Without a "data" key, loadFailed is set and categoryChannels keeps its previous value.
        if (resp.B.containsKey("data")) {
            val items = resp.B["data"] as m_2
            val allChannelList = mutableListOf<Channel>()

            items.forEach { el ->
                val id = el.d().j("id").c()
                val title = el.d().j("title").i()
                val url = el.d().j("url").i()
                val backupUrl = el.d().j("backup_url").i()
                val thumbnail = el.d().j("thumbnail").i()
                val order = el.d().j("order").c()
                val categoryObj =
                    (el.d().B["categories"] as q_2)
                val categor = categoryObj.j("tags").i()
                val category =
                    Category(
                        tags = categor
                    )
                allChannelList.add(
                    Channel(
                        id = id,
                        title = title,
                        url = url,
                        thumbnail = thumbnail,
                        categories = category,
                        order = order,
                        backupUrl
                    )
                )
            }

            val allCategory =
                Category(
                    tags = "Todos"
                )

            list.add(
                CategoryChannels(
                    category = allCategory,
                    channels = emptyList()
                )
            )

            // One entry per distinct tags value, in order of first appearance. Every channel in a
            // group has the same tags, so sorting by tags keeps the filtered order.
            allChannelList.distinctBy { it.categories.tags }.forEach { channel ->
                val channelsList = allChannelList.filter { it.categories.tags == channel.categories.tags }
                    .sortedBy { it.categories.tags }
                list.add(
                    CategoryChannels(
                        category = channel.categories,
                        channels = channelsList
                    )
                )
            }

            // Published once, after the whole list is built.
            label.categoryChannels.value = list

        } else {

            label.loadFailed.value = true

        }

    } catch (e: Exception) {

        Log.d("error", e.message ?: "")

        // Any failure, such as a missing field or a wrong cast, sets loadFailed and leaves
        // categoryChannels unchanged.
        label.loadFailed.value = true
    }
}

package app.feed

/**
 * Throws ClassCastException unless source is a ChannelResponse. Collects with index 1.
 */
suspend fun loadFeedOne(
    source: FeedSource,
    state: FeedState
) {

    val items = mutableListOf<Any>()

    (source as ChannelResponse)
        .events
        .collect(
            FeedStateCollector(
                items,
                state,
                1
            )
        )
}

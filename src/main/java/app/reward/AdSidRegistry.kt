package app.reward

import java.util.concurrent.ConcurrentHashMap

/** The ad slot each SDK ad id (sid) belongs to, as the ad loaders learn them. */
object AdSidRegistry {
    @JvmField
    val sidMap: MutableMap<String, String> = ConcurrentHashMap()
}

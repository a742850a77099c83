/*
 * Lists the sports, each with an icon drawable and a title string resource.
 */
package shared

import com.gold.llb.flow.R
import com.pelvivel.superpower.app.SuperPowerApplication

enum class Sport(val icon: Int, private val titleRes: Int) {
    RUNNING(R.drawable.sport_running, R.string.sport_running),
    WALKING(R.drawable.sport_walking, R.string.sport_walking),
    CYCLING(R.drawable.sport_cycling, R.string.sport_cycling),
    SKIPPING(R.drawable.sport_skipping, R.string.sport_skipping),
    SWIMMING(R.drawable.sport_swimming, R.string.sport_swimming),
    YOGA(R.drawable.sport_yoga, R.string.sport_yoga);

    /**
     * Each read fetches the string again through the application's resources rather than caching
     * it.
     */
    val title: String get() = SuperPowerApplication.getApplication().getString(titleRes)
}

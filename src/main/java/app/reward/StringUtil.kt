package app.reward

/**
 * The app's hidden strings. Their encoding is not part of this build, so each value is handed
 * back as it is stored.
 */
object StringUtil {
    @JvmStatic
    fun decode(value: String): String = value
}

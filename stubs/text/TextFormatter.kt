package text

/** Stand-in for the maker's text helper. */
object TextFormatter {
    fun concat(prefix: String, value: Int): String = prefix + value
}

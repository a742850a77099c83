package shared

/** A sport on the sport page: whether it is the one picked and whether it is done. */
class SportState(private val sport: Sport) {
    private var selected = false
    private var completed = false

    fun getSport() = sport

    fun isSelected() = selected

    fun isCompleted() = completed

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    fun complete() {
        completed = true
    }
}

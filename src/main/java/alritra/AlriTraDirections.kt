package alritra

/** The spirometer connection's route out: on to the step after the connection. */
object AlriTraDirections {
    fun actionNext(): String = "alritra_next"
}

package app.reward

/** A failed reward request: the server's error code, if it gave one, and its message. */
class ServerException(val code: String?, message: String?, cause: Throwable? = null) : RuntimeException(message, cause) {
    constructor(error: ApiError?) : this(error?.code, error?.msg)

    companion object {
        fun fromError(error: ApiError?) = ServerException(error)

        fun fromThrowable(e: Throwable) = e as? ServerException ?: ServerException(null, e.message, e)
    }
}

/*
 * Holds one shared, mutable Config whose referer starts empty and is changed in place.
 */
package settings

/**
 * App settings. The referer is empty unless set; WelcomeViewModel asks for the personal-info
 * statement only when it is not.
 */
object Configs {
    @JvmField
    val config = Config()

    class Config {
        var referer: String = ""
    }
}

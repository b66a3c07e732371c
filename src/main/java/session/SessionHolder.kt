/*
 * Exposes the single UserSession object to Java callers as two static fields.
 */
package session

/**
 * Gives the one [UserSession]; `current` and `instance` are the same object.
 */
object SessionHolder {
    @JvmField
    val current: UserSession = UserSession

    @JvmField
    val instance: UserSession = UserSession
}

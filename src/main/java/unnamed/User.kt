/*
 * A signed-in user as the server describes it (the api/auth replies): id, e-mail, name and avatar URL. Java
 * reads the fields by the letters a (id), b (e-mail), c (name), d (avatar URL).
 */
package unnamed

class User(id: String, email: String, name: String, avatarUrl: String?) {
    @JvmField val a: String = id
    @JvmField val b: String = email
    @JvmField val c: String = name
    @JvmField val d: String? = avatarUrl

    val id: String get() = a
    val email: String get() = b
    val name: String get() = c
    val avatarUrl: String? get() = d
}

package app.utils

/**
 * The app's password rule: at least 8 characters with at least one letter and one digit.
 */
fun validatePassword(password: String): Boolean =
    password.length >= 8 && Regex(".*[a-zA-Z].*").matches(password) && Regex(".*[0-9].*").matches(password)

/*
 * Four kinds of snackbar message: normal, success, error and info.
 */
package com.alvavio.base.mvp

enum class SnackBarType {
    NORMAL,
    SUCCESS,
    ERROR,
    INFO
}

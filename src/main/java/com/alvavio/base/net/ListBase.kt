/*
 * Response holder where errorNum defaults to -1, msg to "no data", and data to null.
 */
package com.alvavio.base.net

data class ListBase<T>(var errorNum: Int = -1,
                       var msg: String = "no data",
                       var data: Data<T>? = null
) {

    data class Data<T>(var list: List<T>? = null)

}

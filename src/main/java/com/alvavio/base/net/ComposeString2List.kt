package com.alvavio.base.net

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * Parses each JSON string into a ListBase, reading errorNum and msg from the top level and the
 * list from data.list, whose items are read as itemClass.
 */
class ComposeString2List<T>(private val itemClass: Class<T>) : ObservableTransformer<String, ListBase<T>> {

    override fun apply(upstream: Observable<String>): ObservableSource<ListBase<T>> {
        return upstream.map { s ->
            val jsonObject =
                Gson().fromJson(s, JsonObject::class.java)
            val listBase = ListBase<T>()
            listBase.errorNum = jsonObject.get("errorNum").asInt
            listBase.msg = jsonObject.get("msg").asString


            val data = jsonObject.getAsJsonObject("data")
            // Without a "list" key, listBase.data stays null rather than holding an empty list.
            if (data != null && data.has("list")) {
                val type = TypeToken.getParameterized(List::class.java, itemClass).type
                Log.e("TAG", "type:" + type)
                val list = Gson().fromJson<List<T>>(data.getAsJsonArray("list"), type)
                val items = ListBase.Data<T>()
                items.list = list
                listBase.data = items
            }

            listBase
        }
    }
}

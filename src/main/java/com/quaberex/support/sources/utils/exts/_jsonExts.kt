/*
 * Converts between Kotlin objects, JSON text and Gson tree types, and adds or merges members on a
 * JsonObject. Every converter builds its own pretty-printing Gson instance per call, so no Gson
 * state is shared between calls. Conversions from an object to a tree go through a round trip: the
 * value is serialized to a string and that string is parsed back into a JsonObject or JsonArray.
 * The three member-adding helpers accept different inputs: append takes a fixed set of types and
 * may throw on others, appendProperty logs and skips unknown types, and addAll copies the members
 * of another object.
 */
package com.quaberex.support.sources.utils.exts

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import com.quaberex.support.sources.provider.AppProvider
import com.quaberex.support.sources.provider.MomentProvider
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.provider.VoiceRoomProvider

/**
 * Gson 对象，转为指定数据
 */
inline fun <reified T> String.toEntity(): T? {
    val gson = GsonBuilder().setPrettyPrinting().create()
    // The anonymous TypeToken subclass keeps the reified T with its generic arguments, so a target
    // such as List<Foo> keeps its element type; malformed text makes Gson throw
    // JsonSyntaxException.
    return gson.fromJson(this, object : TypeToken<T?>() {}.type)
}

/**
 * Gson 对象，转为指定数据
 */
inline fun <reified T> JsonObject.asObject(): T? {
    val gson = GsonBuilder().setPrettyPrinting().create()
    return gson.fromJson(this, object : TypeToken<T?>() {}.type)
}

/**
 * Gson 数组对象，转为指定数据
 */
inline fun <reified T> JsonArray.asListObject(): List<T> {
    val gson = GsonBuilder().setPrettyPrinting().create()
    // The tree is deserialized directly, without going through a string, and the element type
    // comes from the reified T.
    return gson.fromJson(this, object : TypeToken<List<T>?>() {}.type)
}

/**
 * 对象转为 Json 字符串
 */
val Any?.asJsonString: String
    get() {
        val gson = GsonBuilder().setPrettyPrinting().create()
        // A null receiver gives the text null.
        return gson.toJson(this)
    }

/**
 * Gson 对象，转为JsonObject（对象不存在或者未JsonObject则抛出异常
 */
val Any.asGsonObject: JsonObject
    get() = if (this is String) {
        // A string receiver is parsed as JSON text rather than serialized as a string value; text
        // that is not a JSON object makes asJsonObject throw.
        JsonParser.parseString(this).asJsonObject!!
    } else {
        val gson = GsonBuilder().setPrettyPrinting().create()
        // Any other value is serialized first and the text is parsed again, so the result is a
        // separate tree built from the value's fields.
        val json = gson.toJson(this)
        JsonParser.parseString(json).asJsonObject!!
    }

/**
 * Gson 对象，转为JsonArray（不是数组则抛出异常
 */
val List<Any?>.asGsonArray: JsonArray
    get() {
        val gson = GsonBuilder().setPrettyPrinting().create()
        val json = gson.toJson(this)
        return JsonParser.parseString(json).asJsonArray
    }

/**
 * List 转为 JsonArray
 */
val List<JsonObject?>.asJsonArray: JsonArray
    get() {
        val mJSONArray = JsonArray()
        // JsonArray.add stores null entries as JsonNull, so the array keeps the list's size and
        // order.
        for (jsonObject in this) mJSONArray.add(jsonObject)
        return mJSONArray
    }

fun JsonObject.append(key: String, value: Any): JsonObject {
    // Only the listed types are written; a value of any other type is never added.
    when (value) {
        is String -> addProperty(key, value)
        is Boolean -> addProperty(key, value)
        is Number -> addProperty(key, value)
        is Char -> addProperty(key, value)
        is JsonArray -> add(key, value)
        is JsonObject -> add(key, value)
        else -> {
            // For other types, the provider resolved here decides the outcome: if it is an
            // AppProvider whose isDebugState is true, an IllegalArgumentException is thrown,
            // otherwise the value is dropped and the object is returned unchanged.
            val provider = when (AppProvider::class.java) {
                MomentProvider::class.java -> ProviderManager.momentProvider
                AppProvider::class.java -> ProviderManager.commonProvider
                VoiceRoomProvider::class.java -> ProviderManager.voiceRoomProvider
                else -> null
            } as? AppProvider
            provider?.let {
                if (it.isDebugState)
                    throw IllegalArgumentException("illegal json element")
            }
        }
    }
    // The receiver is returned so that calls can be chained, e.g. obj.append("a", 1).append("b",
    // true).
    return this
}

fun JsonObject.appendProperty(key: String, value: Any) {
    // Unlike append, this accepts any JsonElement, including JsonNull and primitives; Char and
    // other types are only logged and skipped.
    when (value) {
        is Number -> addProperty(key, value)
        is String -> addProperty(key, value)
        is Boolean -> addProperty(key, value)
        is JsonElement -> add(key, value)
        else -> {
            logError("TAG.Error.Json", null, "【appendProperty】未知类型[$value]")
        }
    }
}

fun JsonObject.addAll(jsonObject: JsonObject?) {
    jsonObject?.run {
        // Because run is inline, this return leaves addAll itself; an empty or null source leaves
        // the receiver untouched.
        if (this.isEmpty) return
        val entrySet: Set<Map.Entry<String, JsonElement>> = this.entrySet()
        entrySet.forEach {
            if (it.value.isJsonNull) {
                // Members are added under the same key, so a key that already exists in the
                // receiver is replaced by the source's value.
                this@addAll.add(it.key, it.value.asJsonNull)
            } else if (it.value.isJsonArray) {
                this@addAll.add(it.key, it.value.asJsonArray)
            } else if (it.value.isJsonObject) {
                this@addAll.add(it.key, it.value.asJsonObject)
            }
            (it.value as? JsonPrimitive).let { elem ->
                when {
                    // Primitives are matched here by kind and added again through addProperty; for
                    // nulls, arrays and objects the cast gives null, so nothing more is added.
                    elem?.isBoolean == true -> this@addAll.addProperty(it.key, it.value.asBoolean)
                    elem?.isNumber == true -> this@addAll.addProperty(it.key, it.value.asNumber)
                    elem?.isString == true -> this@addAll.addProperty(it.key, it.value.asString)
                }
            }
        }
    }
}

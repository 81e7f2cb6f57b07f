/*
 * Turns a JSON object of station entries into a StationDto list ordered by sort. Each value is
 * parsed through the Gson context, and then the station is named after its key.
 */
package com.evmetra.android.data.dto

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

internal class StationsDeserializer : JsonDeserializer<List<StationDto>> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<StationDto> {
        // asJsonObject fails on an array or primitive, so only an object-shaped payload is
        // accepted.
        val jsonObject = json.asJsonObject
        return buildList {
            // Each entry key is the station name; the value holds the rest of the station data
            jsonObject.entrySet().forEach {
                val station = context.deserialize<StationDto>(
                    it.value,
                    TypeToken.get(StationDto::class.java).type
                )
                // The key always wins over any name parsed from the value.
                station.name = it.key
                add(station)
            }
            // The sort is stable, so stations with equal sort values, such as two at the default
            // 0, keep the object's entry order.
            if (size > 1)
                sortWith { a, b -> compareValues(a.sort, b.sort) }
        }
    }
}

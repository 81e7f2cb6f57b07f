/*
 * Chooses, for each Retrofit method, which library converts its response body, based on the method
 * annotations Retrofit passes in; request bodies are left to other factories.
 */
package com.evmetra.android.data.remote

import android.util.Log
import com.google.gson.GsonBuilder
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

// Methods annotated with @Xml are parsed with SimpleXml, all others with Gson
class XmlOrJsonConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        Log.d("TAG_APP", "responseBodyConverter -------------")
        // Logs every annotation's qualified name for debugging.
        annotations.indices.forEach {
            Log.d("TAG_APP", "responseBodyConverter ${annotations[it].annotationClass.qualifiedName} ${Xml::class.qualifiedName}")
        }
        // Methods marked @Json or with no marker find nothing here and fall through to the Gson
        // branch.
        val annotation =
            annotations.find { it.annotationClass.qualifiedName == Xml::class.qualifiedName }

        return if (annotation != null) {
            Log.d("TAG_APP", "responseBodyConverter Xml")
            SimpleXmlConverterFactory
                .create()
                .responseBodyConverter(type, annotations, retrofit)
        } else {
            Log.d("TAG_APP", "responseBodyConverter Json")
            // A new Gson-backed factory is built on each call.
            GsonConverterFactory.create(GsonBuilder().create())
                .responseBodyConverter(type, annotations, retrofit)
        }
    }
}

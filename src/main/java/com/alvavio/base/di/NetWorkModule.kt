/*
 * Provides the network stack as singletons in dependency order. The Context yields a disk cache,
 * and the cache feeds an OkHttpClient with persistent cookies and with header and logging
 * interceptors. That client backs a Retrofit instance with Gson and RxJava2 support. Constructor
 * values are fixed when BaseApplication builds the component, so the header pairs and logging flag
 * cannot change afterwards.
 */
package com.alvavio.base.di

import android.content.Context
import android.webkit.WebSettings
import com.google.gson.GsonBuilder
import com.alvavio.base.app.BaseApplication
import com.alvavio.base.deserializer.DateJsonDeserializer
import com.alvavio.base.deserializer.LongJsonDeserializer
import com.alvavio.base.net.cookie.PersistentCookieJar
import com.alvavio.base.net.cookie.cache.SetCookieCache
import com.alvavio.base.net.cookie.persistence.SharedPrefsCookiePersistor
import com.alvavio.base.utils.AppUtils
import com.alvavio.base.utils.LogUtil
import com.alvavio.base.utils.StringUtils
import dagger.Module
import dagger.Provides
import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 *NetWorkModule
 */
@Module
class NetWorkModule(
    private val baseUrl: String,
    private val token: String,
    private val isLoggingHttpInfo: Boolean,
    private val headKey_a: String,
    private val headvalue_a: String,
    private val headKey_b: String,
    private val headvalue_b: String
) {
    val TAG = "NetWorkModule"


    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Date and Long fields get custom deserializers, so either epoch numbers or date strings
        // in responses map onto them.
        val gson =
            GsonBuilder().registerTypeAdapter(Date::class.java, DateJsonDeserializer()).registerTypeAdapter(
                Long::class.java,
                LongJsonDeserializer()
            ).create()
        // Retrofit asks converter factories in the order added. Scalars therefore handles String
        // and primitive bodies before Gson, and Gson takes everything else.
        val retrofit = Retrofit.Builder()
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()
        return retrofit
    }


    @Singleton
    @Provides
    fun provideOkHttpClient(cache: Cache): OkHttpClient {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = getInterceptorLevel()

        val okHttpClient = OkHttpClient.Builder()
            .cache(cache)
            .cookieJar(
                PersistentCookieJar(
                    SetCookieCache(),
                    SharedPrefsCookiePersistor(BaseApplication.instance)
                )
            )
            .addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    // Every request gets JSON Accept, form-encoded Content-Type and an
                    // Authorization value taken from AppUtils.SP_LOGIN_TOKEN_INFO.
                    val builder = chain.request()
                        .newBuilder()
                        .addHeader("Accept", "application/json")
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")

                        .addHeader(
                            "Authorization",
                            AppUtils.SP_LOGIN_TOKEN_INFO
                        )
                        .removeHeader("User-Agent")
                    // Any earlier User-Agent was removed above, so exactly one value is sent: the
                    // WebView default plus a fixed suffix.
                    builder.addHeader(
                        "User-Agent",
                        WebSettings.getDefaultUserAgent(BaseApplication.instance) + "(android/thxs/app/okhttp/3.11.0)"
                    )

                    // 用于接口验证所需要特别的请求头

                    LogUtil.e("dev", "Authorization header added")
                    // Each optional pair is added only when StringUtils.isEmpty does not report
                    // its value as empty; the key itself is not checked.
                    if (!StringUtils.isEmpty(headvalue_a)) {
                        LogUtil.d("", "dev appclient header key_a==" + headKey_a)
                        builder.addHeader(headKey_a, headvalue_a!!)
                    }
                    if (!StringUtils.isEmpty(headvalue_b)) {
                        LogUtil.d("", "dev appclient header key_b==" + headKey_b)
                        builder.addHeader(headKey_b, headvalue_b!!)
                    }

                    return chain.proceed(builder.build())
                }
            })
            .addInterceptor(interceptor)
            .connectTimeout(25, TimeUnit.SECONDS)
            .readTimeout(25, TimeUnit.SECONDS)
            .build()
        return okHttpClient
    }

    // 获取拦截器输出信息级别
    private fun getInterceptorLevel(): HttpLoggingInterceptor.Level {
        // BODY logs headers and bodies of every request and response; NONE turns logging off.
        return if (isLoggingHttpInfo) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
    }

    @Singleton
    @Provides
    fun provideOkHttpCache(context: Context): Cache {
        // cache all http request
        val cacheSize = 10 * 1024 * 1024
        // 10 * 1024 * 1024 = 10,485,760 bytes, stored under the context's cache directory.
        val cacheDir = context.cacheDir
        return Cache(cacheDir, cacheSize.toLong())
    }
}

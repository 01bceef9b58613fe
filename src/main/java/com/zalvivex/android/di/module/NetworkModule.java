/*
 * A Dagger module that builds the network stack. A disk cache goes into one OkHttpClient, and that
 * client, with one Gson setup, goes into two Retrofit instances: an unqualified one and one named
 * "map". Each Retrofit then creates its own API interface. Dagger orders the calls from the
 * parameters: cache first, then client and Gson, then each Retrofit, then its API. The
 * @Named("map") qualifier must match on both sides, or MapApi would be built on the unqualified
 * Retrofit.
 */
package com.zalvivex.android.di.module;

import android.app.Application;

import com.zalvivex.android.data.remote.MapApi;
import com.zalvivex.android.tools.HubcarApi;
import com.zalvivex.android.tools.ResponseConverterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetworkModule {
    @Provides
    Cache provideCache(Application application) {
        // The cache holds 10 × 1024 × 1024 = 10,485,760 bytes in the app's cache directory.
        return new Cache(application.getCacheDir(), 10 * 1024 * 1024);
    }

    @Provides
    Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // A Java field such as groupId maps to the JSON key group_id. setLenient lets Gson accept
        // JSON that strict parsing rejects.
        gsonBuilder.setFieldNamingPolicy(com.google.gson.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        gsonBuilder.setLenient();
        return gsonBuilder.create();
    }

    @Provides
    OkHttpClient provideOkHttpClient(Cache cache) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs only request and response lines, not headers or bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Writes may take up to 5 minutes, while connecting and reading are each limited to 30
        // seconds.
        return new OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(5L, TimeUnit.MINUTES)
                .readTimeout(30L, TimeUnit.SECONDS)
                .cache(cache)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    /**
     * The base URL is the system property zalvivex.api.url when set (e.g. a local stand-in server).
     */
    @Provides
    Retrofit provideServiceRetrofit(Gson gson, OkHttpClient okHttpClient) {
        // Retrofit tries converters in the order they are added, so ResponseConverterFactory gets
        // the first chance at each type and Gson handles the rest. A base URL set through the
        // property must end in "/", or Retrofit throws IllegalArgumentException.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("zalvivex.api.url", "https://service.example/webservice/"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new ResponseConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
    }

    /**
     * The map service's Retrofit, named "map"; its base URL is the system property
     * zalvivex.map.url when set.
     */
    @Provides
    @Named("map")
    Retrofit provideMapRetrofit(Gson gson, OkHttpClient okHttpClient) {
        // The setup matches the unqualified Retrofit except for the base URL. Both use the same
        // OkHttpClient, so they share its cache, timeouts and logging.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("zalvivex.map.url", "https://map.ir/"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new ResponseConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
    }

    @Provides
    HubcarApi provideServiceApi(Retrofit retrofit) {
        return retrofit.create(HubcarApi.class);
    }

    @Provides
    MapApi provideMapApi(@Named("map") Retrofit retrofit) {
        return retrofit.create(MapApi.class);
    }
}

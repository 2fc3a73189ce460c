// Stand-in for the calendar SDK's repository manager (part of com.telrolin.calendar.toolkit): one
// Retrofit on the app's server setting (config/ServerConfig.kt), calls run on the io scheduler
// (Schedulers.io() looked up at each call, so a scheduler handler set later applies).
package com.telrolin.calendar.toolkit.http;

import com.evviza.geek.config.ServerConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RepositoryManager {
    private static final RepositoryManager INSTANCE = new RepositoryManager();

    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    private Retrofit retrofit;

    public static RepositoryManager getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(ServerConfig.BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(new Scheduler() {
                        @Override
                        public Worker createWorker() {
                            return Schedulers.io().createWorker();
                        }
                    }))
                    .build();
        }
        Object instance = services.get(service);
        if (instance == null) {
            instance = retrofit.create(service);
            services.put(service, instance);
        }
        return (T) instance;
    }
}

/*
 * Hands out Retrofit service proxies from one cached Retrofit instance. On each call it compares
 * the current base URL with the one the cache was built for, and rebuilds when they differ.
 * Services created earlier keep pointing at their old base URL.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of ApiServices on ServerUrl.getBaseUrl(). The Retrofit instance is
 * shared and rebuilt when the base URL setting changes.
 */
public final class ApiFactory {

    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    private ApiFactory() {
    }

    public static <S> S create(Class<S> service) {
        return getRetrofit().create(service);
    }

    /**
     * Synchronized so retrofit and retrofitBaseUrl always change together, and concurrent first
     * calls build only one instance.
     */
    private static synchronized Retrofit getRetrofit() {
        String baseUrl = ServerUrl.getBaseUrl();
        // A null base URL throws here. Retrofit also rejects a base URL without a trailing slash.
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            // Recorded only after build succeeds, so a failed build is retried on the next call.
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }
}

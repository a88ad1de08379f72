/*
 * Keeps one process-wide Retrofit instance and one cached service proxy per interface. getClient
 * builds Retrofit lazily on its first call. That build adds body-level logging, a header
 * interceptor, 60-second connect, read and write timeouts and Gson conversion against the base
 * URL. Each later call reuses that instance and creates or returns a proxy keyed by the
 * interface's canonical name. getInstance stores only the application context of its first caller.
 */
package apps.tech.orcho.erps.app_aec.rest;

import android.content.Context;

import apps.tech.orcho.erps.app_aec.utils.AppConstants;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * This class provides the HTTP client and the Retrofit instance
 */
public class HttpClient {

    /**
     * Built once, so the forNotification flag of the very first getClient call decides which
     * interceptor every later client uses. A later call with the other flag gets the same
     * Retrofit.
     */
    private static Retrofit mRetrofit;
    private static Context mContext;
    private static HttpClient mInstance;

    /**
     * Copied from AppConstants.BASE_URL when this class is initialised, so a later change to
     * BASE_URL does not reach an already-loaded client.
     */
    private static String API_URL = AppConstants.BASE_URL;
    private static final int SIZE_OF_CACHE = 10 * 1024 * 1024; // 10 MB

    /**
     * Values are proxies of different interface types, hence Object here and the unchecked cast
     * when reading.
     */
    private static Map<String, Object> mClients = new HashMap<>();

    private HttpClient() {
    }

    /**
     * Only the first context is kept, as its application context so that no activity is held;
     * later calls return the same instance and ignore their context.
     */
    public static HttpClient getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new HttpClient();
        }
        if (mContext == null) {
            mContext = context.getApplicationContext();
        }
        return mInstance;
    }

    public static <T> T getClient(Class<T> tClass, boolean forNotification) {
        if (mRetrofit == null) {

            Interceptor headerAuthorizationInterceptor;
            // BODY level logs request and response lines, headers and bodies.
            final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);

            // Without the notification flag the request passes on unchanged. With it, an
            // Authorization header "key=" + SERVER_KEY is added to every request.
            if (!forNotification) {
                headerAuthorizationInterceptor = new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request().newBuilder().build();
                        return chain.proceed(request);
                    }
                };
            } else {
                headerAuthorizationInterceptor = new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request().newBuilder().addHeader("Authorization", "key=" + AppConstants.SERVER_KEY).build();
                        return chain.proceed(request);
                    }
                };
            }

            // Interceptors run in the order added, so the logger sees each request before the
            // header interceptor adds Authorization.
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(API_URL)
                    .client(new OkHttpClient.Builder()
                            .addInterceptor(loggingInterceptor)
                            .addInterceptor(headerAuthorizationInterceptor)
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }

        // For example, getClient(Services.class, false) twice stores the proxy under
        // "apps.tech.orcho.erps.app_aec.rest.Services" on the first call and returns that same
        // object on the second.
        T client = (T) mClients.get(tClass.getCanonicalName());
        if (client == null) {
            client = mRetrofit.create(tClass);
            mClients.put(tClass.getCanonicalName(), client);
        }
        return client;
    }


}

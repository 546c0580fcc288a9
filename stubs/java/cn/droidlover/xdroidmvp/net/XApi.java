// Stand-in for cn.droidlover.xdroidmvp.net.XApi (the app's fork of the XDroidMvp framework, not
// served by any registry): builds Retrofit 2 clients (OkHttp, RxJava 2 call adapter, Gson
// converter) with the registered NetProvider, and the transformers every request is composed with.
package cn.droidlover.xdroidmvp.net;

import java.util.HashMap;
import java.util.Map;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class XApi {
    private static final XApi INSTANCE = new XApi();

    private NetProvider provider;
    private final Map<String, Retrofit> retrofits = new HashMap<>();

    private XApi() {
    }

    public static XApi getInstance() {
        return INSTANCE;
    }

    /** Sets the provider used by the clients built from now on. */
    public static void registerProvider(NetProvider provider) {
        INSTANCE.provider = provider;
    }

    /** Forgets the clients built so far, so the next getRetrofit builds a new one. */
    public static void clearCache() {
        synchronized (INSTANCE.retrofits) {
            INSTANCE.retrofits.clear();
        }
    }

    public NetProvider getNetProvider() {
        return provider;
    }

    /** One Retrofit per base URL, built on first use with the registered provider. */
    public Retrofit getRetrofit(String baseUrl) {
        synchronized (retrofits) {
            Retrofit retrofit = retrofits.get(baseUrl);
            if (retrofit == null) {
                retrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(buildClient())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build();
                retrofits.put(baseUrl, retrofit);
            }
            return retrofit;
        }
    }

    private OkHttpClient buildClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (provider != null) {
            Interceptor[] interceptors = provider.configInterceptors();
            if (interceptors != null) {
                for (Interceptor interceptor : interceptors) {
                    builder.addInterceptor(interceptor);
                }
            }
            if (provider.configLogEnable()) {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(logging);
            }
        }
        return builder.build();
    }

    /** Turns a response whose BaseModel reports an error into a NetError carrying its code. */
    public static <T extends BaseModel> FlowableTransformer<T, T> getApiTransformer() {
        return upstream -> upstream.flatMap(model -> model.isError()
                ? Flowable.<T>error(new NetError(model.msg, model.code))
                : Flowable.just(model));
    }

    /** Runs the request on the io scheduler and delivers on the main thread. */
    public static <T> FlowableTransformer<T, T> getScheduler() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

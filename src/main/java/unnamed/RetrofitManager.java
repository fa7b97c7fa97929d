/*
 * Builds Retrofit ApiService instances over one shared OkHttp client and downloads a file with
 * progress. setListener must run before download, because it fixes the base for relative URLs and
 * the SetView and ProgressReporter that download captures. download runs the call on a thread of
 * its own and posts start, progress, finish or failure through the reporter's handler. It also
 * keeps the call so cancel and release can stop it, and a cancelled call reports neither finish
 * nor failure.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's HTTP client: makes the backend's ApiService and downloads the update APK.
 * The backend's address is a setting: the system property "djc.api.url" (default below).
 */
public class RetrofitManager {

    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8090/";

    /**
     * Created lazily by getInstance, which is synchronized so two threads cannot each build one.
     */
    public static RetrofitManager instance;

    /**
     * Shared by every ApiService and every download: 15 s to connect and 30 s between reads.
     */
    public OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    public String downloadBaseUrl;
    public SetView listener;
    public ProgressReporter progressReporter;
    public Call downloadCall;

    public static synchronized RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    /**
     * Read on every call, so a property set later applies to the next createApi or setListener.
     */
    public static String baseUrl() {
        return System.getProperty("djc.api.url", DEFAULT_BASE_URL);
    }

    /**
     * The backend's service at baseUrl, or at the configured address when baseUrl is null.
     */
    public ApiService createApi(String baseUrl) {
        // A new Retrofit is built on every call. Responses are parsed with Gson, and calls come
        // back as RxJava 2 types.
        return new Retrofit.Builder()
                .baseUrl(baseUrl == null ? baseUrl() : baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * The listener hears of the next download; a relative download URL is taken against baseUrl
     * (the configured address when null).
     */
    public void setListener(String baseUrl, SetView listener) {
        this.downloadBaseUrl = baseUrl == null ? baseUrl() : baseUrl;
        this.listener = listener;
        // Replaced on every call, so a download already running keeps the reporter it captured.
        this.progressReporter = new ProgressReporter();
        progressReporter.init(listener);
    }

    /**
     * Downloads url into dirPath/fileName on a background thread; the listener hears of the start,
     * the progress in percent and the finished file (or the failure) on the main thread.
     */
    public void download(String url, final String dirPath, final String fileName) {
        // Copied into locals so a later setListener or release does not change whom this download
        // reports to.
        final SetView target = listener;
        final ProgressReporter reporter = progressReporter;
        // HttpUrl.get throws when setListener never ran, because downloadBaseUrl is then null. An
        // absolute url replaces the base; a relative one such as files/app.apk is taken against
        // the base's directory.
        HttpUrl resolved = HttpUrl.get(downloadBaseUrl).resolve(url);
        final Call call = client.newCall(new Request.Builder().url(resolved).build());
        // Only the latest call is kept, so cancel stops the most recent download.
        downloadCall = call;
        reporter.handler.post(target::onStartDownload);
        new Thread(() -> {
            try {
                // execute blocks this background thread. A failed request, a non-success status
                // and a write error all end in the catch below.
                File file = save(call.execute(), reporter, new File(dirPath, fileName));
                reporter.handler.post(() -> {
                    // Checked on the main thread when the result is delivered, so a cancel that
                    // comes after the file was saved still suppresses onFinishDownload.
                    if (!call.isCanceled()) {
                        target.onFinishDownload(file);
                    }
                });
            } catch (IOException e) {
                if (!call.isCanceled()) {
                    reporter.handler.post(() -> target.onFail(e));
                }
            }
        }).start();
    }

    /**
     * Copies the body to file in 8 KB chunks and reports the percent done after each chunk. A
     * non-2xx response or a missing body throws IOException carrying the status code, and
     * try-with-resources closes the body on every path.
     */
    public static File save(Response response, ProgressReporter reporter, File file) throws IOException {
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            file.getParentFile().mkdirs();
            long total = body.contentLength(), done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // contentLength is -1 when the size is unknown, so no progress is reported
                    // then. The product is computed as a long, so large files cannot overflow int:
                    // 5,000,000 of 20,000,000 bytes gives 25.
                    if (total > 0) {
                        reporter.reportProgress((int) (done * 100 / total));
                    }
                }
            }
            return file;
        }
    }

    public void cancel() {
        if (downloadCall != null) {
            downloadCall.cancel();
        }
    }

    /**
     * Forgets the listener, so a closed screen hears of nothing more.
     */
    public void release() {
        // The listener is dropped, then the call is cancelled and forgotten. A thread already
        // running still holds its own copy of the target, so the cancel is what keeps it quiet.
        listener = null;
        cancel();
        downloadCall = null;
    }
}

/*
 * HTTP callback that streams a successful response body into the target file and then reports
 * success to the listener. A network failure, a non-successful status and an IOException while
 * writing all report code 0 with the same message, so the listener cannot tell them apart by code.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class FileDownloadCallback implements Callback {

    public final TaskRunner task;
    public final DefaultErrorListener listener;
    public final File target;

    public FileDownloadCallback(TaskRunner task, DefaultErrorListener listener, File target) {
        this.task = task;
        this.listener = listener;
        this.target = target;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.listener.onFailure(0, "download failed");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            BufferedSink sink = null;
            try {
                sink = Okio.buffer(Okio.sink(target));
                sink.writeAll(response.body().source());
                // Closing inside the try flushes the buffer, so a write failure that surfaces at
                // close still reaches the failure path instead of onSuccess.
                sink.close();
            } catch (IOException e) {
                if (sink != null) {
                    try {
                        sink.close();
                    } catch (IOException ignored) {
                    }
                }
                this.listener.onFailure(0, "download failed");
                return;
            }
            this.listener.onSuccess();
        } else {
            this.listener.onFailure(0, "download failed");
        }
    }

}

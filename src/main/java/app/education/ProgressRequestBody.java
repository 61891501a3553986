/*
 * Wraps another OkHttp RequestBody so its upload reports progress: length and media type come
 * straight from the wrapped body, and writeTo sends the bytes through a ProgressSink that counts
 * each write and passes the percentage so far to the listener.
 */
package app.education;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Buffer;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public final class ProgressRequestBody extends RequestBody {
    public RequestBody requestBody;
    public ProgressListener progressListener;

    public ProgressRequestBody(RequestBody requestBody, ProgressListener progressListener) {
        this.requestBody = requestBody;
        this.progressListener = progressListener;
    }

    public interface ProgressListener {
        void onProgress(int percentage);
    }

    @Override
    public final long contentLength() {
        try {
            return requestBody.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException from the wrapped body becomes -1, which OkHttp reads as an unknown
            // length.
            return -1;
        }
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        BufferedSink progressSink = Okio.buffer(new ProgressSink(sink));

        requestBody.writeTo(progressSink);
        // Flushing pushes bytes still held in the Okio buffer through ProgressSink, so the final
        // progress calls happen before writeTo returns.
        progressSink.flush();
    }

    @Override
    public final MediaType contentType() {
        return requestBody.contentType();
    }

    public final class ProgressSink extends ForwardingSink {
        public long bytesWritten = 0;

        public ProgressSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public final void write(Buffer source, long byteCount)
                throws IOException {
            super.write(source, byteCount);

            bytesWritten += byteCount;
            // With a length of 2000, writes of 500 bytes report 25, 50, 75 and 100, while 1999
            // bytes give 99.95, cast down to 99; contentLength() is queried again on every write.
            float progress = bytesWritten * 100.0f
                    / contentLength();
            // an unknown length (-1) gives a negative value, reported as 0
            if (progress >= 0.0f) {
                progressListener.onProgress((int) progress);
            } else {
                progressListener.onProgress(0);
            }
        }
    }
}

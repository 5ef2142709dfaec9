/*
 * Runs one blocking HTTP exchange on whichever thread calls run(). It builds an OkHttp request
 * from the Request's URL, headers, method and body, sends it through one shared client, then turns
 * the outcome into exactly one callback call. The answer is decoded as text before the status is
 * judged.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends one Request with OkHttp on the thread that runs it and reports the body to the callback. The
 * request's headers go out exactly as given (the OCR signature covers Content-Type and Host). A gzip
 * answer is unpacked with OcrHelper.gunzipToString. A non-2xx status or an I/O failure goes to onFailure.
 */
public class RequestTask implements Runnable {
    /**
     * Applies when the request has no Content-Type header, and is then also the media type given
     * to the body.
     */
    private static final String DEFAULT_CONTENT_TYPE = "application/json; charset=utf-8";
    /**
     * One client is shared by every task, so connections are pooled, and these timeouts apply to
     * each call.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();

    public final TypedCallback callback;
    public final Request request;

    public RequestTask(TypedCallback callback, Request request) {
        this.callback = callback;
        this.request = request;
    }

    @Override
    public void run() {
        okhttp3.Request.Builder builder;
        try {
            // OkHttp's builder throws IllegalArgumentException for a URL it cannot parse. That
            // case is reported as a failure and nothing is sent.
            builder = new okhttp3.Request.Builder().url(request.getUrl());
        } catch (IllegalArgumentException e) {
            callback.onFailure("bad url: " + request.getUrl());
            return;
        }
        String contentType = DEFAULT_CONTENT_TYPE;
        if (request.getHeaders() != null) {
            // header() replaces any earlier value of the same name. The last Content-Type entry,
            // matched without regard to case, becomes the body's media type.
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                builder.header(header.getKey(), header.getValue());
                if ("Content-Type".equalsIgnoreCase(header.getKey())) {
                    contentType = header.getValue();
                }
            }
        }
        // When Accept-Encoding is set by hand, OkHttp no longer unpacks gzip by itself. That is
        // why the Content-Encoding check below unpacks the body.
        builder.header("Accept-Encoding", "gzip");
        Object body = request.getBody();
        // A null body is sent as an empty string and a String goes as is. Anything else is
        // serialized to JSON with Gson.
        String text = body == null ? "" : body instanceof String ? (String) body : new Gson().toJson(body);
        // A body is attached whatever the method, encoded as UTF-8 bytes.
        builder.method(request.getMethod().name(),
                RequestBody.create(MediaType.parse(contentType), text.getBytes(StandardCharsets.UTF_8)));
        // execute() blocks until the answer arrives. try-with-resources closes the response on
        // every path.
        try (Response response = CLIENT.newCall(builder.build()).execute()) {
            ResponseBody responseBody = response.body();
            byte[] bytes = responseBody == null ? new byte[0] : responseBody.bytes();
            String answer = "gzip".equalsIgnoreCase(response.header("Content-Encoding"))
                    ? OcrHelper.gunzipToString(bytes) : new String(bytes, StandardCharsets.UTF_8);
            // The status is checked before the decoded text, so an error status is reported even
            // when the body could not be unpacked.
            if (!response.isSuccessful()) {
                callback.onFailure("HTTP " + response.code() + " " + answer);
            } else if (answer == null) {
                callback.onFailure("unreadable gzip response");
            } else {
                callback.onResponse(answer);
            }
        } catch (IOException e) {
            // The message is the exception's simple class name, a colon and its message, for
            // example for a timeout.
            callback.onFailure(e.getClass().getSimpleName() + ": " + e.getMessage());
        }
    }
}

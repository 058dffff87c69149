/*
 * Runs one HTTP request on a worker thread. It either reads the body as UTF-8 text, when target is
 * null, or streams it into the target file. start shows the callback's dialog on the calling
 * thread and queues the handler on the executor. run retries on IOException, turns every failure
 * into an HttpError and hands the outcome to deliver, which posts it to the main thread. The
 * volatile cancelled flag and connection field are shared with cancel: copy stops on the flag,
 * progress and deliver drop callbacks once it is set, and cancel disconnects the live connection.
 */
package com.pelronor.xutils.http;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.pelronor.xutils.exception.HttpError;
import com.pelronor.xutils.http.callback.RequestCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One request in flight. It runs on a worker thread and reports every stage to its callback on
 * the main thread; any failure of the worker, of whatever kind, ends in onFailure.
 */
public class HttpHandler<T> implements Runnable {
    /**
     * Captures the name after filename= in Content-Disposition, with or without quotes, stopping
     * at a quote or semicolon: attachment; filename="a.pdf" gives a.pdf.
     */
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"?([^\";]+)\"?");

    private final HttpMethod method;
    private final String url;
    private final RequestParams params;
    private final RequestCallback<T> callback;
    private final int timeout;
    private final int retryCount;
    private final String target;
    private final boolean autoResume;
    private final boolean autoRename;
    /**
     * Bound to the main looper, so every callback runs on the UI thread whichever thread built the
     * handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled = false;
    private volatile HttpURLConnection connection;
    private Dialog dialog;

    public HttpHandler(HttpMethod method, String url, RequestParams params, RequestCallback<T> callback, int timeout,
            int retryCount, String target, boolean autoResume, boolean autoRename) {
        this.method = method;
        this.url = url;
        // A null params becomes an empty one, so encodeForm and the files check need no null test;
        // empty params leave the URL unchanged.
        this.params = params == null ? new RequestParams() : params;
        this.callback = callback;
        this.timeout = timeout;
        this.retryCount = retryCount;
        this.target = target;
        this.autoResume = autoResume;
        this.autoRename = autoRename;
    }

    /**
     * Stops the request: the dialog closes and the callback hears nothing more.
     */
    public void cancel() {
        // The flag is set before disconnecting, so the IOException the disconnect causes in the
        // worker is seen as cancelled at the retry check and not retried.
        cancelled = true;
        // Read into a local because the worker may clear the field between the check and the call.
        HttpURLConnection conn = connection;
        if (conn != null) {
            conn.disconnect();
        }
        // cancel may run on any thread, so dismissal is posted. deliver dismisses again, which is
        // harmless because dismissDialog checks isShowing.
        mainHandler.post(new Runnable() {
            public void run() {
                dismissDialog();
            }
        });
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void start(Executor executor) {
        dialog = callback.getLoadingDialog();
        if (dialog != null) {
            dialog.show();
        }
        executor.execute(this);
    }

    @Override
    public void run() {
        Object result = null;
        HttpError error = null;
        try {
            // Attempt 0 is the first try; with retryCount 2 there are up to three tries, and the
            // third IOException is rethrown since 2 >= 2. HttpError is not an IOException, so a
            // non-2xx status is never retried.
            for (int attempt = 0; ; attempt++) {
                try {
                    result = target == null ? fetchText() : download();
                    break;
                } catch (IOException e) {
                    if (cancelled || attempt >= retryCount) {
                        throw e;
                    }
                }
            }
        } catch (HttpError e) {
            // A status HttpError keeps its message. Other IOExceptions get the fixed
            // network-failure message, and any other Throwable gets its own toString.
            error = e;
        } catch (IOException e) {
            error = new HttpError("网络连接失败，请稍后再试", e);
        } catch (Throwable e) {
            error = new HttpError(String.valueOf(e), e);
        } finally {
            // Cleared so a later cancel does not disconnect a finished connection.
            connection = null;
        }
        deliver(result, error);
    }

    @SuppressWarnings("unchecked")
    private void deliver(final Object result, final HttpError error) {
        mainHandler.post(new Runnable() {
            public void run() {
                dismissDialog();
                // Checked on the main thread, so a cancel that happens before this runs suppresses
                // both outcomes while the dialog still closes.
                if (cancelled) {
                    return;
                }
                if (error != null) {
                    callback.onFailure(error, error.getMessage());
                } else {
                    // The result is a String for text requests and a File for downloads; T must
                    // match, since this cast is not checked here.
                    callback.onSuccess(new ResponseEntity<T>((T) result));
                }
            }
        });
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Both timeouts use the same millisecond value. The connection is stored so cancel can reach
     * it.
     */
    private HttpURLConnection open(String address) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
        conn.setConnectTimeout(timeout);
        conn.setReadTimeout(timeout);
        connection = conn;
        return conn;
    }

    private String fetchText() throws IOException, HttpError {
        HttpURLConnection conn;
        // GET carries the parameters in the query string; any other method sends them as the body.
        if (method == HttpMethod.GET) {
            conn = open(withQuery(url));
        } else {
            conn = open(url);
            conn.setDoOutput(true);
            byte[] body;
            // Without files the body is URL-encoded; any file switches the body to multipart with
            // a random UUID boundary.
            if (params.files.isEmpty()) {
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                body = encodeForm().getBytes("UTF-8");
            } else {
                String boundary = UUID.randomUUID().toString();
                conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                body = encodeMultipart(boundary);
            }
            // The body length is known up front, so Content-Length is fixed. Upload progress is
            // posted per 8192-byte chunk: a 20000-byte body reports 8192, 16384 and 20000.
            conn.setFixedLengthStreamingMode(body.length);
            OutputStream out = conn.getOutputStream();
            for (int off = 0; off < body.length; off += 8192) {
                out.write(body, off, Math.min(8192, body.length - off));
                progress(body.length, Math.min(off + 8192, body.length), true);
            }
            out.close();
        }
        checkStatus(conn);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The total is the Content-Length, or -1 when unknown; the count starts at 0.
        copy(conn.getInputStream(), bytes, conn.getContentLengthLong(), 0);
        return bytes.toString("UTF-8");
    }

    private File download() throws IOException, HttpError {
        File file = new File(target);
        // getAbsoluteFile gives a relative target a parent, whose directories are created if
        // missing.
        file.getAbsoluteFile().getParentFile().mkdirs();
        HttpURLConnection conn = open(withQuery(url));
        // A resume starts at the existing file length: a 1000-byte partial file sends Range:
        // bytes=1000-.
        long start = autoResume && file.exists() ? file.length() : 0;
        if (start > 0) {
            conn.setRequestProperty("Range", "bytes=" + start + "-");
        }
        checkStatus(conn);
        // Any reply other than 206 is a full body, so the file is rewritten from the start instead
        // of appended to.
        if (conn.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
            start = 0;
        }
        long length = conn.getContentLengthLong();
        OutputStream out = new FileOutputStream(file, start > 0);
        try {
            // The total counts the bytes already on disk: 1000 existing plus 4000 sent gives 5000,
            // with progress starting at 1000.
            copy(conn.getInputStream(), out, length < 0 ? -1 : start + length, start);
        } finally {
            out.close();
        }
        String disposition = conn.getHeaderField("Content-Disposition");
        if (autoRename && disposition != null) {
            Matcher m = FILE_NAME.matcher(disposition);
            // The new name is placed in the same directory. With no match, or a failed renameTo,
            // the original path is returned.
            File renamed = m.find() ? new File(file.getAbsoluteFile().getParentFile(), m.group(1)) : file;
            if (!renamed.equals(file) && file.renameTo(renamed)) {
                file = renamed;
            }
        }
        return file;
    }

    private void checkStatus(HttpURLConnection conn) throws IOException, HttpError {
        int status = conn.getResponseCode();
        // Only 2xx passes; 404, for example, becomes an HttpError carrying the status.
        // getResponseCode's own IOException goes to the retry loop instead.
        if (status < 200 || status >= 300) {
            throw new HttpError("服务器响应错误(" + status + ")");
        }
    }

    private void copy(InputStream in, OutputStream out, long total, long current) throws IOException {
        byte[] buffer = new byte[8192];
        try {
            for (int n; (n = in.read(buffer)) != -1; ) {
                // Checked after each read, so a cancel stops the copy within one buffer. The
                // IOException it throws is not retried because the flag is set.
                if (cancelled) {
                    throw new IOException("cancelled");
                }
                out.write(buffer, 0, n);
                current += n;
                progress(total, current, false);
            }
        } finally {
            // Only the input is closed here; the caller owns the output.
            in.close();
        }
    }

    private void progress(final long total, final long current, final boolean uploading) {
        mainHandler.post(new Runnable() {
            public void run() {
                // Progress posted before a cancel but run after it is dropped.
                if (!cancelled) {
                    callback.onLoading(total, current, uploading);
                }
            }
        });
    }

    private String withQuery(String address) throws IOException {
        String query = encodeForm();
        return query.length() == 0 ? address : address + (address.contains("?") ? "&" : "?") + query;
    }

    private String encodeForm() throws IOException {
        StringBuilder sb = new StringBuilder();
        for (String[] field : params.fields) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // Fields keep the order they were added, and a null value is sent as empty: ("q", "a
            // b") gives q=a+b.
            sb.append(URLEncoder.encode(field[0], "UTF-8")).append('=')
                    .append(URLEncoder.encode(field[1] == null ? "" : field[1], "UTF-8"));
        }
        return sb.toString();
    }

    /**
     * Text fields come first, then files. The whole body, file contents included, is built in
     * memory, and the closing boundary ends with --.
     */
    private byte[] encodeMultipart(String boundary) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (String[] field : params.fields) {
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field[0] + "\"\r\n\r\n"
                    + (field[1] == null ? "" : field[1]) + "\r\n").getBytes("UTF-8"));
        }
        for (Object[] part : params.files) {
            File file = (File) part[1];
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + part[0] + "\"; filename=\""
                    + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
            InputStream in = new FileInputStream(file);
            try {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            } finally {
                in.close();
            }
            body.write("\r\n".getBytes("UTF-8"));
        }
        body.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        return body.toByteArray();
    }
}

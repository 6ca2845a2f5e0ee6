/*
 * Builds a multipart/form-data body by hand and sends it through Volley. getBody writes every text
 * field from getParams, then every file from getByteData, then the closing boundary.
 * getBodyContentType announces the same boundary field, so the header and the body always agree.
 * To send files, a subclass overrides getByteData. The response is not parsed; the NetworkResponse
 * goes to the listener as it came.
 */
package com.dradavel.icanrefer.repository;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A Volley request that posts a multipart/form-data body: one text part per entry of getParams()
 * and one file part per entry of getByteData(). The raw NetworkResponse is handed to the listener.
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {

    /**
     * In multipart framing, each part opens with these two hyphens, the boundary and CRLF. Only
     * the final boundary gets a second pair of hyphens after it.
     */
    private static final String TWO_HYPHENS = "--";
    private static final String LINE_END = "\r\n";

    /**
     * Fixed once per request from the clock in milliseconds. getBodyContentType and every part
     * delimiter read this same field.
     */
    private final String boundary = "apiclient-" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> listener;

    /**
     * The listener may be null; deliverResponse then drops successful responses without calling
     * anything.
     */
    public VolleyMultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    /**
     * The file parts, keyed by form field name. Subclasses override it; none by default.
     */
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        // A null map means no file parts, and getBody skips the loop.
        return null;
    }

    @Override
    public String getBodyContentType() {
        // The server splits the body on this boundary, so it must be the one getBody writes
        // between parts.
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // The whole body, including every file's bytes, is built in memory before it is sent.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // A null field value is sent as an empty part rather than as the text "null".
                    writeTextPart(bos, entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
            Map<String, DataPart> data = getByteData();
            if (data != null) {
                for (Map.Entry<String, DataPart> entry : data.entrySet()) {
                    writeFilePart(bos, entry.getKey(), entry.getValue());
                }
            }
            // This closing delimiter ends the form even when there are no parts at all.
            write(bos, TWO_HYPHENS + boundary + TWO_HYPHENS + LINE_END);
            return bos.toByteArray();
        } catch (IOException e) {
            // On an IOException the stack trace is logged and the method falls through to return
            // null, so no body bytes are produced.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        try {
            // The raw response is passed on unchanged, with a cache entry built from its headers.
            return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    /**
     * Each text part has a delimiter line, a Content-Disposition naming the field, a UTF-8
     * text/plain type, a blank line, and then the value.
     */
    private void writeTextPart(ByteArrayOutputStream bos, String name, String value) throws IOException {
        write(bos, TWO_HYPHENS + boundary + LINE_END);
        write(bos, "Content-Disposition: form-data; name=\"" + name + "\"" + LINE_END);
        write(bos, "Content-Type: text/plain; charset=UTF-8" + LINE_END);
        write(bos, LINE_END);
        // The CRLF after the value separates it from the next delimiter and is not part of the
        // value.
        write(bos, value + LINE_END);
    }

    private void writeFilePart(ByteArrayOutputStream bos, String name, DataPart part) throws IOException {
        // A null DataPart writes nothing at all, not even its delimiter, so that field is left out
        // of the form.
        if (part == null) {
            return;
        }
        // A missing name is sent as "file" because the filename attribute must be present for a
        // file part.
        String fileName = part.getFileName() == null ? "file" : part.getFileName();
        write(bos, TWO_HYPHENS + boundary + LINE_END);
        write(bos, "Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + fileName + "\"" + LINE_END);
        write(bos, "Content-Type: " + part.getType() + LINE_END);
        write(bos, LINE_END);
        // Null content produces a part with headers but an empty payload.
        if (part.getContent() != null) {
            bos.write(part.getContent());
        }
        write(bos, LINE_END);
    }

    private static void write(ByteArrayOutputStream bos, String text) throws IOException {
        // All framing and header text is written as UTF-8 bytes.
        bos.write(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * One file of the body: its name, its bytes and its MIME type, guessed from the name.
     */
    public static class DataPart {
        private final String fileName;
        private final byte[] content;
        private final String type;

        public DataPart(String fileName, byte[] content) {
            this.fileName = fileName;
            this.content = content;
            // The type is guessed from the extension alone, e.g. "photo.jpg" gives "image/jpeg".
            // The bytes themselves are never inspected.
            String guessed = fileName == null ? null : URLConnection.guessContentTypeFromName(fileName);
            // A null name or an unknown extension falls back to the generic binary type.
            this.type = guessed == null ? "application/octet-stream" : guessed;
        }

        public String getFileName() {
            return fileName;
        }

        public byte[] getContent() {
            return content;
        }

        public String getType() {
            return type;
        }
    }
}

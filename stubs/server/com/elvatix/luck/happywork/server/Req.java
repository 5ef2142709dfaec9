// Stand-in for the app's own backend (which can't be had): one request to the stand-in server, parsed.
package com.elvatix.luck.happywork.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The parameters of a request, merged from the query string and the body (JSON, form or
 * multipart), the uploaded files, and the caller once the token was checked.
 */
final class Req {

    final String method;
    final String path;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, Model.Upload> files = new LinkedHashMap<>();
    /** The logged-in caller, or null for an anonymous request. */
    Model.User user;

    Req(String method, String path, String query, String contentType, byte[] body) throws ApiFail {
        this.method = method;
        this.path = path;
        parseForm(query);
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (body.length == 0) {
            return;
        }
        if (type.startsWith("application/json")) {
            parseJson(new String(body, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
            if (!m.find()) {
                throw new ApiFail(ApiFail.BAD_PARAMETER, "Multipart body without a boundary");
            }
            parseMultipart(body, m.group(1));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                parseJson(text);
            } else {
                parseForm(text);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void parseForm(String text) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.put(key, value);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private void parseJson(String text) throws ApiFail {
        JsonElement root;
        try {
            root = JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw new ApiFail(ApiFail.BAD_PARAMETER, "Body is not JSON");
        }
        if (!root.isJsonObject()) {
            throw new ApiFail(ApiFail.BAD_PARAMETER, "Body is not a JSON object");
        }
        JsonObject o = root.getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonNull()) {
                continue;
            }
            params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
    }

    private void parseMultipart(byte[] body, String boundary) throws ApiFail {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                return;
            }
            start += 2; // CRLF after the delimiter
            int headersEnd = indexOf(body, headerEnd, start);
            if (headersEnd < 0) {
                throw new ApiFail(ApiFail.BAD_PARAMETER, "Broken multipart body");
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            int contentStart = headersEnd + headerEnd.length;
            int next = indexOf(body, delimiter, contentStart);
            if (next < 0) {
                throw new ApiFail(ApiFail.BAD_PARAMETER, "Broken multipart body");
            }
            int contentEnd = next - 2; // CRLF before the next delimiter
            byte[] content = new byte[Math.max(0, contentEnd - contentStart)];
            System.arraycopy(body, contentStart, content, 0, content.length);
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            if (name != null) {
                if (fileName != null) {
                    Model.Upload u = new Model.Upload();
                    u.name = fileName;
                    Matcher ct = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(headers);
                    u.contentType = ct.find() ? ct.group(1).trim() : "application/octet-stream";
                    u.bytes = content;
                    files.put(name, u);
                } else {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerValue(String headers, String key) {
        Matcher m = Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** The trimmed value, or null when absent or blank. */
    String str(String key) {
        String v = params.get(key);
        if (v == null) {
            return null;
        }
        v = v.trim();
        return v.isEmpty() ? null : v;
    }

    String str(String key, String fallback) {
        String v = str(key);
        return v == null ? fallback : v;
    }

    String required(String key) throws ApiFail {
        String v = str(key);
        if (v == null) {
            throw new ApiFail(ApiFail.BAD_PARAMETER, "Missing parameter " + key);
        }
        return v;
    }

    /** An int parameter; numbers sent as JSON doubles ("2.0") are accepted too. */
    int integer(String key, int fallback) throws ApiFail {
        String v = str(key);
        if (v == null) {
            return fallback;
        }
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new ApiFail(ApiFail.BAD_PARAMETER, "Parameter " + key + " is not a number");
        }
    }

    double dbl(String key, double fallback) throws ApiFail {
        String v = str(key);
        if (v == null) {
            return fallback;
        }
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new ApiFail(ApiFail.BAD_PARAMETER, "Parameter " + key + " is not a number");
        }
    }

    /** "1" or "true" as true. */
    boolean flag(String key) {
        String v = str(key);
        return v != null && (v.equals("1") || v.equals("1.0") || v.equalsIgnoreCase("true"));
    }

    int pageNo() throws ApiFail {
        return Math.max(1, integer("pageNo", 1));
    }

    int pageSize() throws ApiFail {
        int size = integer("pageSize", 10);
        return size < 1 ? 10 : Math.min(size, 100);
    }

    /** The caller, who must be logged in. */
    Model.User me() throws ApiFail {
        if (user == null) {
            throw new ApiFail(ApiFail.TOKEN_INVALID, "Please log in");
        }
        return user;
    }
}

/*
 * Describes an HTTP call as a URL, method, body, headers and an auth flag, built with the nested
 * Builder. Callers chain the Builder setters and then call build(), whose Request constructor
 * reads each value through Builder's static getters. The values are taken once at build time, so
 * later builder changes don't reach a Request that is already built. The body object and the
 * headers map are shared by reference, so changing that same map afterwards does show up in the
 * Request.
 */
package unnamed;

import java.util.HashMap;

public class Request {
    public String url;
    public HttpMethod method;
    public Object body;
    /**
     * Stays null unless a map is passed to the builder's headers method.
     */
    public HashMap<String, String> headers;
    public boolean needsAuth;

    public Request(Builder builder) {
        url = Builder.getUrl(builder);
        method = Builder.getMethod(builder);
        body = Builder.getBody(builder);
        headers = Builder.getHeaders(builder);
        needsAuth = Builder.isNeedsAuth(builder);
    }


    public String getUrl() {
        return url;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public Object getBody() {
        return body;
    }

    public boolean isNeedsAuth() {
        return needsAuth;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public static class Builder<T> {
        public String url;
        public HttpMethod method;
        public T body;
        public HashMap<String, String> headers;
        public boolean needsAuth;

        /**
         * The defaults are an empty URL, POST, no body, no headers and no auth. For example,
         * Builder.builder().build() yields a POST with no body to an empty URL.
         */
        public Builder() {
            url = "";
            method = HttpMethod.POST;
            body = null;
            headers = null;
            needsAuth = false;
        }

        public static Builder builder() {
            return new Builder();
        }


        public static String getUrl(Builder builder) {
            return builder.url;
        }

        public static HttpMethod getMethod(Builder builder) {
            return builder.method;
        }

        public static Object getBody(Builder builder) {
            return builder.body;
        }

        public static HashMap getHeaders(Builder builder) {
            return builder.headers;
        }

        public static boolean isNeedsAuth(Builder builder) {
            return builder.needsAuth;
        }

        public Builder method(HttpMethod method) {
            this.method = method;
            return this;
        }

        public Builder body(T body) {
            this.body = body;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder headers(HashMap<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public Builder needsAuth(boolean needsAuth) {
            this.needsAuth = needsAuth;
            return this;
        }

        /**
         * Each call creates a new Request from the builder's current values, so one builder can
         * produce several requests.
         */
        public Request build() {
            return new Request(this);
        }
    }

}

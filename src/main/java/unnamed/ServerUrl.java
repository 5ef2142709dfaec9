package unnamed;

public class ServerUrl {

    /**
     * All relative endpoint paths are appended to this value, so it must end with a slash.
     */
    private static  final String BASE_URL = "https://web.jobsite.example/app/";

    /**
     * System property that replaces BASE_URL, e.g. http://127.0.0.1:8080/app/ for a local server.
     */
    public static final String BASE_URL_PROPERTY = "happywork.server.url";

    public static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url != null && !url.isEmpty()) {
            return url.endsWith("/") ? url : url + "/";
        }
        return BASE_URL;
    }
}

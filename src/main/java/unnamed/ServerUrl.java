package unnamed;

public class ServerUrl {

    /**
     * All relative endpoint paths are appended to this value, so it must end with a slash.
     */
    private static  final String BASE_URL = "https://web.jobsite.example/app/";

    public static String getBaseUrl() {
        return BASE_URL;
    }
}

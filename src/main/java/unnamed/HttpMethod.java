package unnamed;

/**
 * HTTP method of an OCR SDK Request; the name is sent as is.
 */
public enum HttpMethod {
    POST
}

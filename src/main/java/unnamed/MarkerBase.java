package unnamed;

/**
 * Root of the ApiMarkerInterface view markers; declares nothing.
 */
public interface MarkerBase {
}

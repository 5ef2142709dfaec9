/*
 * Adds no members of its own; it only extends MarkerBase under another name.
 */
package unnamed;

public interface ApiMarkerInterfaceB extends MarkerBase {
}

/*
 * Adds no members of its own; it only extends Presenter under another name.
 */
package unnamed;

public interface ApiMarkerInterfaceC extends Presenter {
}

/*
 * Single-method callback that receives one String, usable as a lambda target.
 */
package unnamed;

public interface StringCallback {

    void accept(String value);
}

/*
 * Single-method callback that receives one String value through onValue.
 */
package unnamed;

public interface StringCallback2 {
    void onValue(String value);
}

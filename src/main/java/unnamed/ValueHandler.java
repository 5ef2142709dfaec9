/*
 * Handler that receives one value of type T through onValue.
 */
package unnamed;

/**
 * 值处理器
 */
public abstract class ValueHandler<T> {
    public abstract void onValue(T value);
}

/*
 * Converter contract: supports tells whether a type is handled, and convert turns a value into
 * another object.
 */
package unnamed;

public interface ValueConverter {
    boolean supports(Class<?> type);

    Object convert(Object fieldNaming);
}

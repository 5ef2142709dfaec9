/*
 * Holds a single string fixed at construction; it has no setter.
 */
package unnamed;

public class StringWrapper {
    private String value;

    public StringWrapper(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

package unnamed;

/**
 * Event payload carrying one string, such as "user_change" or "resume_change". It is a type of
 * its own, so only subscribers taking EventMessage receive it.
 */
public class EventMessage {
    private String value;

    public EventMessage(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

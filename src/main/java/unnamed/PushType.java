/*
 * The kinds of push notification. key is the kind's name in a push message's "type" (PushService
 * also accepts key followed by "_"), in the push_type extra of a tapped notification and in its
 * channel id "push_" + key; title() and description() name the channel that RallaLiaApplication
 * creates for each kind. Calls get a high-importance channel.
 */
package unnamed;

public enum PushType {
    COMMENT("comment", "Комментарии", "Новые комментарии на досках"),
    CALL("call", "Звонки", "Звонки на досках");

    /** Every kind in declaration order; PushService takes the first one that matches. */
    public static final IndexedList<PushType> ENTRIES = new IndexedList<>(values());

    public final String key;
    private final String title;
    private final String description;

    PushType(String key, String title, String description) {
        this.key = key;
        this.title = title;
        this.description = description;
    }

    public String title() {
        return title;
    }

    public String description() {
        return description;
    }
}

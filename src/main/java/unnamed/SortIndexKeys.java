package unnamed;

/**
 * Keys of the city index: "热" for the hot-city row, then the initial letters. Letters that
 * start no Chinese city name in pinyin (I, O, U, V) are left out.
 */
public final class SortIndexKeys {

    public static final String[] KEYS = {"热", "A", "B", "C", "D", "E", "F", "G", "H", "J", "K",
            "L", "M", "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"};

    private SortIndexKeys() {
    }
}

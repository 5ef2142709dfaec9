package unnamed;

public class DialogConfig {
    public String title, subtitle, message, footer;

    /**
     * Values are copied once at construction, so later builder changes do not reach this config.
     * The builder's extra is read but not kept.
     */
    public DialogConfig(Builder sBuilder) {
        title = Builder.getTitle(sBuilder);
        subtitle = Builder.getSubtitle(sBuilder);
        message = Builder.getMessage(sBuilder);
        footer = Builder.getFooter(sBuilder);
        Builder.getExtra(sBuilder);
    }

    public static class Builder {
        /**
         * Every field defaults to an empty string, so an unset field copies as empty, never null.
         */
        public String title = "", message = "", subtitle = "", footer = "", extra = "";

        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public static String getSubtitle(Builder builder) {
            return builder.subtitle;
        }

        public static String getMessage(Builder builder) {
            return builder.message;
        }

        public static String getFooter(Builder builder) {
            return builder.footer;
        }

        public static String getExtra(Builder builder) {
            return builder.extra;
        }
    }
}

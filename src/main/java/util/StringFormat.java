package util;

public final class StringFormat {
    /** Appends the value and the closing character, and gives the text. */
    public static String appendAndBuild(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }
}

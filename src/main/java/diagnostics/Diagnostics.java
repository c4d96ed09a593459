package diagnostics;

/** How much the slider parts report; read where a move is left alone. */
public final class Diagnostics {
    public static int level = 0;
}

package compare;

import java.util.Objects;

public final class Equality {
    /** Equal as Float.compare has it: NaN equals NaN, 0.0 differs from -0.0. */
    public static boolean floatsEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static boolean objectsEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}

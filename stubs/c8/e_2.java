// Stand-in for the consent SDK (not served here) that the code names c8: a form error,
// a its code and b its message.
package c8;

public class e_2 {
    public final int a;
    public final String b;

    public e_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}

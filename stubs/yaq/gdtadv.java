// Stand-in for the GDT ad SDK's runtime (yaq.gdtadv), which runs the SDK's method bodies by id from
// its own encoded store. That runtime is not here and this stand-in decodes nothing: every call
// fails with UnsupportedOperationException, which its callers meet as a failure.
package yaq;

public class gdtadv {

    private static UnsupportedOperationException absent(int id) {
        return new UnsupportedOperationException("GDT runtime not present (method " + id + ")");
    }

    public static int getIresult(int id, int variant, Object... args) {
        throw absent(id);
    }

    public static Object getobjresult(int id, int variant, Object... args) {
        throw absent(id);
    }

    public static void getVresult(int id, int variant, Object... args) {
        throw absent(id);
    }

    public static boolean getZresult(int id, int variant, Object... args) {
        throw absent(id);
    }
}

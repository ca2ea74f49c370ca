package strings;

/** The outlined three-part string concatenation (a + b + c). */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}

// Stand-in under the minifier's name for its string-joining helper.
package s1;

public final class a_2 {
    public static String m(String first, String second, String third) {
        return first + second + third;
    }
}

/*
 * build appends to head itself: head "a", ":" and 5 give "a:5" and leave head holding "a:5".
 */
package unnamed;

public final class StringConcat {

    public static String build(int number, String separator, StringBuilder head) {
        return head.append(separator).append(number).toString();
    }
}

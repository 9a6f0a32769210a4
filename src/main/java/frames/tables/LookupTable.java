/*
 * Process-wide static state: a fixed table of small integers and two mutable counters shared by
 * callers.
 */
package frames.tables;

public class LookupTable {

    public static final int[] values = {
            0, 0, 2, 2, 1, 1, 5, 2, 0, 0, 1, 1, 1, 1, 1, 2, 0, 1, 2, 0, 1, 1, 0, 0, 0, 0, 2, 1, 0, 2, 0, 1, 0, 1, 2, 0, 1, 1
    };
    public static int selectedIndex = 0;
    public static int stickerCount = 0;

}

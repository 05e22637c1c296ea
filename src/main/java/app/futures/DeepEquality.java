/*
 * Compares two values structurally and recursively. Matching byte, int, long or double arrays go
 * to Arrays.equals. Pairs of object arrays or of lists are checked for equal length, then compared
 * index by index through deepEquals itself. Pairs of maps are checked for equal size, then each
 * left key must be present on the right with a deeply equal value. Every other pair, including
 * mixed kinds such as a list against an array, goes to app.checks.Intrinsics.areEqual.
 */
package app.futures;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public abstract class DeepEquality {
    public static boolean deepEquals(Object left, Object right) {
        // A primitive branch applies only when both arrays have the same primitive type. For
        // double, Arrays.equals compares bit patterns, so NaN matches NaN but 0.0 does not match
        // -0.0.
        if ((left instanceof byte[]) && (right instanceof byte[])) {
            return Arrays.equals((byte[]) left, (byte[]) right);
        }
        if ((left instanceof int[]) && (right instanceof int[])) {
            return Arrays.equals((int[]) left, (int[]) right);
        }
        if ((left instanceof long[]) && (right instanceof long[])) {
            return Arrays.equals((long[]) left, (long[]) right);
        }
        if ((left instanceof double[]) && (right instanceof double[])) {
            return Arrays.equals((double[]) left, (double[]) right);
        }
        // Any reference-typed arrays qualify here, so a String[] and an Integer[] of the same
        // length are compared element by element, and nested arrays recurse.
        if ((left instanceof Object[]) && (right instanceof Object[])) {
            Object[] leftArray = (Object[]) left;
            int length = leftArray.length;
            Object[] rightArray = (Object[]) right;
            if (length != rightArray.length) {
                return false;
            }
            // Index range 0..length-1 with step 1.
            IntProgression range = new IntRange(0, leftArray.length - 1);
            // A zero-length array gives the range 0 to -1, which yields no indices, so the result
            // is true with or without this shortcut.
            if ((range instanceof Collection) && ((Collection) range).isEmpty()) {
                return true;
            }
            IntIterator iterator = range.iterator();
            while (iterator.hasNext()) {
                int index = iterator.nextInt();
                if (!deepEquals(leftArray[index], rightArray[index])) {
                    return false;
                }
            }
            return true;
        } else if ((left instanceof List) && (right instanceof List)) {
            List leftList = (List) left;
            int size = leftList.size();
            List rightList = (List) right;
            if (size != rightList.size()) {
                return false;
            }
            IntProgression indices = CollectionsKt.getIndices(leftList);
            if ((indices instanceof Collection) && ((Collection) indices).isEmpty()) {
                return true;
            }
            IntIterator iterator = indices.iterator();
            while (iterator.hasNext()) {
                int index = iterator.nextInt();
                if (!deepEquals(leftList.get(index), rightList.get(index))) {
                    return false;
                }
            }
            return true;
        } else if (!(left instanceof Map) || !(right instanceof Map)) {
            return app.checks.Intrinsics.areEqual(left, right);
        } else {
            Map leftMap = (Map) left;
            int size = leftMap.size();
            Map rightMap = (Map) right;
            if (size != rightMap.size()) {
                return false;
            }
            // Two empty maps are equal once their sizes have matched.
            if (leftMap.isEmpty()) {
                return true;
            }
            for (Map.Entry entry : (Set<Map.Entry>) leftMap.entrySet()) {
                // containsKey separates a missing key from a key mapped to null, since get returns
                // null in both cases. Keys are found by the right map's own lookup, not by
                // deepEquals.
                if (!rightMap.containsKey(entry.getKey()) || !deepEquals(entry.getValue(), rightMap.get(entry.getKey()))) {
                    return false;
                }
            }
            return true;
        }
    }
}

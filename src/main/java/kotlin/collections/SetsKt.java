/*
 * Builds new insertion-ordered sets as the union of a set and further elements, leaving the inputs
 * untouched.
 */
package kotlin.collections;

import androidx.navigation.NavBackStackEntry;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.text.RegexKt;

public abstract class SetsKt extends RegexKt {
    public static LinkedHashSet plus(Set set, Iterable iterable) {
        set.getClass();
        iterable.getClass();
        // Sizes the result from the set plus the incoming collection, so 3 and 2 give 5. For a
        // non-collection iterable the size is unknown, and twice the set size is used.
        Integer size = iterable instanceof Collection ? Integer.valueOf(((Collection) iterable).size()) : null;
        Integer expectedSize;
        if (size != null) {
            expectedSize = Integer.valueOf(set.size() + size.intValue());
        } else {
            expectedSize = Integer.valueOf(set.size() * 2);
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt__MapsKt.mapCapacity(expectedSize.intValue()));
        linkedHashSet.addAll(set);
        // Set elements come first, then new ones in iteration order. Duplicates are kept once, at
        // their first position.
        CollectionsKt__MutableCollectionsKt.addAll(linkedHashSet, iterable);
        return linkedHashSet;
    }

    public static LinkedHashSet plus(Set set, NavBackStackEntry navBackStackEntry) {
        set.getClass();
        // Leaves room for one more element. If the entry is already present, the result equals a
        // copy of the set.
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt__MapsKt.mapCapacity(set.size() + 1));
        linkedHashSet.addAll(set);
        linkedHashSet.add(navBackStackEntry);
        return linkedHashSet;
    }
}

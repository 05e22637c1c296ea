/*
 * Builds a description string from library versions, written as name/version and joined by single
 * spaces, and computed once at construction. describe then appends the libraries currently in the
 * holder's shared HashSet, which it snapshots while holding that set's lock.
 */
package app.versions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class VersionSet {
    public final TaggedHolder holder;
    public final String versionString;

    public VersionSet(Set<LibraryVersion> libraryVersions, TaggedHolder holder) {
        this.versionString = joinVersions(libraryVersions);
        this.holder = holder;
    }

    /**
     * Iterates in the set's own order and adds a space only between entries. For example, a/1 and
     * b/2 give "a/1 b/2", and an empty set gives "".
     */
    public static String joinVersions(Set<LibraryVersion> libraryVersions) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> iterator = libraryVersions.iterator();
        while (iterator.hasNext()) {
            LibraryVersion libraryVersion = iterator.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public String describe() {
        Set<LibraryVersion> augmentingLibraries;
        // Locks the shared set itself, so other code changing it must use the same lock. The
        // snapshot taken here can then be joined outside the lock.
        synchronized ((HashSet) this.holder.data) {
            augmentingLibraries = Collections.unmodifiableSet(new LinkedHashSet<LibraryVersion>((HashSet) this.holder.data));
        }
        // Without extra libraries, only the string built at construction is returned, with no
        // trailing space.
        if (augmentingLibraries.isEmpty()) {
            return this.versionString;
        }
        return this.versionString + ' ' + joinVersions(augmentingLibraries);
    }
}

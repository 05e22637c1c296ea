/*
 * Immutable pair of a library name and a version string with value-based equality and hashing. The
 * constructor rejects a null version with NullPointerException but does not check the name, while
 * equals and hashCode call methods on both fields.
 */
package app.versions;

import app.text.ChannelErrors;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        if (version != null) {
            this.version = version;
        } else {
            throw new NullPointerException("Null version");
        }
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            return this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version);
        }
        return false;
    }

    public int hashCode() {
        // Mixes the two field hashes: the name hash is XORed with 1000003, multiplied by 1000003,
        // then XORed with the version hash, so swapping name and version usually changes the
        // result.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    public String toString() {
        return ChannelErrors.appendAndBuild(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
    }
}

/*
 * Value object pairing an image URL with its bitmap, where two instances are equal when both
 * fields match.
 */
package yads;

import android.graphics.Bitmap;

import unnamed.ObjectChecks;

public final class ImageData {

    public final String url;
    public final Bitmap bitmap;

    public ImageData(String url, Bitmap bitmap) {
        this.url = url;
        this.bitmap = bitmap;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageData)) return false;
        ImageData other = (ImageData) o;
        if (!ObjectChecks.areEqual(url, other.url)) return false;
        if (!ObjectChecks.areEqual(bitmap, other.bitmap)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here; a null url or bitmap throws NullPointerException.
        int hash = url.hashCode();
        // Combines as 31 * url.hashCode() + bitmap.hashCode(); for example, hashes 2 and 5 give
        // 67, and int overflow simply wraps.
        hash = hash * 31;
        hash = hash + bitmap.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "ImageData(url=" + this.url + ", bitmap=" + this.bitmap + ")";
    }
}

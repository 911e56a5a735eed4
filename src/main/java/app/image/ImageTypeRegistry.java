/*
 * Holds the inputs for image type lookups: header parsers, an ArrayPool, a ContentResolver and an
 * ImageRegistry, all set once in the constructor.
 */
package app.image;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

import factory.ImageFactory;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public class ImageTypeRegistry {
    public static final ImageFactory defaultFactory = new ImageFactory();
    public final ArrayPool arrayPool;
    public final ContentResolver contentResolver;
    public final List<ImageHeaderParser> parsers;
    /**
     * Every instance uses the single static defaultFactory; no constructor sets a different
     * factory.
     */
    public final ImageFactory factory = defaultFactory;
    public final ImageRegistry registry;

    public ImageTypeRegistry(List<ImageHeaderParser> parsers, ImageRegistry registry, ArrayPool arrayPool, ContentResolver contentResolver) {
        this.registry = registry;
        this.arrayPool = arrayPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }
}

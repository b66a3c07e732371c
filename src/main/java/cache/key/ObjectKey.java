/*
 * Wraps any non-null object as a Glide cache key, delegating equality and hashing to that object.
 */
package cache.key;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class ObjectKey implements Key{

    public final Object object;

    public ObjectKey( final Object object )
    {
        if ( object == null )
        {
            throw new NullPointerException( "Argument must not be null" );
        }
        this.object = object;
    }

    @Override
    public void updateDiskCacheKey( final MessageDigest messageDigest )
    {
        // The disk key comes from toString encoded in CHARSET, so two objects with the same string
        // share a disk cache entry even if equals tells them apart.
        messageDigest.update(
            ( object.toString() ).getBytes( CHARSET )
        );
    }

    @Override
    public boolean equals( final Object o )
    {
        // instanceof is false for null, so equals(null) returns false.
        if ( o instanceof ObjectKey )
        {
            final ObjectKey other = ( ObjectKey ) o;
            return object.equals( other.object );
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        return object.hashCode();
    }

    @Override
    public String toString()
    {
        return "ObjectKey{" +
            "object=" + object +
            '}';
    }
}

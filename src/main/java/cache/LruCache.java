/*
 * Size-bounded least-recently-used cache: each value is stored in an Entry with its measured size,
 * size tracks their sum, and every put ends with trimToSize evicting from the head until size fits
 * maxSize. sizeOf and entryRemoved are overridable hooks; by default each value counts 1 and
 * removal does nothing.
 */
package cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache
{

    /**
     * The third argument true selects access order, so each get or put moves its key to the end
     * and the head is the least recently used entry.
     */
    public final LinkedHashMap map = new LinkedHashMap(
        100,
        0.75f,
        true
    );
    public final long maxSize;
    public long size;

    public LruCache(
        final long size
    )
    {
        maxSize = size;
    }

    public final synchronized Object get( final Object key )
    {
        final Object mapValue = map.get( key );
        return ( ( mapValue != null ) ? ( ( Entry ) mapValue ).value : null );
    }

    public int sizeOf( final Object value )
    {
        return 1;
    }

    public void entryRemoved( final Object key, final Object value )
    {
    }

    public final synchronized Object put( final Object key, final Object value )
    {
        final int itemSize = sizeOf( value );
        // A value as large as the whole cache is never stored: with the default sizeOf of 1 and
        // maxSize 1, every put is rejected, reported through entryRemoved and returns null.
        if ( itemSize >= maxSize )
        {
            entryRemoved( key, value );
            return null;
        }
        if ( value != null )
        {
            size += itemSize;
        }
        final Entry entry =
            ( Entry ) map.put( key, ( ( value == null ) ? null : new Entry( itemSize, value ) ) );
        // Replacing a key subtracts the old entry's size so the total is not counted twice;
        // entryRemoved fires only when the new value is not equal to the old one.
        if ( entry != null )
        {
            size -= entry.size;

            if ( !entry.value.equals( value ) )
            {
                entryRemoved( key, entry.value );
            }
        }
        trimToSize( maxSize );
        if ( entry != null )
        {
            return entry.value;
        }
        return null;
    }

    public final synchronized void trimToSize( final long maxSize )
    {
        while ( size > maxSize )
        {
            // access order: the first entry is the least recently used one
            final Iterator iterator = map.entrySet().iterator();
            final Map.Entry toEvict = ( Map.Entry ) iterator.next();
            final Entry entry = ( Entry ) toEvict.getValue();
            size -= entry.size;
            final Object key = toEvict.getKey();
            iterator.remove();
            entryRemoved( key, entry.value );
        }
    }
}

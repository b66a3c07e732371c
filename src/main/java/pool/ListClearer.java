/*
 * Resetter that empties a pooled list; a non-List object throws ClassCastException.
 */
package pool;

import java.util.List;

public final class ListClearer implements Resetter{

    @SuppressWarnings( { "rawtypes", "unchecked" } )
    @Override
    public final void reset( final Object object )
    {
        ( ( List ) object ).clear();
    }
}

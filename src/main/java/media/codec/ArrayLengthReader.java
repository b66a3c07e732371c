package media.codec;

/**
 * kind 0 reads byte arrays. Any other kind reads int arrays.
 */
public final class ArrayLengthReader implements ArrayLengthAdapter {

    public final int kind;
    public ArrayLengthReader(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getLength(Object value) {
        switch (kind) {
            // A value of the wrong array type throws ClassCastException.
            case 0: return ((byte[]) value).length;
            case 1:
            default: return ((int[]) value).length;
        }
    }
}

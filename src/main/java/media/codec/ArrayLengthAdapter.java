/*
 * Lets callers get a length without knowing the array's element type.
 */
package media.codec;

/**
 * Reads the length of a primitive array held as an Object.
 */
public interface ArrayLengthAdapter {

    int getLength(Object value);
}

// Stand-in for the library Android_CN_OAID (com.github.gzuliyujiang.oaid), which the registry does not serve.
package com.github.gzuliyujiang.oaid;

/** Failure to read a device's OAID. */
public class OAIDException extends RuntimeException {

    public OAIDException(String message) {
        super(message);
    }

    public OAIDException(Throwable cause) {
        super(cause);
    }
}

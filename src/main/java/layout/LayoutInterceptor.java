package layout;

import java.lang.reflect.Method;

/**
 * RecyclerView's hidden stopInterceptRequestLayout(boolean), once looked up.
 */
public final class LayoutInterceptor {
    public static Method interceptMethod;

    private LayoutInterceptor() {
    }
}

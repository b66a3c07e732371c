// Stand-in for the library androidx.viewbinding (ViewBinding), which the registry does not serve.
package androidx.viewbinding;

import android.view.View;

/** A generated binding: the root view of the layout it binds. */
public interface ViewBinding {
    View getRoot();
}

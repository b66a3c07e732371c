// Stand-in for the library AgentWeb (com.just.agentweb), which the registry does not serve.
package com.just.agentweb;

import android.webkit.WebView;

/** Gives the WebView that AgentWeb created. */
public interface WebCreator {
    /**
     * AgentWeb's WebCreator also creates the view and gives its parent layout.
     */
    WebView getWebView();
}

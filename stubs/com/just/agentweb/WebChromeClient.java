// Stand-in for the library AgentWeb (com.just.agentweb), which the registry does not serve.
package com.just.agentweb;

import android.webkit.WebView;

/**
 * The WebChromeClient AgentWeb takes. A subclass that overrides onProgressChanged calls super so
 * that the indicator follows the page's progress.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {

    /** The AgentWeb this client was given to; set by AgentWeb. */
    AgentWeb agentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (agentWeb != null) {
            agentWeb.onProgressChanged(newProgress);
        }
    }
}

// Stand-in for the library AgentWeb (com.just.agentweb), which the registry does not serve.
package com.just.agentweb;

import android.webkit.WebSettings;

/** Gives the settings of AgentWeb's WebView. */
public interface IAgentWebSettings {
    /**
     * AgentWeb's version is generic and also has toSetting.
     */
    WebSettings getWebSettings();
}

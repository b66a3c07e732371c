// Stand-in for the library AgentWeb (com.just.agentweb), which the registry does not serve.
package com.just.agentweb;

/** An AgentWeb whose views exist but which has loaded nothing yet. */
public class PreAgentWeb {

    private final AgentWeb agentWeb;
    private boolean ready;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    /** Applies the WebView's default settings. */
    public PreAgentWeb ready() {
        if (!ready) {
            agentWeb.applyDefaultSettings();
            ready = true;
        }
        return this;
    }

    /** Loads the url (after ready(), if it was not called) and returns the AgentWeb. */
    public AgentWeb go(String url) {
        ready();
        agentWeb.loadUrl(url);
        return agentWeb;
    }
}

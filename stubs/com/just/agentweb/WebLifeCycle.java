// Stand-in for the library AgentWeb (com.just.agentweb), which the registry does not serve.
package com.just.agentweb;

/** Passes the host's lifecycle on to AgentWeb's WebView. */
public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}

// Stand-in for the library AgentWeb (com.just.agentweb), which the registry does not serve.
package com.just.agentweb;

/** Loads content into AgentWeb's WebView. */
public interface IUrlLoader {
    /**
     * AgentWeb's IUrlLoader also has loadUrl, reload, postUrl and stopLoading.
     */
    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);
}

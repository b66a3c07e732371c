// Stand-in for the library AgentWeb (com.just.agentweb), which the registry does not serve.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A WebView placed into a parent view, with a thin progress indicator along its top and an error
 * view (with a reload control) shown when the main frame fails to load. Built with
 * {@code AgentWeb.with(activity)...createAgentWeb().ready().go(url)}.
 */
public final class AgentWeb {

    /** How strictly AgentWeb checks the page's JavaScript access. Kept as set. */
    public enum SecurityType {
        /**
         * AgentWeb also offers DEFAULT_CHECK.
         */
        STRICT_CHECK
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /** First step: where the WebView goes. */
    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            CommonBuilder builder = new CommonBuilder(activity, parent, layoutParams);
            return new IndicatorBuilder(builder);
        }
    }

    /** Second step: the progress indicator. */
    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        /** A progress bar of the given colour, heightDp dp high, along the top of the page. */
        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            builder.indicatorColor = color;
            builder.indicatorHeightDp = heightDp;
            return builder;
        }
    }

    /** Last step: clients, error view and the rest; then createAgentWeb(). */
    public static final class CommonBuilder {
        final Activity activity;
        final ViewGroup parent;
        final ViewGroup.LayoutParams layoutParams;
        int indicatorColor;
        int indicatorHeightDp;
        WebViewClient webViewClient;
        WebChromeClient webChromeClient;
        SecurityType securityType;
        int errorLayoutId;
        int reloadViewId;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            securityType = type;
            return this;
        }

        /** The layout shown when the main frame fails, and the id of the view in it that reloads. */
        public CommonBuilder setMainFrameErrorView(int errorLayoutId, int reloadViewId) {
            this.errorLayoutId = errorLayoutId;
            this.reloadViewId = reloadViewId;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    private final Activity activity;
    private final FrameLayout container;
    private final WebView webView;
    private final ProgressBar indicator;
    private final SecurityType securityType;
    private final int errorLayoutId;
    private final int reloadViewId;
    private View errorView;
    private boolean loadFailed;

    private AgentWeb(CommonBuilder builder) {
        activity = builder.activity;
        securityType = builder.securityType;
        errorLayoutId = builder.errorLayoutId;
        reloadViewId = builder.reloadViewId;

        container = new FrameLayout(activity);
        webView = new WebView(activity);
        container.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (builder.indicatorHeightDp > 0) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
            indicator.setVisibility(View.GONE);
            int height = Math.round(builder.indicatorHeightDp * activity.getResources().getDisplayMetrics().density);
            container.addView(indicator, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        } else {
            indicator = null;
        }

        WebViewClient viewClient = builder.webViewClient != null ? builder.webViewClient : new WebViewClient();
        viewClient.agentWeb = this;
        webView.setWebViewClient(viewClient);
        WebChromeClient chromeClient = builder.webChromeClient != null ? builder.webChromeClient : new WebChromeClient();
        chromeClient.agentWeb = this;
        webView.setWebChromeClient(chromeClient);

        builder.parent.addView(container, builder.layoutParams);
    }

    public IAgentWebSettings getAgentWebSettings() {
        return webView::getSettings;
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public IUrlLoader getUrlLoader() {
        return webView::loadDataWithBaseURL;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
            }

            @Override
            public void onPause() {
                webView.onPause();
            }

            @Override
            public void onDestroy() {
                webView.stopLoading();
                ViewGroup parent = (ViewGroup) container.getParent();
                if (parent != null) {
                    parent.removeView(container);
                }
                container.removeView(webView);
                webView.destroy();
            }
        };
    }

    /** Back steps through the page history first; true when the key was used. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        // AgentWeb's own key handling first leaves fullscreen video; in this stub only the page
        // history is used.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    void applyDefaultSettings() {
        WebSettings settings = webView.getSettings();
        // Only JavaScript and DOM storage are switched on here, whereas AgentWeb's default
        // settings also set caching, zoom, file access and its own user-agent suffix.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    void loadUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    void onPageStarted() {
        loadFailed = false;
    }

    void onPageFinished() {
        if (!loadFailed && errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        if (indicator != null) {
            indicator.setVisibility(View.GONE);
        }
    }

    void onMainFrameError() {
        loadFailed = true;
        // With no error layout set, nothing is shown in this stub; AgentWeb instead falls back to
        // its built-in error page.
        if (errorLayoutId == 0) {
            return;
        }
        if (errorView == null) {
            errorView = LayoutInflater.from(activity).inflate(errorLayoutId, container, false);
            // Above the WebView, below the indicator.
            container.addView(errorView, 1);
            errorView.setClickable(true);
            View reload = reloadViewId != 0 ? errorView.findViewById(reloadViewId) : null;
            (reload != null ? reload : errorView).setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                webView.reload();
            });
        }
        errorView.setVisibility(View.VISIBLE);
    }

    void onProgressChanged(int progress) {
        if (indicator == null) {
            return;
        }
        if (progress >= 100) {
            indicator.setVisibility(View.GONE);
        } else {
            indicator.setVisibility(View.VISIBLE);
            indicator.setProgress(progress);
        }
    }
}

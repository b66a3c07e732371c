/*
 * A WebChromeClient that logs page console output and page titles.
 */
package app.observer;

import app.feedback.ImageUtils;

import android.webkit.ConsoleMessage;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

import com.just.agentweb.WebChromeClient;

public final class LoggingWebChromeClient extends WebChromeClient {
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        ImageUtils.logPrettyWithCaller("onConsoleMessage = " + (consoleMessage != null ? consoleMessage.message() : null));
        // The message is passed to super after logging, so the base client's handling is kept.
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The title is only logged and does not reach super.
        ImageUtils.logPrettyWithCaller("title = " + title);
    }
}

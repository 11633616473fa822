/*
 * Contract for a web page screen: loading and error display, closing, URL and title.
 */
package velrato.android.common.presentation.screen.webpage.view;

public interface WebPageView {
    void showLoading();
    void hideLoading();
    void showError();
    void close();
    void loadUrl(String url);
    void setTitle(String title);
    String getUrl();
}

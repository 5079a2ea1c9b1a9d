/*
 * Click action that opens one of five fixed web addresses through a UriHandler, chosen by index.
 * Indices 0 to 3 each have their own address, and every other value, including negative ones,
 * opens the fallback address. The handler is cast to AndroidUriHandler, so any other UriHandler
 * implementation fails with ClassCastException on click.
 */
package app.config;

import androidx.compose.ui.platform.AndroidUriHandler;
import androidx.compose.ui.platform.UriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenLinkAction extends Lambda implements Function0 {
    public final int index;
    public final UriHandler linkOpener;

    public OpenLinkAction(UriHandler linkOpener, int index) {
        super(0);
        this.index = index;
        this.linkOpener = linkOpener;
    }

    /**
     * Indices such as 4, 7 or -1 all reach the default branch.
     */
    public final void openUrl() {
        int index = this.index;
        UriHandler linkOpener = this.linkOpener;
        switch (index) {
            case 0:
                ((AndroidUriHandler) linkOpener).openUri("https://provider.example/n/");
                return;
            case 1:
                ((AndroidUriHandler) linkOpener).openUri("https://api.whatsapp.com/send/?phone=10000000000&text&type=phone_number&app_absent=0");
                return;
            case 2:
                ((AndroidUriHandler) linkOpener).openUri("https://streaming.example/politica-de-privacidad");
                return;
            case 3:
                ((AndroidUriHandler) linkOpener).openUri("https://streaming.example/terminos-de-uso");
                return;
            default:
                ((AndroidUriHandler) linkOpener).openUri("https://play.google.com/store/apps/details?id=com.example.smarttv");
                return;
        }
    }

    /**
     * Every branch calls openUrl, which makes the actual choice of address.
     */
    @Override
    public final Object invoke() {
        Unit a = Unit.INSTANCE;
        switch (index) {
            case 0:
                openUrl();
                return a;
            case 1:
                openUrl();
                return a;
            case 2:
                openUrl();
                return a;
            case 3:
                openUrl();
                return a;
            default:
                openUrl();
                return a;
        }
    }
}

/* Stand-in for the QR code reader view (a camera): a plain view from the layout. */
package qrcodereaderviewwrapper;

import android.view.View;

import anywheresoftware.b4a.objects.ViewWrapper;

public class qrCodeReaderViewWrapper extends ViewWrapper<View> {
    public void startScan() {
    }
}

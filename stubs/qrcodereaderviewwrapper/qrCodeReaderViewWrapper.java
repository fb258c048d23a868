/*
 * Stand-in for the QR code reader view (a camera). The view comes from the layout like the others.
 * Its camera frames are image files handed to frame(): each is decoded with ZXing, and the reader
 * that is scanning raises <name>_result_found(contents) with what the image holds.
 */
package qrcodereaderviewwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class qrCodeReaderViewWrapper extends ViewWrapper<View> {
    private static qrCodeReaderViewWrapper scanning;
    private BA ba;
    private String eventName;

    @Override
    public void innerInitialize(BA ba, String eventName, View view) {
        super.innerInitialize(ba, eventName, view);
        this.ba = ba;
        this.eventName = eventName;
    }

    public void startScan() {
        scanning = this;
    }

    /** One camera frame: the QR code in the image file is decoded and raised by the scanning reader. */
    public static void frame(String path) throws Exception {
        BufferedImage image = ImageIO.read(new File(path));
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        String contents = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(width, height, pixels)))).getText();
        scanning.ba.raiseEvent(scanning, scanning.eventName + "_result_found", contents);
    }
}

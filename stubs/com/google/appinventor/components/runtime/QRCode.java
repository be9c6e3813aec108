// Stand-in for a QR code extension, written for this app: makes the QR picture of a text with ZXing, as a PNG file.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class QRCode extends AndroidNonvisibleComponent {
  public QRCode(ComponentContainer container) {
    super(container.$form());
  }

  /** Writes the QR code of text to qrcode.png in the app's files; GotResponse(true, path), or (false, reason). */
  public void Generate(String text) {
    try {
      BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
      int width = matrix.getWidth(), height = matrix.getHeight();
      int[] pixels = new int[width * height];
      for (int y = 0; y < height; y++) {
        for (int x = 0; x < width; x++) {
          pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
        }
      }
      File file = new File(form.getFilesDir(), "qrcode.png");
      try (OutputStream out = new FileOutputStream(file)) {
        Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      GotResponse(true, file.getAbsolutePath());
    } catch (WriterException | IOException e) {
      GotResponse(false, String.valueOf(e.getMessage()));
    }
  }

  public void GotResponse(boolean ok, String response) {
    EventDispatcher.dispatchEvent(this, "GotResponse", ok, response);
  }
}
